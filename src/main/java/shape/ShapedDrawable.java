/*
 * Geometry comes from the State shared by the drawable and its copies, while paint, alpha and
 * colour filter belong to each instance. newDrawable builds a ShapedDrawable on the same State, so
 * copies share one ShapeModel but never each other's Paint.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with the shape of its state.
 */
public class ShapedDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final State state;

    public ShapedDrawable(State state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    public void drawShape(Canvas canvas) {
        float radius = state.shapeModel.cornerRadius;
        // A fresh RectF copies the current bounds on each draw; bounds of 100 by 40 with radius 8
        // give 8-pixel rounded corners.
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported for every alpha, since corners with a nonzero radius leave parts of the bounds
        // unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    public static class State extends ConstantState {
        public final ShapeModel shapeModel;

        public State(ShapeModel shapeModel) {
            this.shapeModel = shapeModel;
        }

        public State(State state) {
            // Shares the same ShapeModel instance; its only field is final.
            shapeModel = state.shapeModel;
        }

        @Override
        public Drawable newDrawable() {
            return new ShapedDrawable(this);
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
