/*
 * Runs g5.c_2.initializeApp before building the single AppOpenAdManager, whose constructor already
 * starts the first ad request; AdClosedListener is what showAdIfAvailable calls when the caller
 * may continue.
 */
package atif.amir.pakistanidramaringtone.ads;

import android.app.Application;

/**
 * Starts Firebase from the app's options and keeps the app-open ad manager for the splash screen.
 */
public class MyApplication extends Application {
    public AppOpenAdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        g5.c_2.initializeApp(this);
        adManager = new AppOpenAdManager(this);
    }

    public interface AdClosedListener {
        void onAdClosed();
    }
}
