/*
 * Traces a rounded corner: a 90-degree arc starting at 180 degrees with extent f3 times f2, then a
 * line to (f3*f2, 0), because sin 90° is 1 and sin 0° is 0.
 */
package shape;

import app.AppHolder;

public final class ArcShape extends AppHolder {
    @Override
    public final void getCornerPath(PathBuilder pathBuilder, float f2, float f3) {
        pathBuilder.addArc(0.0f, f3 * f2, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double d2 = f3;
        double d3 = f2;
        pathBuilder.lineTo((float) (sin * d2 * d3), (float) (Math.sin(Math.toRadians(0.0f)) * d2 * d3));
    }
}
