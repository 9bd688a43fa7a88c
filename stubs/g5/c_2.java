/*
 * initializeApp replaces the default app on each call, even without options, while FirebaseApp
 * keeps an existing one and returns null without options.
 */
package g5;

import android.content.Context;

/**
 * Stand-in for the Firebase app, with no network: the default app holds its options, read by name
 * from the app's string resources when the app starts, and its components.
 */
public final class c_2 {
    public static c_2 defaultApp;

    public final Options c;
    public final Components d = new Components();

    public c_2(Options options) {
        c = options;
        d.components.put(o5.f_2.class, new o5.f_2(this));
    }

    public static c_2 initializeApp(Context context) {
        defaultApp = new c_2(new Options(read(context, "firebase_database_url"), read(context, "project_id")));
        return defaultApp;
    }

    public static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static c_2 c() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    /** An app here is never deleted, so there is nothing to check. */
    public void b() {
    }
}
