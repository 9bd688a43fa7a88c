/*
 * Both lookups resolve the attribute through the context's theme with reference following on, and
 * return the caller's value when that fails.
 */
package motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

/**
 * Motion values from the theme, or the given fallback when the theme does not set them.
 */
public final class MotionResolver {
    public static int resolveDuration(Context context, int attr, int defaultDuration) {
        TypedValue value = new TypedValue();
        // value.data is used raw, so the attribute must hold an integer; with no theme value,
        // passing 300 returns 300.
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : defaultDuration;
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        // A resolved attribute without a resource id, such as an inline value, also gets the
        // default, since loadInterpolator needs a resource.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        return defaultInterpolator;
    }
}
