/*
 * Shows a screen whose single image opens Home_Button_Activity. onCreate makes an interstitial
 * request with a GoToAppAdCallback. Each tap starts the home screen; when the public
 * interstitialAd field is set, it also calls e and c on that object, passing c a d_2 whose b
 * clears the field and repeats the request. The field is the only state shared between the request
 * callbacks and the click handler.
 */
package atif.amir.pakistanidramaringtone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import e.g_2;

import f2.e_2;

import ads.AdUnitStore;
import app.ringtone.callbacks.GoToAppAdCallback;

public class Go_To_App_Activity extends g_2 {
    public Intent homeIntent;
    public p2.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_to_app);

        e_2 adRequest = new e_2(new e_2.a_2());

        // The request starts in onCreate so an ad has time to load before the first tap; until
        // interstitialAd is set, taps open the home screen without an ad.
        p2.a_2.b(this, AdUnitStore.getAdUnitId(this, "interstitial"), adRequest, new GoToAppAdCallback(this));

        ImageView goToHome = findViewById(R.id.goto_home);
        goToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The home screen starts before the ad check, so a null interstitialAd does not
                // block navigation.
                homeIntent = new Intent(Go_To_App_Activity.this, Home_Button_Activity.class);
                startActivity(homeIntent);
                if (interstitialAd != null) {
                    interstitialAd.e(Go_To_App_Activity.this);
                    interstitialAd.c(new androidx.activity.result.d_2() {
                        @Override
                        public void b() {
                            // With the field cleared, later taps skip the ad calls until the field
                            // is set again.
                            interstitialAd = null;

                            e_2 adRequest = new e_2(new e_2.a_2());

                            p2.a_2.b(Go_To_App_Activity.this, AdUnitStore.getAdUnitId(Go_To_App_Activity.this, "interstitial"), adRequest, new GoToAppAdCallback(Go_To_App_Activity.this));
                        }
                    });
                }

            }
        });
    }
}
