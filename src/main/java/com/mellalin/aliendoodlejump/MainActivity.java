/*
 * Hosts the libGDX game on Android inside a RelativeLayout. It passes an ActionResolverAndroid,
 * built with a set of Handlers, into the game through Resolver. Handlers created as fields run
 * handleMessage on the main thread's looper, whichever thread sends to them. A full wake lock is
 * held from onResume to onPause. Among the handlers, only interstitialOnExitHandler has an effect:
 * it ends the process when asked with SHOW_ADS while ActionResolverAndroid.mainMenuExitBool is
 * set.
 */
package com.mellalin.aliendoodlejump;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * Static fields hold the activity, its context, layout and game view so they can be reached
 * without an instance; each new onCreate overwrites them.
 */
public class MainActivity extends AndroidApplication {
	private static final String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String FACEBOOK_PERMISSION = "publish_stream";
	static String FACEBOOK_SIGNIN_FAILED;
	static String FACEBOOK_UPDATE_FAILURE;
	static String FACEBOOK_UPDATE_MSG;
	static String FACEBOOK_UPDATE_SUCCESS;
	private static SharedPreferences mPrefs;
	static Activity act;
	static RelativeLayout.LayoutParams adParams, adParamsNew;
	private RelativeLayout _myreladd;
	static Context cont;
	static RelativeLayout rlLayout;
	/**
	 * Used as Message.what codes: 1 to show and 0 to hide.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	static View gameView;
	View heyzapView;
	public static ServiceConnection mServiceConn;
	
	Bundle buyIntentBundle;
	/**
	 * A no-argument Handler binds to the looper of the thread that builds the activity, so its
	 * messages are handled on that thread.
	 */
	protected Handler interstitialOnExitHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case SHOW_ADS:
				// The process ends only when the flag is set; otherwise the message has no effect.
				if (ActionResolverAndroid.mainMenuExitBool)
					System.exit(0);

				break;
			default:
				break;
			}
		}
	};

	/**
	 * Without a handleMessage override, messages reach the base Handler method, which does
	 * nothing.
	 */
	protected Handler startAppExitAddHandler = new Handler() {

	};
	
	PendingIntent pendingIntent;

	

	
	private String inAppKey = "android.test.purchased";

	private PrefrencesLevel pref;

	DisplayMetrics displayMet;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getPreferences returns a preferences file private to this activity.
		mPrefs = getPreferences(MODE_PRIVATE);
		displayMet = new DisplayMetrics();
		String access_token = mPrefs.getString("access_token", null);
		long expires = mPrefs.getLong("access_expires", 0);
		// Must come before any setContentView call, or Android throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindowManager().getDefaultDisplay().getMetrics(displayMet);
		MainActivity.this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		MainActivity.this.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// This content is later replaced by rlLayout at the end of onCreate, so rlLayout is the
		// view that shows.
		MainActivity.this.setContentView(R.layout.main);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		act = this;

		cfg.useAccelerometer = true;
		cfg.useCompass = false;
		rlLayout = new RelativeLayout(this);
		cont = getApplicationContext();

		// The handler fields are initialised before onCreate runs, so every handler passed here
		// already exists.
		gameView = initializeForView(new Resolver(new ActionResolverAndroid(
				this, handler, handlerFB, handlerScoreFB, feedbackHandler,
				versionHandler, handlerAddRight, handlerMobileCore,
				handlerInAppBilling, queryPurchase, interstitialOnExitHandler)),
				cfg);

		
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		// FULL_WAKE_LOCK keeps the screen on at full brightness. onResume runs after onCreate, so
		// wl is set before its first acquire.
		wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");
		rlLayout.addView(gameView);
		// Parameters for a bottom-centred child; they are built here but no view is added with
		// them in onCreate.
		adParams = new RelativeLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		pref = new PrefrencesLevel();
		setContentView(rlLayout);
	}

	/**
	 * Static, so a later activity's onCreate replaces the lock used by onResume and onPause.
	 */
	private static PowerManager.WakeLock wl;




	@Override
	protected void onResume() {
		super.onResume();
		// Wake locks are reference-counted by default, so pairing acquire here with release in
		// onPause keeps the count balanced.
		wl.acquire();
		
	}
	@Override
	protected void onPause() {
		super.onPause();
		wl.release();
	}
	
	@Override
	protected void onStart() {

		super.onStart();
	}

	@Override
	protected void onStop() {

		super.onStop();
	}
	

	public Handler handlerInAppBilling = new Handler() {
		public void handleMessage(android.os.Message msg) {
			
		};
	};

	void startPurchase() throws IntentSender.SendIntentException, RemoteException {
	}

	/**
	 * Any exception thrown by myQueryforPurchase is caught and dropped.
	 */
	public Handler queryPurchase = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				myQueryforPurchase();
			} catch (Exception e) {
				
			}
		};
	};

	void myQueryforPurchase() {  }

	void queryingForPurchase() {}

	protected Handler feedbackHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {

		};
	};

	protected Handler handlerMobileCore = new Handler() {
		public void handleMessage(android.os.Message msg) {

		};
	};

	protected Handler versionHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {

			
		};
	};

	static Handler fHandler;

	protected Handler	
			handlerFB = new Handler() {
				public void handleMessage(android.os.Message msg) {
					// Only what == 1 is acted on, by calling ShowFacebook; other codes are
					// ignored.
					switch (msg.what) {
					case 1:
						ShowFacebook();
						break;
					}
				};
			};

	

	protected Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				
				break;
			}

		};
	};

	public void ShowFacebook() {
		
	}

	protected Handler handlerScoreFB = new Handler() {
		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			case 0:
				
				break;
			}

		};
	};
	protected Handler handlerAddRight = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case SHOW_ADS:
				
				break;

			}
		}
	};

	protected Handler handlerAddLeft = new Handler() {
		public void handleMessage(android.os.Message msg) {

		}
	};

	public void login(String msg) {
		

	}

	public void OnDestroy() {
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	private static SharedPreferences preferences;

	/**
	 * An empty override without super means the system back key does not finish the activity; the
	 * game screens read BACK through Gdx.input instead.
	 */
	@Override
	public void onBackPressed() {
	}

}
