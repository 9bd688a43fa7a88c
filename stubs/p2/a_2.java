package p2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import aderror.AdLoadError;
import androidx.activity.result.d_2;
import f2.e_2;
import interstitial.InterstitialAdHandle;
import interstitial.InterstitialLoadCallback;

/**
 * Stand-in for the ad SDK's full-screen (interstitial) ad, with no ad network: a load with a unit
 * id answers with an ad on the main looper, and showing one puts nothing on screen and reports it
 * closed.
 */
public abstract class a_2 {
    public d_2 fullScreenCallback;

    public static void b(Context context, final String adUnitId, e_2 request, final InterstitialLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only an empty unit id fails here; the real SDK can also fail a load for network
                // errors or when it has no ad to fill.
                if (TextUtils.isEmpty(adUnitId)) {
                    loadCallback.onAdFailedToLoad(new AdLoadError("No ad unit id"));
                } else {
                    loadCallback.onAdLoaded(new InterstitialAdHandle());
                }
            }
        });
    }

    public void c(d_2 callback) {
        fullScreenCallback = callback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenCallback != null) {
                    fullScreenCallback.b();
                }
            }
        });
    }
}
