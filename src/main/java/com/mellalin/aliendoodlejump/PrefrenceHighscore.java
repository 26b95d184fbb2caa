/*
 * Stores three high scores in the "jump" preferences under HighScore, HighScore1 and HighScore2.
 * Each setter flushes at once so the value persists, and each getter returns 0 when its key is
 * missing.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefrenceHighscore {
	Preferences pref;
	int		firstScore;
	int		secondScore;
	int		thirdScore;

	PrefrenceHighscore() {
		pref = Gdx.app.getPreferences("jump");
	}

	public void setFirstHighscore(int Highscore) {
		pref.putInteger("HighScore", Highscore);
		pref.flush();
	}

	public int getFirstHighscore() {
		return pref.getInteger("HighScore", 0);
	}

	public void setSecondHighscore(int Highscore) {
		pref.putInteger("HighScore1", Highscore);
		pref.flush();
	}

	public int getSecondHighscore() {
		return pref.getInteger("HighScore1", 0);
	}

	public void setThirdHighscore(int Highscore) {
		pref.putInteger("HighScore2", Highscore);
		pref.flush();
	}

	public int getThirdHighscore() {
		return pref.getInteger("HighScore2", 0);
	}

}
