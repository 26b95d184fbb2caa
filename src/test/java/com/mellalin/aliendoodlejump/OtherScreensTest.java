/*
 * Checks screens that are set on the game directly rather than reached through the menu. After
 * launching a Resolver whose bridge records its calls, calls is cleared, so only the calls made
 * during each test are seen. Each test taps buttons of the 682x1024 view, then checks the recorded
 * bridge calls and which screen follows. A back press on a fresh copy of the screen is checked to
 * return to MainScreen.
 */
package com.mellalin.aliendoodlejump;

import static com.mellalin.aliendoodlejump.HeadlessGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Input.Keys;

import org.junit.Before;
import org.junit.Test;

/** The screens that work when a caller sets them on the game. */
public class OtherScreensTest {
	Game game;

	@Before
	public void setUp() throws InterruptedException {
		start();
		game = launch(new Resolver(recordingResolver()));
		calls.clear();
	}

	@Test
	public void feedbackAsksForMailOrRatingAndLaterOrBackReturns() {
		game.setScreen(new FeedbackScreen(game));
		// 300, 450 asks for mail and 300, 280 for a rating; both leave FeedbackScreen showing.
		// 300, 90 returns to the menu.
		tap(game, 300, 450);
		tap(game, 300, 280);
		assertTrue(calls.contains("sendFeedBack"));
		assertTrue(calls.contains("openUriRate"));
		assertTrue(game.getScreen() instanceof FeedbackScreen);
		tap(game, 300, 90);
		assertTrue(game.getScreen() instanceof MainScreen);
		game.setScreen(new FeedbackScreen(game));
		press(game, Keys.BACK);
		assertTrue(game.getScreen() instanceof MainScreen);
	}

	@Test
	public void heyzapChecksInAndOpensTheCharacterChoice() {
		game.setScreen(new HeyzapScreen(game));
		// 300, 280 and 200, 90 open the leaderboard and the achievements. 300, 450 checks in,
		// stores the "heyzap" flag and moves to SelectCharacter.
		tap(game, 300, 280);
		tap(game, 200, 90);
		assertTrue(calls.contains("showLeaderBoard"));
		assertTrue(calls.contains("showAchivment"));
		tap(game, 300, 450);
		assertTrue(calls.contains("showCheckin"));
		assertTrue(new SharedPreference().pref.getBoolean("heyzap"));
		assertTrue(game.getScreen() instanceof SelectCharacter);
		game.setScreen(new HeyzapScreen(game));
		press(game, Keys.BACK);
		assertTrue(game.getScreen() instanceof MainScreen);
	}

	@Test
	public void payNowPostsSharesOrBuysAndLaterOrBackReturns() {
		PayNowScreen pay = new PayNowScreen(game);
		game.setScreen(pay);
		// Each tap lands 5 units inside the button's own rectangle, so the test follows the
		// screen's layout rather than fixed points.
		tap(game, pay.facebook.x + 5, pay.facebook.y + 5);
		tap(game, pay.share.x + 5, pay.share.y + 5);
		tap(game, pay.payNow.x + 5, pay.payNow.y + 5);
		// A recorded name with brackets comes from a call made with arguments; share and showInapp
		// take none, so their records have no brackets.
		assertTrue(calls.contains("facebookPostScore[]"));
		assertTrue(calls.contains("share"));
		assertTrue(calls.contains("showInapp"));
		tap(game, pay.later.x + 5, pay.later.y + 5);
		assertTrue(game.getScreen() instanceof MainScreen);
		game.setScreen(new PayNowScreen(game));
		press(game, Keys.BACK);
		assertTrue(game.getScreen() instanceof MainScreen);
	}

	@Test
	public void highScoreScreenShowsTheStoredHeights() {
		PrefrenceHighscore scores = new PrefrenceHighscore();
		scores.setFirstHighscore(900);
		scores.setSecondHighscore(700);
		scores.setThirdHighscore(300);
		HighScoreScreen screen = new HighScoreScreen(game);
		game.setScreen(screen);
		// Three frames render the screen, which must then read back the first and third stored
		// heights.
		frames(game, 3);
		assertEquals(900, screen.pref.getFirstHighscore());
		assertEquals(300, screen.pref.getThirdHighscore());
	}
}
