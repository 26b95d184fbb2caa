/*
 * Implements ActionResolver for Android by either starting an Intent on the shared activity or
 * posting an empty message to a Handler supplied by the activity, so the work runs on the thread
 * that handler's looper belongs to. The message's what value carries the only parameter: a show or
 * hide flag, 1 for a plain request, or a computed leaderboard id. Extra data a handler may need,
 * such as the exit flag or leaderboard id, is left in static fields before the message is sent.
 * Several methods have empty bodies and do nothing on this platform.
 */
package com.mellalin.aliendoodlejump;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class ActionResolverAndroid implements ActionResolver {

	/**
	 * Static, so every instance and any code reading it through the class share the activity
	 * passed to the most recent constructor call.
	 */
	static MainActivity context;
	Handler handler;
	Handler fbHandler;
	Handler fbHandlerScore;
	Handler showglobalscoreHandler;
	private Handler feedbackHandler;
	private Handler versionHandler;
	/**
	 * Sent as the message what value for show and hide requests; showAds and the other ad methods
	 * choose between them.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0 ;
	Boolean Show=true;
	private String userName;
	private int userScore;
	static boolean mainMenuExitBool;
	Handler handlerAddRight;
	Handler handlerAddLeft;
	Handler handlerMobileCore;
	Handler interstitialOnExitHandler;
	private Handler handlerInAppBilling;
	private Handler queryPuchase;
	static int leaderboardID;

	/**
	 * The handlerScore argument is stored twice, so fbHandlerScore and showglobalscoreHandler are
	 * the same Handler; handler backs showAds and show_add backs adjustAddsRight.
	 */
	public ActionResolverAndroid(MainActivity cont,Handler handler,Handler fbHandler,
		  Handler handlerScore,Handler feedbackHandler,Handler versionHandler,Handler show_add,Handler mobcore,Handler billinghandler, Handler puchaseHandler,
		  Handler interstitialHandlerOnExit){
		
		this.fbHandler=fbHandler;
		
		context=cont;
		
		this.handler=handler;
		
		fbHandlerScore=handlerScore;
		
		showglobalscoreHandler=handlerScore;
		
		this.feedbackHandler=feedbackHandler;
		
		this.versionHandler=versionHandler;
		
		this.handlerAddRight=show_add;
		
		this.handlerMobileCore=mobcore;
		
		this.handlerInAppBilling = billinghandler;
		
		this.queryPuchase = puchaseHandler;
		
		this.interstitialOnExitHandler=interstitialHandlerOnExit;		
	}
		
	@Override
	public void openUri() {
		// Opens a publisher search in the store app through the market scheme; startActivity
		// throws ActivityNotFoundException if no installed app handles the Intent.
		context.startActivity(new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:ExampleStudio")));
	}

	@Override
	public void openUriRate() {
		context.startActivity(new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.mellalin.aliendoodlejump")));
	}

	@Override
	public void showAdmobInterestialOnExit(boolean b) {
		// The flag is set before the message is sent so the handler can read it when it processes
		// the message; being static, a later call overwrites it.
		mainMenuExitBool = b;
		interstitialOnExitHandler.sendEmptyMessage(SHOW_ADS);		
	}

	@Override
	public void showInapp() {
		handlerInAppBilling.sendEmptyMessage(1);	
	}


	@Override
	public void Doquery() {
		queryPuchase.sendEmptyMessage(1);	
	}
	
	@Override
	public void showAds(boolean show) {
		// true posts SHOW_ADS (1) and false posts HIDE_ADS (0).
		handler.sendEmptyMessage(show?SHOW_ADS:HIDE_ADS); 
	}

	@Override
	public void showMobileCoreAdd() {
		handlerMobileCore.sendEmptyMessage(SHOW_ADS);
	}

	@Override
	public void sendFeedBack() {
		// ACTION_SEND with text/plain, wrapped in a chooser, lets the user pick any mail or
		// sharing app; EXTRA_EMAIL must be given as an array of addresses.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);	           
	    emailIntent.setType("text/plain");	  
	  	emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] { "promotions@studio.example" });	    	            
	    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,  "Feedback for Alien Doodle Jump");	   	            
	    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,     "Insert your feedback");	                
	    context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));	   
	}
	
	@Override
	public void showFullAds() {
		
	}

	@Override
	public void loadFullAds() {
		
	}


	@Override
	public void showIndustrialAds() {
		
	}

	
	@Override
	public void facebookPost() {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/ExampleGamePage"));
		context.startActivity(browserIntent);
	}
	
	@Override
	public void facebookPostScore(String message) {
		// The message argument is not forwarded.
		fbHandler.sendEmptyMessage(1); 
	}

	@Override
	public void score() {
		
	}

	@Override
	public void showStartappAds() {
		
	}

	@Override
	public void versionSDK() {
		
	}

	@Override
	public void feedbackSDK() {
		
	}

	@Override
	public void flurry(String tag) {
		
	}

	@Override
	public void showLeaderBoard() {
		
	}

	@Override
	public void showAchivment() {
		
	}

	@Override
	public void showCheckin() {
		
	}

	@Override
	public void share() {
	
		// Same chooser pattern as sendFeedBack, with the store link placed inside the body text
		// rather than sent as a separate extra.
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Cool game dude.Dont know how many times played and restarted." +
        		"Try it out at the following link:https://play.google.com/store/apps/details?id=com.mellalin.aliendoodlejump";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Alien Doodle Jump");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        
	}

	@Override
	public void submitScore(int scoreVal) {
		
	}

	@Override
	public void UnlockAchievements(ArrayList<String> achievementNameString) {
		
	}

	@Override
	public void showAppLovin() {
		
	}

	@Override
	public void adjustAddsRight(boolean isCenter) {
		// The flag becomes the what value: true posts 1 and false posts 0.
		handlerAddRight.sendEmptyMessage(isCenter?1:0);
	}
	@Override
	public void adjustAddsCenter() {
		// Changes the activity's static layout params directly on the caller's thread instead of
		// going through a Handler.
		MainActivity.adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
	}
	
	@Override
	public void showGlobalScore(int level) {
		// The board id is 506 plus the level, so level 3 gives 509; the id is both kept in the
		// static field and sent as the message what.
		leaderboardID = 506+level;
		showglobalscoreHandler.sendEmptyMessage(leaderboardID);		
	}
	
	@Override
	public void submitGlobalScore(int score,String u_name,int levelNumber) {
		// Only records the id, score and name in fields; no message is sent here.
		leaderboardID = 506+levelNumber;
		userScore = score;
		userName = u_name;
	}

	@Override
	public void showMoreApp() {
		context.startActivity(new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("http://moreapps.example/webmoreapp/index.php?packagename=com.mellalin.aliendoodlejump")));
	}
	
}
