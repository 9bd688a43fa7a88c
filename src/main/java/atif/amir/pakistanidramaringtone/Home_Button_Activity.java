/*
 * Builds the home menu. onCreate makes an interstitial request with a HomeAdCallback and builds a
 * native-ad loader whose listener is HomeNativeAdListener. It then wires five image buttons to the
 * ringtone list, the developer's store page, rating, sharing and the privacy policy. Last, it
 * shows a static ProgressDialog and posts HomeDelayDismisser to close it after 3000 ms.
 */
package atif.amir.pakistanidramaringtone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import com.google.android.ads.nativetemplates.TemplateView;

import f2.d_2;
import f2.e_2;

import m2.c3_2;
import m2.d3_2;
import m2.g0_2;
import m2.j_2;
import m2.n_2;
import m2.p_2;

import n3.mx;
import n3.ou;
import n3.y30;

import ads.AdUnitStore;
import app.ringtone.callbacks.HomeAdCallback;
import app.ringtone.callbacks.HomeNativeAdListener;

public class Home_Button_Activity extends Activity {

    public TemplateView nativeAdView;
    public Intent ringtoneIntent;
    public ImageView ringtoneView, rateUsView, shareView, moreAppsView, privacyPolicyView;
    /**
     * Static so HomeDelayDismisser can reach it without holding the activity; the runnable reads
     * the field when it runs, so it acts on whichever dialog the latest onCreate stored.
     */
    public static ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_button);

        e_2 adRequest = new e_2(new e_2.a_2());

        p2.a_2.b(this, AdUnitStore.getAdUnitId(this, "interstitial"), adRequest, new HomeAdCallback(this));


        nativeAdView = findViewById(R.id.native_ringtone);

        String nativeAdUnitId = AdUnitStore.getAdUnitId(this, "nativeAds");
        n_2 adClientFactory = p_2.f.b;
        ou adapterCreator = new ou();
        g0_2 adLoaderBuilder = (g0_2) new j_2(adClientFactory, this, nativeAdUnitId, adapterCreator).d(this, false);
        HomeNativeAdListener nativeAdListener = new HomeNativeAdListener(this);
        // A RemoteException here is only logged, and building the loader continues below.
        try {
            adLoaderBuilder.J3(new mx(nativeAdListener));
        } catch (RemoteException e) {
            y30.h("Failed to add google native ad listener", e);
        }
        // If building throws, the catch puts a loader over an empty d3_2 in its place, so the
        // request after the block still has a target and onCreate goes on.
        d_2 adLoader;
        try {
            adLoader = new d_2(this, adLoaderBuilder.b());
        } catch (RemoteException e) {
            y30.e("Failed to build AdLoader.", e);
            // Fall back to a loader that does nothing
            d3_2 emptyLoader = new d3_2();
            adLoader = new d_2(this, new c3_2(emptyLoader));
        }
        adLoader.a(new e_2(new e_2.a_2()));


        ringtoneView = findViewById(R.id.pakistani_ringtone1);
        rateUsView = findViewById(R.id.pakistani_rateus);
        shareView = findViewById(R.id.pakistani_share);
        moreAppsView = findViewById(R.id.pakistani_ringtone_more_app);
        privacyPolicyView = findViewById(R.id.pakistani_privay_policy);

        progressDialog = new ProgressDialog(this);



        ringtoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ringtoneIntent = new Intent(Home_Button_Activity.this, MainActivity_Ringtone.class);
                startActivity(ringtoneIntent);

            }
        });


        // Opens the developer listing by ACTION_VIEW on an https address, so whichever app claims
        // that address handles it.
        moreAppsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                }
            }
        });


        rateUsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // The market: scheme is handled by a store app; without one, the store's web page
                // opens instead.
                rate.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    // getPackageName() makes both the market and web links point at this installed
                    // app, whatever its package id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });


        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with text/plain, wrapped in a chooser so the user picks the target
                // app on each share instead of a remembered default.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Replace with your subject here
                String shareSubject = "Your subject here";

                // The shared link uses a fixed package id, unlike the rating links, which use
                // getPackageName().
                String shareContent = "https://play.google.com/store/apps/details?id=com.example.pakistanidramaringtone";

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);

                startActivity(Intent.createChooser(shareIntent, "Share Using"));
            }
        });


        privacyPolicyView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intentWeb = new Intent(Intent.ACTION_VIEW);
                intentWeb.setData(Uri.parse("https://privacy.example/pakistani-drama-ringtone-privacy-policy.html"));
                startActivity(intentWeb);
            }
        });


        // Taps outside the dialog do not close it; HomeDelayDismisser dismisses it 3000 ms after
        // it is shown.
        progressDialog.setMessage("Loaging...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // onCreate runs on the main thread, so new Handler() binds to its looper and the dismiss
        // also runs there.
        new Handler().postDelayed(new HomeDelayDismisser(), 3000);

    }
}
