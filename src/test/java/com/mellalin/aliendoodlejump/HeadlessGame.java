package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: libGDX's headless backend with the GL stand-in from stubs/, a 682x1024 screen, a
 * fixed frame time, and an input that reports one touch or one held key. The test thread renders
 * the game frame by frame, as a backend does.
 */
class HeadlessGame {
	/**
	 * Shared by all tests, since the backend starts once per JVM.
	 */
	static Input input;
	static final List<String> calls = new ArrayList<String>();

	static class Input extends MockInput {
		/**
		 * key -1 means no key is held.
		 */
		int x, y, key = -1;
		boolean touched;

		@Override
		public boolean justTouched() {
			// Each tap is reported once and then cleared, so it cannot fire on a second frame.
			boolean t = touched;
			touched = false;
			return t;
		}

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getY() {
			return y;
		}

		@Override
		public boolean isKeyPressed(int k) {
			return k == key;
		}
	}

	/** Starts the backend once a JVM, and empties the "LowestLevel" and "jump" stores. */
	static void start() {
		// Gdx.app outlives a test class, so later calls reuse the running backend.
		if (Gdx.app == null)
			startBackend();
		for (String store : new String[] { "LowestLevel", "jump" }) {
			// Emptied and flushed so each test starts from blank stores; other stores keep their
			// values.
			Gdx.app.getPreferences(store).clear();
			Gdx.app.getPreferences(store).flush();
		}
	}

	private static void startBackend() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		config.preferencesDirectory = ".prefs/aliendoodlejump-tests/";
		// The adapter is empty; frames come only from render calls made on the test thread.
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		// Set after the backend is built, so these replace what it installed.
		Gdx.gl = Gdx.gl20 = HeadlessGL20.create();
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 682;
			}

			@Override
			public int getHeight() {
				return 1024;
			}

			@Override
			public float getDeltaTime() {
				// A fixed 1/60 s per frame, so a frame count maps to a known game time.
				return 1 / 60f;
			}
		};
		// Taps and keys now come from the fields of Input.
		Gdx.input = input = new Input();
	}

	/** Queues and loads every asset, as the splash screen does. */
	static void loadAssets() {
		Assets.load();
		Assets.manager.finishLoading();
		Assets.getLoaded();
	}

	/** An ActionResolver that records each call as name[arguments]. */
	static ActionResolver recordingResolver() {
		return (ActionResolver) Proxy.newProxyInstance(ActionResolver.class.getClassLoader(),
				new Class<?>[] { ActionResolver.class }, (proxy, method, args) -> {
					// A call without arguments is recorded by name alone, for example "share".
					calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
					return null;
				});
	}

	/** Creates the game and renders until the splash has handed over to the main menu. */
	static Game launch(Game game) throws InterruptedException {
		game.create();
		// Gives up after 20 s and returns the game even if it has not reached the menu.
		long end = System.currentTimeMillis() + 20000;
		while (!(game.getScreen() instanceof MainScreen) && System.currentTimeMillis() < end) {
			game.render();
			// Gives assets loading in the background time between frames.
			Thread.sleep(1);
		}
		return game;
	}

	static void frames(Game game, int n) {
		for (int i = 0; i < n; i++)
			game.render();
	}

	/** A frame that shows the screen, then one with a touch at x, y of the 682x1024 view (y up). */
	static void tap(Game game, float x, float y) {
		// The first frame lets a screen set just before show itself before the touch.
		game.render();
		input.x = (int) x;
		// Input y counts from the top, as on a device, so it is flipped.
		input.y = (int) (1024 - y);
		input.touched = true;
		game.render();
	}

	/** One frame with the key held. */
	static void press(Game game, int key) {
		input.key = key;
		game.render();
		// The key is released after one frame, so later frames see no key.
		input.key = -1;
	}
}
