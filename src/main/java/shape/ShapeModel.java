/*
 * Immutable single-value holder; ShapedDrawable uses cornerRadius as both the x and the y radius.
 */
package shape;

/**
 * The shape of a drawable: a rectangle with corners of this radius in pixels.
 */
public final class ShapeModel {
    public final float cornerRadius;

    public ShapeModel(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
