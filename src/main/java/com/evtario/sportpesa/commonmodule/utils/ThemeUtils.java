/*
 * Theme helpers: picks a light or dark theme by name, resolves theme attributes, tints drawables
 * and reads an activity's theme id by reflection.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import android.util.TypedValue;

import java.lang.reflect.Method;

public class ThemeUtils {

    /**
     * Reused by getResourceIdAttr on every call, so each value is read straight after resolving
     * and is overwritten by the next call.
     */
    private static TypedValue typedValue = new TypedValue();

    /**
     * "t_light" selects light and every other name selects dark; setTheme affects only views
     * inflated after it.
     */
    public static void onActivityCreateSetTheme(Activity activity, String theme, int dark, int light) {
        switch (theme) {
            case "t_light":
                activity.setTheme(light);
                break;
            default:
                activity.setTheme(dark);
                break;
        }
    }

    /**
     * Returns 0 for a null context or an unresolved attribute; otherwise the resolved data, which
     * for a color attribute is the ARGB value.
     */
    public static int getColorAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context == null)
            return 0;
        else if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue.data;
        }
        return 0;
    }

    public static int getResourceIdAttr(Context context, int attr) {
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Below Lollipop the drawable is mutated before filtering so drawables sharing its state keep
     * their color.
     */
    public static void setDrawableColor(Drawable drawable, int color) {
        if (SDKUtils.isLollipopAndHigher()) {
            DrawableCompat.setTint(drawable, color);
        } else {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static Drawable getTintedDrawable(Drawable d, int color) {
        Drawable drawable = DrawableCompat.wrap(d);
        DrawableCompat.setTint(drawable.mutate(), color);
        return drawable;
    }

    /**
     * Reads getThemeResId through reflection; any failure prints the trace and yields 0.
     */
    public static int getThemeId(FragmentActivity activity) {
        try {
            Class<?> wrapper = Context.class;
            Method method = wrapper.getMethod("getThemeResId");
            method.setAccessible(true);
            return (Integer) method.invoke(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
