/*
 * Persists game progress in the "LowestLevel" preferences: the chosen character, lives, unlock
 * status and star counts for levels 1 to 15, help and in-app flags, a user name and a three-entry
 * high-score table. Every setter writes its key and flushes immediately, and each getter supplies
 * a default when the key is absent. A fresh install therefore reads level 1 unlocked, every other
 * level locked, zero stars and three lives. For the score table, GetHighScore loads the
 * firstScore, secondScore and thirdScore fields, GetPosition ranks against them, and setHighScore
 * runs both in that order before writing. The static counter and gethelpbool are shared by all
 * instances.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefrencesLevel {
	Preferences	pref;
	int			firstScore;
	int			secondScore;
	int			thirdScore;
	/**
	 * Filled by getCounterHelp instead of being returned.
	 */
	static boolean 	gethelpbool;
	/**
	 * Counts high-score writes made by setHighScore; being static, it is shared by every instance
	 * and nothing in this class resets it.
	 */
	static int counter = 0;

	PrefrencesLevel() {
		pref = Gdx.app.getPreferences("LowestLevel");
	}

	public void setCharacter(int Character) {
		pref.putInteger("Character", Character);
		pref.flush();
	}

	public int getCharacter() {
		// Defaults to character 1 when none was saved.
		return pref.getInteger("Character", 1);
	}

	public void setLife(int Life_Num) {
		pref.putInteger("Life_Num", Life_Num);
		pref.flush();
	}

	public int getLife() {
		// With no saved value, the player starts with 3 lives.
		return pref.getInteger("Life_Num", 3);
	}

	public void setheyZap(boolean heyZap) {
		pref.putBoolean("heyZap", heyZap);
		pref.flush();
	}

	public boolean getheyZap() {
		return pref.getBoolean("heyZap", false);
	}

	/* save Status of Level 1 **/
	public void setLevel1Status(boolean Level1Status) {
		pref.putBoolean("Level1status", Level1Status);
		pref.flush();
	}

	public boolean getLevel1Status() {
		// Level 1 is the only level whose status defaults to true, so it is playable before
		// anything is saved.
		return pref.getBoolean("Level1status", true);
	}

	public void setLevel1Star(int Level1Star) {
		pref.putInteger("Level1star", Level1Star);
		pref.flush();
	}

	public int getLevel1Star() {
		return pref.getInteger("Level1star", 0);
	}

	/* save Status of Level 2 **/
	public void setLevel2Status(boolean Level2Status) {
		pref.putBoolean("Level2status", Level2Status);
		pref.flush();
	}

	public boolean getLevel2Status() {
		return pref.getBoolean("Level2status", false);
	}

	public void setLevel2Star(int Level2Star) {
		pref.putInteger("Level2star", Level2Star);
		pref.flush();
	}

	public int getLevel2Star() {
		return pref.getInteger("Level2star", 0);
	}

	/* save Status of Level 3 **/
	public void setLevel3Status(boolean Level3Status) {
		pref.putBoolean("Level3status", Level3Status);
		pref.flush();
	}

	public boolean getLevel3Status() {
		return pref.getBoolean("Level3status", false);
	}

	public void setLevel3Star(int Level3Star) {
		pref.putInteger("Level3star", Level3Star);
		pref.flush();
	}

	public int getLevel3Star() {
		return pref.getInteger("Level3star", 0);
	}

	/* save Status of Level 4 **/
	public void setLevel4Status(boolean Level4Status) {
		pref.putBoolean("Level4status", Level4Status);
		pref.flush();
	}

	public boolean getLevel4Status() {
		return pref.getBoolean("Level4status", false);
	}

	public void setLevel4Star(int Level4Star) {
		pref.putInteger("Level4star", Level4Star);
		pref.flush();
	}

	public int getLevel4Star() {
		return pref.getInteger("Level4star", 0);
	}

	/* save Status of Level 5 **/
	public void setLevel5Status(boolean Level5Status) {
		pref.putBoolean("Level5status", Level5Status);
		pref.flush();
	}

	public boolean getLevel5Status() {
		return pref.getBoolean("Level5status", false);
	}

	public void setLevel5Star(int Level5Star) {
		pref.putInteger("Level5star", Level5Star);
		pref.flush();
	}

	public int getLevel5Star() {
		return pref.getInteger("Level5star", 0);
	}

	/* save Status of Level 6 **/
	public void setLevel6Status(boolean Level6Status) {
		pref.putBoolean("Level6status", Level6Status);
		pref.flush();
	}

	public boolean getLevel6Status() {
		return pref.getBoolean("Level6status", false);
	}

	public void setLevel6Star(int Level6Star) {
		pref.putInteger("Level6star", Level6Star);
		pref.flush();
	}

	public int getLevel6Star() {
		return pref.getInteger("Level6star", 0);
	}

	/* save Status of Level 7 **/
	public void setLevel7Status(boolean Level7Status) {
		pref.putBoolean("Level7status", Level7Status);
		pref.flush();
	}

	public boolean getLevel7Status() {
		return pref.getBoolean("Level7status", false);
	}

	public void setLevel7Star(int Level7Star) {
		pref.putInteger("Level7star", Level7Star);
		pref.flush();
	}

	public int getLevel7Star() {
		return pref.getInteger("Level7star", 0);
	}

	/* save Status of Level 8 **/
	public void setLevel8Status(boolean Level8Status) {
		pref.putBoolean("Level8status", Level8Status);
		pref.flush();
	}

	public boolean getLevel8Status() {
		return pref.getBoolean("Level8status", false);
	}

	public void setLevel8Star(int Level8Star) {
		pref.putInteger("Level8star", Level8Star);
		pref.flush();
	}

	public int getLevel8Star() {
		return pref.getInteger("Level8star", 0);
	}

	/* save Status of Level 9 **/
	public void setLevel9Status(boolean Level9Status) {
		pref.putBoolean("Level9status", Level9Status);
		pref.flush();
	}

	public boolean getLevel9Status() {
		return pref.getBoolean("Level9status", false);
	}

	public void setLevel9Star(int Level9Star) {
		pref.putInteger("Level9star", Level9Star);
		pref.flush();
	}

	public int getLevel9Star() {
		return pref.getInteger("Level9star", 0);
	}
	
	/* save Status of Level InApp Shown **/
	public void setLevelInApp(boolean setLevel11InApp) {
		// Stored under the key Level11InApp, which reads as true until it is set.
		pref.putBoolean("Level11InApp", setLevel11InApp);
		pref.flush();
	}

	public boolean getLevelInApp() {
		return pref.getBoolean("Level11InApp", true);
	}

	/* save Status of Level 10 **/
	public void setLevel10Status(boolean Level10Status) {
		pref.putBoolean("Level10status", Level10Status);
		pref.flush();
	}

	public boolean getLevel10Status() {
		return pref.getBoolean("Level10status", false);
	}

	public void setLevel10Star(int Level10Star) {
		pref.putInteger("Level10star", Level10Star);
		pref.flush();
	}
	
	public int getLevel10Star() {
		return pref.getInteger("Level10star", 0);
	}
	
	/* save Status of Level 11 **/
	public void setLevel11Status(boolean Level11Status) {
		pref.putBoolean("Level11status", Level11Status);
		pref.flush();
	}

	public boolean getLevel11Status() {
		return pref.getBoolean("Level11status", false);
	}

	public void setLevel11Star(int Level11Star) {
		pref.putInteger("Level11star", Level11Star);
		pref.flush();
	}

	public int getLevel11Star() {
		return pref.getInteger("Level11star", 0);
	}
	
	
	/* save Status of Level 12 **/
	
	public void setLevel12Status(boolean Level12Status) {
		pref.putBoolean("Level12status", Level12Status);
		pref.flush();
	}

	public boolean getLevel12Status() {
		return pref.getBoolean("Level12status", false);
	}

	public void setLevel12Star(int Level12Star) {
		pref.putInteger("Level12star", Level12Star);
		pref.flush();
	}

	public int getLevel12Star() {
		return pref.getInteger("Level12star", 0);
	}
	
	/* save Status of Level 13 **/
	
	public void setLevel13Status(boolean Level13Status) {
		pref.putBoolean("Level13status", Level13Status);
		pref.flush();
	}

	public boolean getLevel13Status() {
		return pref.getBoolean("Level13status", false);
	}

	public void setLevel13Star(int Level13Star) {
		pref.putInteger("Level13star", Level13Star);
		pref.flush();
	}

	public int getLevel13Star() {
		return pref.getInteger("Level13star", 0);
	}
	
	/* save Status of Level 14 **/
	
	public void setLevel14Status(boolean Level14Status) {
		pref.putBoolean("Level14status", Level14Status);
		pref.flush();
	}

	public boolean getLevel14Status() {
		return pref.getBoolean("Level14status", false);
	}

	public void setLevel14Star(int Level14Star) {
		pref.putInteger("Level14star", Level14Star);
		pref.flush();
	}

	public int getLevel14Star() {
		return pref.getInteger("Level14star", 0);
	}
	
	/* save Status of Level 15 **/
	
	public void setLevel15Status(boolean Level15Status) {
		pref.putBoolean("Level15status", Level15Status);
		pref.flush();
	}

	public boolean getLevel15Status() {
		return pref.getBoolean("Level15status", false);
	}

	public void setLevel15Star(int Level15Star) {
		pref.putInteger("Level15star", Level15Star);
		pref.flush();
	}

	public int getLevel15Star() {
		return pref.getInteger("Level15star", 0);
	}
	

	public void setShowHelp(boolean ShowHelp) {
		// Kept under the key ShowHelp10 and read as true until set; NextHelpScreen clears it to
		// start level 1 only once.
		pref.putBoolean("ShowHelp10", ShowHelp);
		pref.flush();
	}

	public boolean getShowHelp() {
		return pref.getBoolean("ShowHelp10",true);
	}

	/**
	 * Ranks score against the stored table and writes it in place, pushing lower entries down. For
	 * example, with stored 50, 30, 10 and score 40, GetPosition returns 2, so second becomes 40
	 * and third becomes 30.
	 */
	public void setHighScore(int score) {
		Gdx.app.log("score", "score in to highscore with score" + score);
		GetHighScore();
		int pos = GetPosition(score);
		// Only the first qualifying score since the class loaded is saved. A score ranked 0 leaves
		// counter unchanged, so a later call can still save.
		if(counter<1){
			switch (pos) {
			// First moves into second and second into third; the old third is dropped.
			case 1:
				pref.putInteger("first", score);
				pref.putInteger("second", firstScore);
				pref.putInteger("third", secondScore);
				pref.flush();
				counter++;
				
				break;
				
			case 2:
				pref.putInteger("second", score);
				pref.putInteger("third", secondScore);
				pref.flush();
				counter++;
	
			break;
			case 3:
				pref.putInteger("third", score);
				pref.flush();
				counter++;
				
			break;
			default:
				break;
			}
		}

	}

	/**
	 * Returns 1 to 3 for the slot the score belongs in, or 0 when it beats none. A stored 0 counts
	 * as an empty slot, so while first is 0 any score, even 0, ranks 1. Ties do not displace: a
	 * score of 30 against a second of 30 falls through to the third check.
	 */
	public int GetPosition(int score) {
		if (firstScore == 0 || score > firstScore) {
			return 1;
		} else if (secondScore == 0 || score > secondScore) {
			return 2;
		} else if (thirdScore == 0 || score > thirdScore) {
			return 3;
		}
		return 0;
	}

	public void GetHighScore() {
		// Falls back to the alienGame preferences only when pref is null; the constructor sets it
		// to LowestLevel.
		if (pref == null) {
			pref = Gdx.app.getPreferences("alienGame");
		}

		firstScore = pref.getInteger("first", 0);
		secondScore = pref.getInteger("second", 0);
		thirdScore = pref.getInteger("third", 0);

	}
	public void setCounterHelp(boolean helpCount){
		if(pref==null)
			pref = Gdx.app.getPreferences("alienGame");
		pref.putBoolean("help", helpCount);
		pref.flush();
	}
	public void getCounterHelp(){
		if(pref==null)
			pref = Gdx.app.getPreferences("alienGame");
		// The result goes to the static field rather than being returned, and reads as true when
		// unset.
		gethelpbool=pref.getBoolean("help",true);
	}
	public String getUserName(){
		// Returns the placeholder text when no name was saved.
		return pref.getString("USER_NAME", "Enter Your Name");
	}
	public void setUserName(String name){
		pref.putString("USER_NAME", name);
		pref.flush();
	}

}
