/*
 * Shared interpolator instances; EMPHASIZED is a cubic curve from (0, 0) to (1, 1) with control
 * points (0.2, 0) and (0, 1).
 */
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    /** Starts fast and settles slowly. */
    public static final TimeInterpolator EMPHASIZED = new PathInterpolator(0.2f, 0f, 0f, 1f);
}
