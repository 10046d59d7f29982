/*
 * Draws a pointed triangular bump on an edge, centred at x = f3. The path moves to the left foot,
 * rises to the apex and falls to the right foot. The horizontal offset and the vertical drop both
 * equal r·√2/2, so each leg runs at 45 degrees.
 */
package shape;

public final class TriangleCornerShape extends VariantProvider {
    public final float radius;

    public TriangleCornerShape(float f2) {
        super(0);
        // The stored radius is 0.001 below the value passed in.
        this.radius = f2 - 0.001f;
    }

    @Override
    public final void drawEdge(float f2, float f3, float f4, PathBuilder pathBuilder) {
        double d2 = (double) this.radius;
        // For r = 10: offset ≈ 7.071, the sqrt term also ≈ 7.071, apex y = -(14.142 - 10) ≈
        // -4.142, and the feet sit at y ≈ 2.929.
        float offset = (float) ((d2 * Math.sqrt(2.0d)) / 2.0d);
        float sqrt = (float) Math.sqrt(Math.pow(this.radius, 2.0d) - Math.pow(offset, 2.0d));
        double d3 = this.radius;
        pathBuilder.moveTo(f3 - offset, ((float) (-(d3 * Math.sqrt(2.0d) - d3))) + sqrt);
        double d4 = this.radius;
        pathBuilder.lineTo(f3, (float) (-(d4 * Math.sqrt(2.0d) - d4)));
        double d5 = this.radius;
        pathBuilder.lineTo(f3 + offset, ((float) (-(d5 * Math.sqrt(2.0d) - d5))) + sqrt);
    }
}
