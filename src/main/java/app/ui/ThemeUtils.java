/*
 * Theme and drawable helpers that resolve theme attributes to data or resource ids, tint drawables
 * and set a stroke on a shape drawable.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.core.graphics.drawable.DrawableCompat;

public abstract class ThemeUtils {

    public static TypedValue sharedValue = new TypedValue();

    public static Drawable applyStroke(GradientDrawable drawable, int color, int pixels, Context context) {
        final float borderDensity = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                pixels, context.getResources().getDisplayMetrics()));
        // The stroke width is pixels as passed; the drawable is changed in place and the same
        // object is returned.
        drawable.setStroke(pixels, color);
        return drawable;
    }

    public static int resolveAttrData(Context context, int attrResId) {
        TypedValue typedValue = new TypedValue();
        // A null context or an attribute that does not resolve gives 0.
        if (context != null) {
            boolean resolved = context.getTheme().resolveAttribute(attrResId, typedValue, true);
            if (resolved) {
                return typedValue.data;
            }
        }
        return 0;
    }

    public static int resolveAttrResourceId(Context context, int attrResId) {
        Resources.Theme theme = context.getTheme();
        // The one static TypedValue is reused on every call, so the next call overwrites its
        // content.
        theme.resolveAttribute(attrResId, sharedValue, true);
        return sharedValue.resourceId;
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        drawable = DrawableCompat.wrap(drawable);
        // mutate keeps the tint from reaching other drawables that share the same state; callers
        // must use the returned, wrapped drawable.
        DrawableCompat.setTint(drawable.mutate(),
                color);
        return drawable;
    }

}
