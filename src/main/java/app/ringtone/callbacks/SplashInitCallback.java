/*
 * Implements InitializationListener and holds the splash screen it was built with; it overrides no
 * methods, so any behavior comes from the interface's own defaults.
 */
package app.ringtone.callbacks;

import atif.amir.pakistanidramaringtone.SplashScreen_Ringtone;

import initialization.InitializationListener;

public final class SplashInitCallback implements InitializationListener {
    public final SplashScreen_Ringtone splashScreen;
    public SplashInitCallback(SplashScreen_Ringtone splashScreen) {
        this.splashScreen = splashScreen;
    }
}
