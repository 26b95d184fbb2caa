/*
 * Uses PrefrencesLevel and Settings directly, with start emptying the stores before each test. The
 * tests cover how a score ranks against the stored top three, that a high score is written only
 * once per process, level and name settings persisting across instances, and the sound flag's file
 * round trip.
 */
package com.mellalin.aliendoodlejump;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;

import org.junit.Before;
import org.junit.Test;

/** PrefrencesLevel's own top three and Settings' sound file. */
public class StoredSettingsTest {

	@Before
	public void setUp() {
		HeadlessGame.start();
	}

	@Test
	public void getPositionTreatsAStoredZeroAsAnEmptySlot() {
		// With only first = 50, a score of 10 ranks 2, because the empty (zero) second slot takes
		// any score below first, and 60 ranks 1. With 50, 40 and 30 stored, 35 ranks 3 and 20
		// ranks 0, off the table.
		PrefrencesLevel level = new PrefrencesLevel();
		level.firstScore = 50;
		assertEquals(2, level.GetPosition(10));
		assertEquals(1, level.GetPosition(60));
		level.secondScore = 40;
		level.thirdScore = 30;
		assertEquals(3, level.GetPosition(35));
		assertEquals(0, level.GetPosition(20));
	}

	@Test
	public void setHighScoreRanksTheScoreAndWritesOnlyOncePerProcess() {
		PrefrencesLevel level = new PrefrencesLevel();
		level.pref.putInteger("first", 300);
		level.pref.putInteger("second", 200);
		level.pref.putInteger("third", 100);
		// 250 falls between 300 and 200, so 200 moves to third and 100 drops out.
		level.setHighScore(250);
		level.GetHighScore();
		assertEquals(300, level.firstScore);
		assertEquals(250, level.secondScore);
		assertEquals(200, level.thirdScore);

		// A second instance in the same process writes nothing, so 1000 does not become first.
		new PrefrencesLevel().setHighScore(1000);
		level.GetHighScore();
		assertEquals(300, level.firstScore);
	}

	@Test
	public void levelHelpInAppAndNameSettingsAreStored() {
		PrefrencesLevel level = new PrefrencesLevel();
		assertTrue(level.getShowHelp());
		assertTrue(level.getLevel1Status());
		assertFalse(level.getLevel2Status());
		level.setLevel2Status(true);
		level.setLevel2Star(3);
		level.setLevelInApp(false);
		level.setUserName("Ann");
		PrefrencesLevel again = new PrefrencesLevel();
		assertTrue(again.getLevel2Status());
		assertEquals(3, again.getLevel2Star());
		assertFalse(again.getLevelInApp());
		assertEquals("Ann", again.getUserName());
	}

	@Test
	public void settingsSaveAndLoadTheSoundFlag() {
		// The flag is saved as false, changed in memory, then reloaded. The external file holds
		// the text "false" and is deleted afterwards, so later runs start without it.
		Settings.soundEnabled = false;
		Settings.save();
		Settings.soundEnabled = true;
		Settings.load();
		assertFalse(Settings.soundEnabled);
		assertEquals("false", Gdx.files.external(Settings.file).readString());
		Gdx.files.external(Settings.file).delete();
	}
}
