/*
 * Drives the app's screens under Robolectric from splash to home. It checks the splash's listener
 * and delay, the database URL check, the app-open and interstitial ads handing control on with or
 * without a loaded ad, and the home menu's intents. Time advances only when the main looper is
 * idled. Each getNextStartedActivity call removes one started intent, so a following null proves
 * nothing else was started.
 */
package atif.amir.pakistanidramaringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.ringtone.callbacks.SplashInitCallback;
import atif.amir.pakistanidramaringtone.ads.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    @Test
    public void splashListensOnAdsThenOpensGoToAppAfterFiveSeconds() {
        SplashScreen_Ringtone splash = Robolectric.buildActivity(SplashScreen_Ringtone.class).setup().get();
        boolean listening = false;
        // Looks for a t5.r0_2 registration whose listener is a SplashInitCallback bound to this
        // splash, whose value.f.a prints as "/ads", and which is still in its repo's
        // registrations.
        for (t5.j_2 registration : t5.u0_2.b.a.keySet()) {
            t5.r0_2 value = (t5.r0_2) registration;
            listening |= value.listener instanceof SplashInitCallback
                    && ((SplashInitCallback) value.listener).splashScreen == splash
                    && value.f.a.toString().equals("/ads") && value.repo.registrations.contains(value);
        }
        assertTrue(listening);

        // Splitting the five seconds into 4 and 1 pins the delay: nothing has started by 4
        // seconds, and the next screen has by 5.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Go_To_App_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashResolvesTheDatabaseUrl() {
        // defaultApp is replaced before each create, since the splash reads it then; here only the
        // second Options value, "demo", is set.
        g5.c_2.defaultApp = new g5.c_2(new g5.Options(null, "demo"));
        Robolectric.buildActivity(SplashScreen_Ringtone.class).create();
        o5.f_2 databases = (o5.f_2) g5.c_2.defaultApp.d.a(o5.f_2.class);
        // The instance map is keyed by the URL derived from "demo".
        assertNotNull(databases.instances.get("https://demo-default-rtdb.firebaseio.com"));

        g5.c_2.defaultApp = new g5.c_2(new g5.Options(null, null));
        // With neither Options value there is no URL to use, so create throws.
        assertTrue(splashError().contains("Can't determine Firebase Database URL"));
        g5.c_2.defaultApp = new g5.c_2(new g5.Options("https://demo.firebaseio.com/ads", null));
        // A URL with a path is refused, and the message names the path.
        assertTrue(splashError().contains("it includes a path: /ads"));
    }

    /**
     * Returns the message of the o5.b_2 that creating the splash must throw; any other outcome
     * fails the test.
     */
    static String splashError() {
        return assertThrows(o5.b_2.class, () -> Robolectric.buildActivity(SplashScreen_Ringtone.class).create()).getMessage();
    }

    @Test
    public void appOpenAdRunsTheListenerWhenClosedOrAtOnceWithoutAd() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // Runs pending tasks so the request made by the manager's constructor can complete before
        // the ad is shown.
        ShadowLooper.idleMainLooper();
        AtomicInteger closed = new AtomicInteger();
        // The listener waits for the ad's b() callback, so right after the call the count is still
        // 0.
        application.adManager.showAdIfAvailable(null, closed::incrementAndGet);
        assertEquals(0, closed.get());
        ShadowLooper.idleMainLooper();
        assertEquals(1, closed.get());
        // showAdIfAvailable empties appOpenAd before showing, so a value here is the replacement
        // loaded after b().
        assertNotNull(application.adManager.appOpenAd);

        application.adManager.appOpenAd = null;
        // With no ad the listener runs inside the call, and no idling is needed.
        application.adManager.showAdIfAvailable(null, closed::incrementAndGet);
        assertEquals(2, closed.get());
    }

    @Test
    public void goToHomeOpensHomeOnceWithOrWithoutAd() {
        Go_To_App_Activity activity = Robolectric.buildActivity(Go_To_App_Activity.class).setup().get();
        p2.a_2 shownAd = activity.interstitialAd;
        assertNotNull(shownAd);
        activity.findViewById(R.id.goto_home).performClick();
        // Home opens at the click itself, before any idling, and the null that follows shows it
        // opened only once.
        assertEquals(Home_Button_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.interstitialAd);
        // A different instance proves a new ad was requested to replace the shown one.
        assertNotSame(shownAd, activity.interstitialAd);

        activity.interstitialAd = null;
        activity.findViewById(R.id.goto_home).performClick();
        // Without an ad the click still opens exactly one screen.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void homeMenuOpensEachLinkShowsTheNativeAdAndDismissesTheDialog() {
        Home_Button_Activity home = Robolectric.buildActivity(Home_Button_Activity.class).setup().get();
        assertEquals(View.VISIBLE, home.nativeAdView.getVisibility());
        assertEquals("Ad", ((TextView) home.nativeAdView.getChildAt(0)).getText().toString());
        assertTrue(Home_Button_Activity.progressDialog.isShowing());

        home.ringtoneView.performClick();
        // Each click is checked straight after it, since getNextStartedActivity removes the intent
        // it returns.
        assertEquals(MainActivity_Ringtone.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.moreAppsView.performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", shadowOf(home).getNextStartedActivity().getDataString());
        home.rateUsView.performClick();
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        home.shareView.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
        home.privacyPolicyView.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("privacy-policy.html"));

        // Three seconds of idling is enough for the dialog to be dismissed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(Home_Button_Activity.progressDialog.isShowing());

        // With no store app, rate us opens the store's web page.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName()));
        // With checkActivities on, an intent that has no resolver fails to start; only the web
        // intent gets one here.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        home.rateUsView.performClick();
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
    }
}
