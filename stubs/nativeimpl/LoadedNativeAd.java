package nativeimpl;

import nativead.NativeAdBase;

/**
 * Stand-in for the ad SDK's loaded native ad; it carries no content.
 */
public final class LoadedNativeAd extends NativeAdBase {
}
