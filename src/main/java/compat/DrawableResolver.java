/*
 * Loads drawables through ContextCompat.getDrawable under three names; all three make the same
 * call, so one id gives the same result from each.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawables through {@link ContextCompat#getDrawable}, under each name the callers use. */
public final class DrawableResolver {

    /**
     * Private constructor, so no instance is made and only the static methods are used.
     */
    private DrawableResolver() {
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable resolve(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable resolveDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
