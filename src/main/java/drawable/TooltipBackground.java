/*
 * Draws the bubble and arrow as one filled path, rebuilt from the current bounds on every draw.
 * The path and rectangle are fields that are reused, so drawing does not allocate new objects.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A tooltip's bubble: a rounded rectangle in the given colour with an arrow on top pointing up at
 * the anchor. The padding keeps the content inside the bubble, below the arrow.
 */
public final class TooltipBackground extends Drawable {
    public final int cornerRadius;
    public final int arrowSize;
    public final int kind;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF bubble = new RectF();

    public TooltipBackground(int cornerRadius, int arrowSize, int color, int kind) {
        this.cornerRadius = cornerRadius;
        this.arrowSize = arrowSize;
        this.kind = kind;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The bubble starts arrowSize below the top, leaving that strip for the arrow. With bounds
        // 0,0,200,100 and arrowSize 10, the bubble spans 0,10 to 200,100. The arrow is the
        // triangle (90,10), (100,0), (110,10): its base is 2 × arrowSize wide, centred, and its
        // tip touches the top edge.
        bubble.set(bounds.left, bounds.top + arrowSize, bounds.right, bounds.bottom);
        path.reset();
        path.addRoundRect(bubble, cornerRadius, cornerRadius, Path.Direction.CW);
        float centerX = bounds.exactCenterX();
        path.moveTo(centerX - arrowSize, bubble.top);
        path.lineTo(centerX, bounds.top);
        path.lineTo(centerX + arrowSize, bubble.top);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Integer division: a cornerRadius of 15 gives an inset of 7. The top padding adds
        // arrowSize so the content starts below the arrow.
        int inset = cornerRadius / 2;
        padding.set(inset, arrowSize + inset, inset, inset);
        return true;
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
        // Translucent because the rounded corners and the areas beside the arrow stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
