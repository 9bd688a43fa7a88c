/*
 * Shows only a fixed "Ad" label; the real template fills its views from the ad and applies the
 * styles.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import nativeimpl.LoadedNativeAd;
import templates.TemplateStyles;

/**
 * Stand-in for the native ad template view: it shows a loaded ad as a plain labelled box.
 */
public class TemplateView extends FrameLayout {
    public TemplateStyles styles;
    public LoadedNativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyles styles) {
        this.styles = styles;
    }

    public void setNativeAd(LoadedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(0xFF000000);
        label.setBackgroundColor(0xFFFFE082);
        label.setPadding(24, 24, 24, 24);
        removeAllViews();
        addView(label);
    }
}
