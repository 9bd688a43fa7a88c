package nativead;

import nativeimpl.LoadedNativeAd;

/**
 * Stand-in for the ad SDK's native ad type and its load listener.
 */
public abstract class NativeAdBase {
    public interface OnLoadedListener {
        void onNativeAdLoaded(LoadedNativeAd nativeAd);
    }
}
