package interstitial;

import aderror.AdLoadError;

/**
 * Stand-in for the ad SDK's load callback of a full-screen ad.
 */
public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError adError);
}
