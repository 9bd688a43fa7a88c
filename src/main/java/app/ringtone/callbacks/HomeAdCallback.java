package app.ringtone.callbacks;

import atif.amir.pakistanidramaringtone.Home_Button_Activity;

import aderror.AdLoadError;
import interstitial.InterstitialAdHandle;
import interstitial.InterstitialLoadCallback;

public final class HomeAdCallback extends InterstitialLoadCallback {
    public final Home_Button_Activity activity;

    public HomeAdCallback(Home_Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast throws ClassCastException if the loaded object is not an InterstitialAdHandle.
        InterstitialAdHandle cast = (InterstitialAdHandle) ad;
        this.activity.getClass();
    }

    @Override
    public void onAdFailedToLoad(AdLoadError adError) {
        // getClass() only dereferences the activity, throwing if it is null.
        this.activity.getClass();
    }
}
