/*
 * Adapts corner sizes with a fixed float. Any CornerSize other than UnadjustedCornerSize is
 * wrapped in a new AdjustedCornerSize carrying that float; an UnadjustedCornerSize is returned
 * unchanged.
 */
package shape;

public final class ShapeCornerHolder {
    public final float cornerSize;

    public ShapeCornerHolder(float f2) {
        this.cornerSize = f2;
    }

    public final CornerSize wrapCorner(CornerSize cornerSize) {
        if (!(cornerSize instanceof UnadjustedCornerSize)) {
            return new AdjustedCornerSize(this.cornerSize, cornerSize);
        }
        return cornerSize;
    }
}
