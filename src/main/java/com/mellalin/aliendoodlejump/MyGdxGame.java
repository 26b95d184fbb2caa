package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

public class MyGdxGame extends Game{
	Game game;
	@Override
	public void create () {
		// The splash screen is always the first screen shown.
		setScreen(new SplashScreen(this));
	}

	@Override
	public void render() {
		// A screen that hands over to another during its render is disposed once that frame is done.
		Screen shown = getScreen();
		super.render();
		if (getScreen() != shown)
			shown.dispose();
	}

	@Override
	public void dispose() {
		// Clears all assets held by the shared AssetManager when the app closes.
		Assets.manager.clear();
	}
	
}
