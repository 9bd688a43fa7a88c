/*
 * A shape drawable that can leave out a rectangular area: setClipBounds stores the area in the
 * shared state, and the drawable produced from that state draws the shape with the area clipped
 * away. An empty rectangle means the whole shape is drawn. The state class carries the shape model
 * and the clip rectangle, and newDrawable always builds the clipping subclass.
 */
package ui.textinput;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import shape.ShapeModel;
import shape.ShapedDrawable;

public class InsetShapeDrawable extends ShapedDrawable {
    public InsetShapeState drawableState;

    public InsetShapeDrawable(InsetShapeState state) {
        super(state);
        drawableState = state;
    }

    public final void setClipBounds(float left, float top, float right, float bottom) {
        final RectF clipRect = drawableState.clipRect;
        // Invalidation happens only on a real change; setting the same four bounds twice redraws
        // once.
        if (left != clipRect.left || top != clipRect.top
                || right != clipRect.right || bottom != clipRect.bottom) {
            clipRect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public final Drawable mutate() {
        // Each call builds a new state from the current one; the constructor assigns the same
        // RectF object rather than a copy, so the clip rectangle stays shared.
        drawableState = new InsetShapeState(drawableState);
        return this;
    }

    public static final class InsetShapeState extends ShapedDrawable.State {
        public final RectF clipRect;

        public InsetShapeState(InsetShapeState state) {
            super(state);
            clipRect = state.clipRect;
        }

        @Override
        public final Drawable newDrawable() {
            // Drawables made from this state are always the clipping subclass, whatever type made
            // the state.
            ShapedDrawable insetShapeDrawable = new InsetClipShapeDrawable(this);
            // Invalidates the new drawable right after creation, before it is returned.
            insetShapeDrawable.invalidateSelf();
            return insetShapeDrawable;
        }

        public InsetShapeState(ShapeModel shapeAppearance, RectF clipRect) {
            super(shapeAppearance);
            this.clipRect = clipRect;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static final class InsetClipShapeDrawable extends InsetShapeDrawable {
        public InsetClipShapeDrawable(InsetShapeState state) {
            super(state);
        }

        @Override
        public final void drawShape(Canvas canvas) {
            // RectF.isEmpty is true when left is at or past right or top is at or past bottom, for
            // example bounds of all zeros, and then the full shape is drawn.
            if (drawableState.clipRect.isEmpty()) {
                super.drawShape(canvas);
            } else {
                // The save and restore pair keeps the clip from affecting whatever is drawn on the
                // canvas afterward.
                canvas.save();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ClipUtils.clipCanvas(canvas, drawableState.clipRect);
                } else {
                    // Before API 26, clipping with Region.Op.DIFFERENCE has the same effect of
                    // excluding the rectangle.
                    canvas.clipRect(drawableState.clipRect, Region.Op.DIFFERENCE);
                }
                super.drawShape(canvas);
                canvas.restore();
            }
        }
    }
}
