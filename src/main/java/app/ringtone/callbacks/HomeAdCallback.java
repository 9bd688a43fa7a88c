/*
 * Receives interstitial load results for Home_Button_Activity; both the loaded and the failed
 * handlers take no action, and the activity reference is only kept in a field.
 */
package app.ringtone.callbacks;

import atif.amir.pakistanidramaringtone.Home_Button_Activity;

import aderror.AdLoadError;
import interstitial.InterstitialLoadCallback;

public final class HomeAdCallback extends InterstitialLoadCallback {
    public final Home_Button_Activity activity;

    public HomeAdCallback(Home_Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
    }

    @Override
    public void onAdFailedToLoad(AdLoadError adError) {
    }
}
