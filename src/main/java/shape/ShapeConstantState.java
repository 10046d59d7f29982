/*
 * Holds the shared drawing state behind ShapeDrawable2 instances: fill, stroke, ripple and text
 * colors, tint mode, scale, alpha, translation, elevation, insets, paint style, corner shape and
 * the elevation overlay helper. One constructor starts from fixed defaults around a corner
 * treatment. The copy constructor duplicates another state so a drawable can change its own copy.
 * newDrawable builds a ShapeDrawable2 over this state and marks it dirty.
 */
package shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import overlay.ElevationOverlay;

public final class ShapeConstantState extends Drawable.ConstantState {
    public boolean enabled = false;
    public int insetTop;
    public ColorStateList rippleColor;
    /**
     * Defaults to FILL_AND_STROKE; only the copy constructor changes it, by taking the source's
     * style.
     */
    public Paint.Style style = Paint.Style.FILL_AND_STROKE;
    public ColorStateList textColor = null;
    public float translationX;

    /**
     * A mask of 0 declares that this state depends on no configuration changes.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    /**
     * Defaults are no colors and no bounds, SRC_IN tint, scale 1, alpha 255, and zero translation,
     * elevation and insets. opacity is not assigned, so it keeps Java's default of 0.
     */
    public ShapeConstantState(CornerTreatment cornerTreatment) {
        this.fillColor = null;
        this.strokeColor = null;
        this.rippleColor = null;
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        this.tintMode = mode;
        this.bounds = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.elevation = 0.0f;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.shape = cornerTreatment;
        this.shadowHelper = null;
    }

    @Override
    public final Drawable newDrawable() {
        ShapeDrawable2 shapeDrawable2 = new ShapeDrawable2(this);
        // Every drawable created from this state starts with dirty set to true.
        shapeDrawable2.dirty = true;
        return shapeDrawable2;
    }

    public ColorStateList fillColor;
    public Rect bounds;
    public ColorStateList strokeColor;
    public PorterDuff.Mode tintMode;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public float translationY;
    public float elevation;
    public int insetLeft;
    public int insetRight;
    public int insetBottom;
    public CornerTreatment shape;
    /**
     * Assigned only by the copy constructor; otherwise it stays at 0.
     */
    public float opacity;

    public ElevationOverlay shadowHelper;

    /**
     * First resets every field to the same defaults as the other constructor, then overwrites each
     * one from the source. Shape, colors and shadow helper are shared references. Bounds get a new
     * Rect, so later edits to one state's bounds leave the other's unchanged.
     */
    public ShapeConstantState(ShapeConstantState shapeConstantState) {
        this.fillColor = null;
        this.strokeColor = null;
        this.rippleColor = null;
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        this.tintMode = mode;
        this.bounds = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.elevation = 0.0f;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.shape = shapeConstantState.shape;
        this.shadowHelper = shapeConstantState.shadowHelper;
        this.opacity = shapeConstantState.opacity;
        this.fillColor = shapeConstantState.fillColor;
        this.strokeColor = shapeConstantState.strokeColor;
        this.tintMode = shapeConstantState.tintMode;
        this.textColor = shapeConstantState.textColor;
        this.alpha = shapeConstantState.alpha;
        this.scaleX = shapeConstantState.scaleX;
        this.insetRight = shapeConstantState.insetRight;
        this.insetLeft = shapeConstantState.insetLeft;
        this.enabled = shapeConstantState.enabled;
        this.scaleY = shapeConstantState.scaleY;
        this.translationX = shapeConstantState.translationX;
        this.translationY = shapeConstantState.translationY;
        this.elevation = shapeConstantState.elevation;
        this.insetTop = shapeConstantState.insetTop;
        this.insetBottom = shapeConstantState.insetBottom;
        this.rippleColor = shapeConstantState.rippleColor;
        this.style = shapeConstantState.style;
        // When the source has null bounds, this.bounds stays null from the reset above.
        if (shapeConstantState.bounds != null) {
            this.bounds = new Rect(shapeConstantState.bounds);
        }
    }
}
