/*
 * Clips a rectangle out of a canvas so later drawing skips that area.
 */
package ui.textinput;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class ClipUtils {
    public static void clipCanvas(Canvas canvas, RectF rect) {
        // clipOutRect exists only from API 26, so callers must check the version first, as
        // InsetClipShapeDrawable does.
        canvas.clipOutRect(rect);
    }
}
