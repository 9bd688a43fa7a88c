package n3;

import nativead.NativeAdBase;

/**
 * Stand-in for the ad SDK's wrapper of a native ad listener.
 */
public final class mx {
    public final NativeAdBase.OnLoadedListener a;

    public mx(NativeAdBase.OnLoadedListener listener) {
        a = listener;
    }
}
