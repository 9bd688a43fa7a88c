/*
 * Obtains a Firebase Realtime Database instance, registers a SplashInitCallback value listener on
 * the "ads" node, shows the splash layout and posts SplashStartRunnable to run after 5000 ms. The
 * database URL comes from firebaseApp.c.c, or else is built from c.g; with neither value, or with
 * a URL that has a path, onCreate throws. The listener is filed in the shared u0_2 registry before
 * the repo is handed the add task.
 */
package atif.amir.pakistanidramaringtone;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import e.g_2;

import f3.l_2;

import java.util.ArrayList;
import java.util.List;

import o5.e_2;
import o5.f_2;

import t5.r0_2;
import t5.u0_2;
import t5.v_2;
import t5.x;

import w5.i_2;
import w5.j_2;

import y5.k_2;

import app.ringtone.callbacks.SplashInitCallback;
import app.ringtone.callbacks.SplashStartRunnable;

public class SplashScreen_Ringtone extends g_2 {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //get firebase data
        g5.c_2 firebaseApp = g5.c_2.c();
        firebaseApp.b();
        String databaseUrl = firebaseApp.c.c;
        if (databaseUrl == null) {
            firebaseApp.b();
            if (firebaseApp.c.g == null) {
                throw new o5.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            firebaseApp.b();
            databaseUrl = "https://" + firebaseApp.c.g + "-default-rtdb.firebaseio.com";
        }
        e_2 firebaseDatabase;
        // Locking on the e_2 class object keeps this lookup from running alongside any other block
        // synchronized on that object.
        synchronized (e_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new o5.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            firebaseApp.b();
            f_2 databaseComponent = (f_2) firebaseApp.d.a(f_2.class);
            l_2.f(databaseComponent, "Firebase Database component is not present.");
            w5.e_2 parsedUrl = i_2.d(databaseUrl);
            if (!parsedUrl.b.isEmpty()) {
                throw new o5.b_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            firebaseDatabase = databaseComponent.a(parsedUrl.a);
        }
        synchronized (firebaseDatabase) {
            // The repo field is filled once, under the lock, and reused afterwards.
            if (firebaseDatabase.c == null) {
                firebaseDatabase.c = x.a(firebaseDatabase.b, firebaseDatabase.a);
            }
        }

        // ads is node name
        j_2.b("ads");
        t5.l_2 adsPath = new t5.l_2("ads");
        v_2 repo = firebaseDatabase.c;
        o5.c_2 databaseReference = new o5.c_2(repo, adsPath);

        // Register a value listener on the "ads" node
        SplashInitCallback valueListener = new SplashInitCallback(this);
        r0_2 registration = new r0_2(repo, valueListener, new k_2(adsPath, databaseReference.c));
        u0_2 registrar = u0_2.b;
        // The registry map is shared, so every change here happens while holding registrar.a; each
        // key's list is created on first use and then appended to.
        synchronized (registrar.a) {
            List<t5.j_2> registrations = registrar.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registrar.a.put(registration, registrations);
            }
            registrations.add(registration);
            // When registration.f.b() is false, the registration is also filed under a second key
            // built from registration.f.a, so one listener can sit in two lists.
            if (!registration.f.b()) {
                r0_2 defaultRegistration = registration.a(k_2.a(registration.f.a));
                List<t5.j_2> defaultRegistrations = registrar.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registrar.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c = true;
            i_2.c(!registration.a.get());
            i_2.c(registration.b == null);
            registration.b = registrar;
        }
        // The repo receives the reference and registration only after the registry holds them.
        repo.h(new o5.i_2(databaseReference, registration));

        // The layout is set after the listener setup, so a configuration error thrown above ends
        // onCreate before anything is shown.
        setContentView(R.layout.activity_splash_screen_ringtone);
        // SplashStartRunnable runs 5000 ms later on the main looper, whatever the listener has
        // received by then.
        new Handler().postDelayed(new SplashStartRunnable(this), 5000);

    }
}
