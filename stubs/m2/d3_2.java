package m2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import n3.mx;
import nativeimpl.LoadedNativeAd;

/**
 * Stand-in for the ad SDK's native ad source, with no ad network: with a unit id and a listener a
 * load answers with an ad on the main looper; a source made without them loads nothing.
 */
public class d3_2 {
    public String adUnitId;
    public mx listener;

    public void a() {
        if (listener == null || TextUtils.isEmpty(adUnitId)) {
            return;
        }
        final mx target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.a.onNativeAdLoaded(new LoadedNativeAd());
            }
        });
    }
}
