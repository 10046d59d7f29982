/*
 * A LinearLayout that clips its children to a rounded outline and strokes a border over them on
 * the sides flagged by setBorders. onSizeChanged turns the view size into contentRect and
 * clipPath, then updateBorderPath derives borderRect and borderPath from contentRect. dispatchDraw
 * draws the children inside clipPath and strokes borderPath afterwards, outside the clip. Borders,
 * radii and the half border width only shape clipPath when onSizeChanged next runs.
 */
package com.evdedex.lp_structured_content.ui.customlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.AppHolder;

/**
 * Custom ViewGroup which clips its children to a path with rounded corners and can draw a border along it. <br>
 * Corner radii are set with <code>roundedCornersLayout.setCornersRadius(topLeft, topRight, bottomRight, bottomLeft)</code>,
 * the sides that get a border with <code>roundedCornersLayout.setBorders(bottom, left, top, right)</code>.
 */
public class RoundedCornersLayout extends LinearLayout {

    /**
     * Corners
     */
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    /**
     * Borders
     */
    public boolean borderBottom;
    public boolean borderLeft;
    public boolean borderTop;
    public boolean borderRight;

    public float halfBorderWidth;
    public int saveCount;


    public final Paint borderPaint = new Paint();
    public Path clipPath = new Path();
    public Path borderPath = new Path();
    public final RectF contentRect = new RectF(0, 0, 0, 0);
    public final RectF borderRect = new RectF(0, 0, 0, 0);
    public boolean hasBorder = false;
    public int borderColor = Color.parseColor("#000000");

    /**
     * Distance pushed outside the view for unbordered sides; setCornersRadius raises it to the
     * largest radius and never lowers it.
     */
    public float outsetMargin = 50;
    /**
     * Field initializers run after the LinearLayout constructor, so getResources already returns
     * this view's resources here.
     */
    public final float density = getResources().getDisplayMetrics().density;

    /**
     * Refer to
     * <code>roundedCornersLayout.setCornersRadius(topLeft, topRight, bottomRight, bottomLeft)</code> and <br>
     * <code>roundedCornersLayout.setBorderWidth(width)</code>.
     */
    public RoundedCornersLayout(Context context) {
        this(context, null);
    }

    /**
     * Corners are quadratic curves controlled by the rect corner, ending half the radius along
     * each edge; bottomRight 30 at right=100 ends the right edge's straight part 15 px above the
     * bottom.
     */
    public final Path createRoundedPath(RectF rect, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        Path r = new Path();

        r.moveTo(rect.left + topLeft / 2F, rect.top);
        r.lineTo(rect.right - topRight / 2F, rect.top);
        r.quadTo(rect.right, rect.top, rect.right, rect.top + topRight / 2F);

        r.lineTo(rect.right, rect.bottom - bottomRight / 2F);
        r.quadTo(rect.right, rect.bottom, rect.right - bottomRight / 2F, rect.bottom);

        r.lineTo(rect.left + bottomLeft / 2F, rect.bottom);
        r.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - bottomLeft / 2F);

        r.lineTo(rect.left, rect.top + topLeft / 2F);
        r.quadTo(rect.left, rect.top, rect.left + topLeft / 2F, rect.top);
        r.close();
        return r;
    }

    public final void updateBorderPath() {
        // Bordered sides follow contentRect; the rest move another outsetMargin outward, so their
        // stroke lands outside the view.
        borderRect.bottom = (borderBottom ? contentRect.bottom : (contentRect.bottom + outsetMargin));
        borderRect.left = (borderLeft ? contentRect.left : (contentRect.left - outsetMargin));
        borderRect.top = (borderTop ? contentRect.top : (contentRect.top - outsetMargin));
        borderRect.right = (borderRight ? contentRect.right : (contentRect.right + outsetMargin));
        borderPath.reset();
        borderPath = createRoundedPath(borderRect, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        borderPath.close();
    }

    /**
     * Dispatch draw to the other child views and clip a canvas rounded path.
     *
     * @param canvas the canvas
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Restoring before the border is drawn keeps the clip off the stroke, whose outer half
        // lies outside clipPath.
        saveCount = canvas.save();
        canvas.clipPath(clipPath);

        super.dispatchDraw(canvas);

        canvas.restoreToCount(saveCount);

        if (hasBorder) {
            canvas.drawPath(borderPath, borderPaint);
        }
    }

    /**
     * If layout size changes, update clipping path.
     */
    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Bordered sides are inset by halfBorderWidth so the centred stroke fits inside: width 6
        // puts the left edge at x=3. Unbordered sides sit outsetMargin outside the view, hiding
        // their corner curves, which span at most half of outsetMargin.
        contentRect.bottom = (borderBottom ? (height - halfBorderWidth) : (height + outsetMargin));
        contentRect.left = (borderLeft ? (0 + halfBorderWidth) : (-outsetMargin));
        contentRect.top = (borderTop ? (0 + halfBorderWidth) : (-outsetMargin));
        contentRect.right = (borderRight ? (width - halfBorderWidth) : (width + outsetMargin));

        clipPath.reset();
        clipPath = createRoundedPath(contentRect, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        clipPath.close();

        // Must run after contentRect is set, as borderRect is built from it.
        updateBorderPath();
    }

    /**
     * Set the border color.
     *
     * @param color border color
     */
    public void setBorderColor(int color) {
        borderColor = color;
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Set the border width.
     *
     * @param width the stroke width of the border
     */
    public void setBorderWidth(float width) {
        // Zero or negative widths disable the border.
        if (width > 0) {
            hasBorder = true;
        } else {
            hasBorder = false;
        }
        halfBorderWidth = width / 2F;
        borderPaint.setStrokeWidth(width);
        // clipPath is left as it is; the new half width reaches it on the next onSizeChanged.
        updateBorderPath();
        invalidate();
    }

    public void setBorders(boolean bottom, boolean left, boolean top, boolean right) {
        // Stores the flags only, with no path rebuilt and no redraw.
        borderBottom = bottom;
        borderLeft = left;
        borderTop = top;
        borderRight = right;
    }

    public void setCornersRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Every radius is AppHolder.toPx(value) divided by density/2.2; at density 3, diff is
        // about 1.36, so a toPx result of 30 gives a radius of 22.
        float diff = density / 2.2F;
        topLeftRadius = AppHolder.toPx(topLeft) / diff;
        topRightRadius = AppHolder.toPx(topRight) / diff;
        bottomRightRadius = AppHolder.toPx(bottomRight) / diff;
        bottomLeftRadius = AppHolder.toPx(bottomLeft) / diff;

        // set outsetMargin
        outsetMargin = topRightRadius > outsetMargin ? topRightRadius : outsetMargin;
        outsetMargin = bottomRightRadius > outsetMargin ? bottomRightRadius : outsetMargin;
        outsetMargin = topLeftRadius > outsetMargin ? topLeftRadius : outsetMargin;
        outsetMargin = bottomLeftRadius > outsetMargin ? bottomLeftRadius : outsetMargin;
    }

    public RoundedCornersLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        borderPaint.setAntiAlias(true);
        // STROKE outlines borderPath rather than filling it over the children.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
    }
}
