package e;

import android.app.Activity;

/**
 * Stand-in for the AndroidX compat activity base: a plain platform activity.
 */
public class g_2 extends Activity {
}
