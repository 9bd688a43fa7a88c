/*
 * Once the splash ad is closed, starts Go_To_App_Activity from the splash screen and then finishes
 * the splash screen.
 */
package app.ringtone.callbacks;

import android.content.Intent;

import atif.amir.pakistanidramaringtone.Go_To_App_Activity;
import atif.amir.pakistanidramaringtone.SplashScreen_Ringtone;
import atif.amir.pakistanidramaringtone.ads.MyApplication;

public final class SplashAdDismissCallback implements MyApplication.AdClosedListener {
    public final SplashScreen_Ringtone splashScreen;

    public SplashAdDismissCallback(SplashScreen_Ringtone splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(splashScreen, Go_To_App_Activity.class);
        splashScreen.startActivity(i);
        // Finishing removes the splash from the back stack, so pressing back from the next screen
        // does not return to it.
        splashScreen.finish();
    }
}
