/*
 * Declares the platform calls the game core makes without depending on Android: ads, store and web
 * links, sharing, feedback mail, leaderboards, achievements, analytics tags and in-app billing.
 * The game holds an implementation and calls these methods, and each platform decides how, or
 * whether, to act on them.
 */
package com.mellalin.aliendoodlejump;

import java.util.ArrayList;

public interface ActionResolver {
	public void versionSDK();
	public void Doquery();
	public void showIndustrialAds();
	/**
	 * levelNumber selects the leaderboard; the Android implementation adds an offset to it to
	 * build the board id.
	 */
	public void showGlobalScore(int levelNumber);
	public void submitGlobalScore(int score,String u_name,int levelNumber);
	public void loadFullAds();
	public void showFullAds();
	public void showCheckin(); 
	public void flurry(String tag);
	public void showAppLovin();
	public void showStartappAds();
	public void showLeaderBoard() ;
	public void showAchivment() ;
	public void sendFeedBack();
	public void facebookPost();
	public void openUri();
	public void score();
	public void facebookPostScore(String message);
	public void feedbackSDK() ;
	public void share();
	public void openUriRate();
	public void submitScore(int scoreVal);
	public void UnlockAchievements(ArrayList<String> achievementNameString);
	public void showMobileCoreAdd();
	public void showAdmobInterestialOnExit(boolean show);
	public void showAds(boolean show);
	public void adjustAddsRight(boolean show);
	public void adjustAddsCenter();
	public void showMoreApp();
	public void showInapp();
}
