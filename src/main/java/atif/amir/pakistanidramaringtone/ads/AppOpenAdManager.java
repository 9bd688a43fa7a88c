/*
 * Holds at most one loaded ad in appOpenAd. The constructor starts the first request; a load
 * success stores the ad and a failure clears it. showAdIfAvailable empties the field before
 * showing, so each ad is shown only once. Its b() callback runs the caller's listener before
 * requesting the replacement.
 */
package atif.amir.pakistanidramaringtone.ads;

import android.app.Activity;
import android.content.Context;

import aderror.AdLoadError;
import ads.AdUnitStore;
import f2.e_2;
import interstitial.InterstitialLoadCallback;

/**
 * Keeps one app-open ad loaded. Showing it hands the listener on to when the ad is closed, and
 * then the next ad is requested.
 */
public final class AppOpenAdManager {
    public final Context context;
    public p2.a_2 appOpenAd;

    public AppOpenAdManager(Context context) {
        this.context = context;
        loadAd();
    }

    public final void loadAd() {
        // The unit id comes from the "appOpen" resource key; without that resource the id passed
        // is null.
        p2.a_2.b(context, AdUnitStore.getAdUnitId(context, "appOpen"), new e_2(new e_2.a_2()), new InterstitialLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                appOpenAd = (p2.a_2) ad;
            }

            @Override
            public void onAdFailedToLoad(AdLoadError adError) {
                appOpenAd = null;
            }
        });
    }

    /**
     * With no ad loaded the listener runs at once, so the caller always moves on.
     */
    public final void showAdIfAvailable(Activity activity, final MyApplication.AdClosedListener listener) {
        if (appOpenAd == null) {
            listener.onAdClosed();
            return;
        }
        p2.a_2 ad = appOpenAd;
        // Cleared before e(activity), so a second call while this ad is showing finds no ad and
        // runs its listener at once.
        appOpenAd = null;
        ad.c(new androidx.activity.result.d_2() {
            @Override
            public void b() {
                listener.onAdClosed();
                loadAd();
            }
        });
        ad.e(activity);
    }
}
