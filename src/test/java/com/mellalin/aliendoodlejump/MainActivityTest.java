/*
 * Runs MainActivity under Robolectric and checks the Android side of the game. Creating the
 * activity is expected to install an ActionResolverAndroid, bound to it, as Resolver's bridge.
 * Each bridge call is then checked to start the intended activity or to queue a message on one of
 * the activity's handlers. chosen and assertViews take the next started activity and check that it
 * is a chooser or a view intent.
 */
package com.mellalin.aliendoodlejump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;

/** The Android host and its platform bridge. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startBuildsTheGameViewAndHoldsTheWakeLockWhileResumed() {
		// setup runs create, start and resume, so the wake lock is expected to be held by the time
		// it is checked.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		assertTrue(Resolver.myActionResolver instanceof ActionResolverAndroid);
		assertSame(activity, ActionResolverAndroid.context);
		assertSame(activity, Gdx.app);
		// The game view must be the layout's first child.
		assertSame(MainActivity.gameView, MainActivity.rlLayout.getChildAt(0));
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());

		// Back on the activity is not expected to finish it. Pausing must release the wake lock.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		controller.pause();
		assertFalse(lock.isHeld());
	}

	@Test
	public void theBridgeStartsTheIntendedActivities() {
		// Only create is run here; the bridge is expected to exist as soon as the activity is
		// created.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		ActionResolver bridge = Resolver.myActionResolver;
		ShadowActivity shadow = shadowOf(activity);

		bridge.share();
		// share and sendFeedBack go through choosers titled as shown, and chosen returns the
		// wrapped intent. The shared text must end with the game's store-page query.
		Intent share = chosen(shadow, "Share via");
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.mellalin.aliendoodlejump"));

		bridge.sendFeedBack();
		Intent mail = chosen(shadow, "Send mail...");
		assertArrayEquals(new String[] { "promotions@studio.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Feedback for Alien Doodle Jump", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		// These calls start view intents directly. Each is checked in call order, because
		// getNextStartedActivity hands back started intents one by one.
		bridge.openUriRate();
		assertViews(shadow, "https://play.google.com/store/apps/details?id=com.mellalin.aliendoodlejump");
		bridge.openUri();
		assertViews(shadow, "market://search?q=pub:ExampleStudio");
		bridge.facebookPost();
		assertViews(shadow, "http://www.facebook.com/ExampleGamePage");
		bridge.showMoreApp();
		assertViews(shadow, "http://moreapps.example/webmoreapp/index.php?packagename=com.mellalin.aliendoodlejump");
	}

	@Test
	public void handlersGetTheirMessagesAndExitIsOnlyTakenWhenAsked() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		ActionResolver bridge = Resolver.myActionResolver;
		// These three calls are expected only to queue messages, with codes 1, 509 and 1, on three
		// handlers. They are checked while still queued, before the main looper is idled.
		bridge.showAds(true);
		bridge.showInapp();
		bridge.showGlobalScore(3);
		assertTrue(activity.handler.hasMessages(1));
		assertTrue(activity.handlerScoreFB.hasMessages(509));
		assertTrue(activity.handlerInAppBilling.hasMessages(1));
		// With false, running the queued messages must leave mainMenuExitBool false and the
		// activity open.
		bridge.showAdmobInterestialOnExit(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ActionResolverAndroid.mainMenuExitBool);
		assertFalse(activity.isFinishing());

		// A fresh adParams is assigned so that adjustAddsCenter has params to add the
		// horizontal-centre rule to.
		MainActivity.adParams = new RelativeLayout.LayoutParams(1, 1);
		bridge.adjustAddsCenter();
		assertEquals(RelativeLayout.TRUE, MainActivity.adParams.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
	}

	static Intent chosen(ShadowActivity shadow, String title) {
		// Each call returns the next started intent in order, so calls must follow the order in
		// which the bridge started them.
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	static void assertViews(ShadowActivity shadow, String uri) {
		Intent view = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(uri, view.getDataString());
	}
}
