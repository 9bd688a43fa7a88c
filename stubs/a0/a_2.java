package a0;

import android.app.Activity;

/**
 * Stand-in for the AndroidX activity compat helper: asks the platform for runtime permissions.
 */
public final class a_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
