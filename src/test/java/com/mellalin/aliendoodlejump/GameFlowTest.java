/*
 * Tests the menu flow on the headless backend. setUp empties the stored preferences and renders a
 * new MyGdxGame until its splash hands over to MainScreen. Each test then taps points of the
 * 682x1024 view, with y measured up, or holds a key for one frame, and checks which screen the
 * game shows or what was stored.
 */
package com.mellalin.aliendoodlejump;

import static com.mellalin.aliendoodlejump.HeadlessGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Input.Keys;

import org.junit.Before;
import org.junit.Test;

/** The splash, the main menu, help and the character choice. */
public class GameFlowTest {
	Game game;

	@Before
	public void setUp() throws InterruptedException {
		start();
		game = launch(new MyGdxGame());
	}

	@Test
	public void splashLoadsEveryAssetThenOpensTheMainMenu() {
		assertTrue(game.getScreen() instanceof MainScreen);
		assertNotNull(Assets.font);
		assertNotNull(Assets.bgMusic);
		// 0.6 seconds is the length the loaded enemy animation is expected to have.
		assertEquals(0.6f, Assets.enemyAnimation.getAnimationDuration(), 1e-6);
		assertNotNull(Assets.chewsterCharacterLeft);
	}

	@Test
	public void firstPlayShowsHelpWhoseLastPageStartsChewstersRun() {
		// 315, 465 is the menu's play button. Because the stores are empty, help has not been
		// shown yet, so play is expected to open HelpScreen.
		tap(game, 315, 465);
		assertTrue(game.getScreen() instanceof HelpScreen);
		// 60, 960 pages onward: first to NextHelpScreen, then into a run with choice 1.
		tap(game, 60, 960);
		assertTrue(game.getScreen() instanceof NextHelpScreen);
		tap(game, 60, 960);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(1, ((GameScreen) game.getScreen()).characterChoice);
		// Finishing help is expected to store showHelp as false, so later plays skip it.
		assertFalse(new PrefrencesLevel().getShowHelp());
	}

	@Test
	public void afterTheFirstRunPlayOpensTheCharacterChoice() {
		// Stores the flag the first play would set, so play goes to SelectCharacter instead of
		// help.
		new PrefrencesLevel().setShowHelp(false);
		tap(game, 315, 465);
		assertTrue(game.getScreen() instanceof SelectCharacter);
		// 300, 300 picks choice 0; 300, 600 below picks choice 1.
		tap(game, 300, 300);
		assertEquals(0, ((GameScreen) game.getScreen()).characterChoice);

		game.setScreen(new SelectCharacter(game));
		tap(game, 300, 600);
		assertEquals(1, ((GameScreen) game.getScreen()).characterChoice);

		game.setScreen(new SelectCharacter(game));
		press(game, Keys.BACK);
		assertTrue(game.getScreen() instanceof MainScreen);
	}

	@Test
	public void helpLaterReturnsToTheMenuAndBackLeavesHelp() {
		new PrefrencesLevel().setShowHelp(false);
		// 620, 60 opens help from the menu. Reached this way, the same two page taps lead back to
		// MainScreen rather than into a run.
		tap(game, 620, 60);
		assertTrue(game.getScreen() instanceof HelpScreen);
		press(game, Keys.BACK);
		assertTrue(game.getScreen() instanceof MainScreen);

		tap(game, 620, 60);
		tap(game, 60, 960);
		tap(game, 60, 960);
		assertTrue(game.getScreen() instanceof MainScreen);
	}

	@Test
	public void soundIconTogglesAndStoresTheSetting() {
		MainScreen menu = (MainScreen) game.getScreen();
		// Sound starts off because the stores were emptied. Each tap on 40, 800 flips it and
		// writes the "enabled" key.
		assertFalse(menu.preferences.getSoundEnabled());
		tap(game, 40, 800);
		assertTrue(new SharedPreference().pref.getBoolean("enabled"));
		assertTrue(Assets.preferences.getSoundEnabled());
		tap(game, 40, 800);
		assertFalse(new SharedPreference().pref.getBoolean("enabled"));
	}

	@Test
	public void backInsideTheMenusWindowDoesNotExit() {
		// A backTime ten seconds ahead puts this back press inside the window in which the menu
		// does not exit.
		MainScreen.backTime = System.currentTimeMillis() + 10000;
		press(game, Keys.BACK);
		assertTrue(game.getScreen() instanceof MainScreen);
	}
}
