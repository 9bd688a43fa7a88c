/*
 * Runs the splash screen's exit step: when the Application is a MyApplication it asks that
 * application's adManager to show an ad with a SplashAdDismissCallback, and otherwise it logs an
 * error and opens Go_To_App_Activity directly. Either branch ends with Go_To_App_Activity only
 * after the splash has handed control on.
 */
package app.ringtone.callbacks;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import atif.amir.pakistanidramaringtone.Go_To_App_Activity;
import atif.amir.pakistanidramaringtone.SplashScreen_Ringtone;
import atif.amir.pakistanidramaringtone.ads.MyApplication;

public final class SplashStartRunnable implements Runnable {
    public final SplashScreen_Ringtone activity;

    public SplashStartRunnable(SplashScreen_Ringtone activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Application application = activity.getApplication();
        // The instanceof test guards the cast below; without it a different Application type would
        // throw ClassCastException instead of falling through to the next screen.
        if (!(application instanceof MyApplication)) {
            Log.e("TAG", "Failed to cast application to MyApplication.");
            Intent i = new Intent(activity, Go_To_App_Activity.class);
            activity.startActivity(i);
            activity.finish();
        } else {
            MyApplication myApplication = (MyApplication) application;
            SplashAdDismissCallback callback = new SplashAdDismissCallback(activity);
            // Navigation to Go_To_App_Activity is left to the callback's onAdClosed, which starts
            // that activity and finishes the splash.
            myApplication.adManager.showAdIfAvailable(activity, callback);
        }
    }
}
