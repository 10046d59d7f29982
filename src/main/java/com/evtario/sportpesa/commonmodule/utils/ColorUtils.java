package com.evtario.sportpesa.commonmodule.utils;

import android.content.Context;
import android.support.v4.content.a_2;

import com.evtario.sportpesa.common.R;

/**
 * Provides color resources used across the app.
 */
public class ColorUtils {

    private ColorUtils() {
        throw new IllegalStateException("Color Utility class");
    }

    /**
     * A method that acts as a shortcut for
     * fetching a color resource
     *
     * @param ctx       default context passed down from a view's initializer
     * @param colorInt  color resource id
     */
    public static int getColor(Context ctx, int colorInt) {
        return a_2.getColor(ctx, colorInt);
    }


    /**
     * The order sets the order in which the swipe-refresh spinner cycles through the colors.
     */
    public static int[] getColorsForSwipeRefreshLayout(Context ctx) {
        return new int[]{
                a_2.getColor(ctx, R.color.colorPrimary),
                a_2.getColor(ctx, R.color.colorPrimaryDark),
                a_2.getColor(ctx, R.color.colorAccent)
        };
    }
}
