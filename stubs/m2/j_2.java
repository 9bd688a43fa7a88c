package m2;

import android.content.Context;

import n3.ou;

/**
 * Stand-in for the ad SDK's call that makes a native ad loader builder for a unit id.
 */
public final class j_2 {
    public final String adUnitId;

    public j_2(n_2 clientFactory, Context context, String adUnitId, ou adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new g0_2(adUnitId);
    }
}
