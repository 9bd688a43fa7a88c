/*
 * When a native ad finishes loading, shows the Home_Button_Activity's nativeAdView and binds the
 * ad to it with a fresh default TemplateStyles.
 */
package app.ringtone.callbacks;

import android.view.View;

import atif.amir.pakistanidramaringtone.Home_Button_Activity;

import nativead.NativeAdBase;
import nativeimpl.LoadedNativeAd;
import templates.TemplateStyles;

public final class HomeNativeAdListener implements NativeAdBase.OnLoadedListener {
    public final Home_Button_Activity activity;

    public HomeNativeAdListener(Home_Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        TemplateStyles styles = new TemplateStyles();
        // The view is made visible and styled before the ad is bound, so setNativeAd is the last
        // step.
        activity.nativeAdView.setVisibility(View.VISIBLE);
        activity.nativeAdView.setStyles(styles);
        activity.nativeAdView.setNativeAd(nativeAd);
    }
}
