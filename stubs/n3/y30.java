package n3;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger.
 */
public final class y30 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
