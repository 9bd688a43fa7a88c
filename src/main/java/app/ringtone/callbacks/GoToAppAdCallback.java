/*
 * Stores the interstitial handed to a successful load in the Go_To_App_Activity's interstitialAd
 * field, and sets that field to null when loading fails, so the activity holds either the latest
 * loaded ad or nothing.
 */
package app.ringtone.callbacks;

import atif.amir.pakistanidramaringtone.Go_To_App_Activity;

import aderror.AdLoadError;
import interstitial.InterstitialAdHandle;
import interstitial.InterstitialLoadCallback;

public final class GoToAppAdCallback extends InterstitialLoadCallback {
    public final Go_To_App_Activity activity;

    public GoToAppAdCallback(Go_To_App_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast assumes the loader passes an InterstitialAdHandle; any other type throws
        // ClassCastException here.
        activity.interstitialAd = (InterstitialAdHandle) ad;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError adError) {
        activity.interstitialAd = null;
    }
}
