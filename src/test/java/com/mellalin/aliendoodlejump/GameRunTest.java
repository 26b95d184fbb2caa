/*
 * Plays whole runs on the headless backend with a Resolver whose bridge records every call into
 * calls. setUp clears calls before launch, so calls made while loading are kept, and it stores
 * help as shown. play taps play and then choice 1. endRun forces a game over at a chosen height.
 * The tests check steering, the pause dialog, retry and menu after game over, the stored top
 * three, and score submission.
 */
package com.mellalin.aliendoodlejump;

import static com.mellalin.aliendoodlejump.HeadlessGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import org.junit.Before;
import org.junit.Test;

/** A run, its pause dialog and its game over. */
public class GameRunTest {
	Game game;

	@Before
	public void setUp() throws InterruptedException {
		start();
		calls.clear();
		game = launch(new Resolver(recordingResolver()));
		// Without this, the first play would open help instead of SelectCharacter.
		new PrefrencesLevel().setShowHelp(false);
	}

	GameScreen play() {
		tap(game, 315, 465);
		tap(game, 300, 600);
		return (GameScreen) game.getScreen();
	}

	/** Lets the cloud catch the character after it reached the given height. */
	void endRun(GameScreen run, int height) {
		// heightSoFar is set first so it is the height recorded at game over. Placing the cloud 20
		// above the character lets it catch the character within the three frames.
		run.world.heightSoFar = height;
		run.world.cloud.position.y = run.world.character.position.y + 20;
		frames(game, 3);
		assertEquals(GameScreen.GAME_OVER, run.state);
	}

	@Test
	public void arrowKeysSteerAndThePauseDialogResumesOrLeaves() {
		GameScreen run = play();
		frames(game, 10);
		assertEquals(GameScreen.GAME_RUNNING, run.state);
		press(game, Keys.LEFT);
		assertTrue(run.world.character.velocity.x < 0);
		press(game, Keys.RIGHT);
		assertTrue(run.world.character.velocity.x > 0);

		// 60, 900 is the pause icon. While paused, five frames must leave the character's y
		// exactly unchanged.
		tap(game, 60, 900);
		assertEquals(GameScreen.GAME_PAUSED, run.state);
		float y = run.world.character.position.y;
		frames(game, 5);
		assertEquals(y, run.world.character.position.y, 0);
		// 240, 590 and 420, 590 are the dialog's two buttons: resume, or retry after game over,
		// and back to the menu.
		tap(game, 240, 590);
		assertEquals(GameScreen.GAME_RUNNING, run.state);

		press(game, Keys.BACK);
		assertEquals(GameScreen.GAME_PAUSED, run.state);
		tap(game, 420, 590);
		assertTrue(game.getScreen() instanceof MainScreen);
	}

	@Test
	public void gameOverRetryMenuAndBackKeepTheThreeBestHeightsInOrder() {
		GameScreen run = play();
		endRun(run, 500);
		// The count of managed shaders is taken before retry and compared after it, so retry must
		// not create shader programs.
		int shaders = ShaderProgram.getNumManagedShaderPrograms();
		tap(game, 240, 590);
		assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
		run = (GameScreen) game.getScreen();
		assertEquals(GameScreen.GAME_RUNNING, run.state);
		endRun(run, 800);
		tap(game, 420, 590);
		assertTrue(game.getScreen() instanceof MainScreen);
		run = play();
		endRun(run, 600);
		tap(game, 240, 590);
		run = (GameScreen) game.getScreen();
		endRun(run, 700);
		press(game, Keys.BACK);
		assertTrue(game.getScreen() instanceof MainScreen);

		// Of the four heights 500, 800, 600 and 700, only 800, 700 and 600 are expected to remain,
		// highest first.
		PrefrenceHighscore scores = new PrefrenceHighscore();
		assertEquals(800, scores.getFirstHighscore());
		assertEquals(700, scores.getSecondHighscore());
		assertEquals(600, scores.getThirdHighscore());
		// Without the "heyzap" flag, no score is sent to the bridge.
		assertFalse(calls.stream().anyMatch(c -> c.startsWith("submitScore")));
	}

	@Test
	public void withTheHeyzapFlagTheScoreGoesToTheResolverOnce() {
		GameScreen run = play();
		// With the flag stored, the height of 2500 is expected to be submitted exactly once, even
		// after five more frames, along with the achievement call shown.
		new SharedPreference().pref.putBoolean("heyzap", true);
		endRun(run, 2500);
		frames(game, 5);
		assertEquals(1, calls.stream().filter(c -> c.startsWith("submitScore")).count());
		assertTrue(calls.contains("submitScore[2500]"));
		assertTrue(calls.contains("UnlockAchievements[[R2t]]"));
	}
}
