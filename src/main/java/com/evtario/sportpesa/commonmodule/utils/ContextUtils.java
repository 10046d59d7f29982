package com.evtario.sportpesa.commonmodule.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import views.ViewUtils;

/** Size and keyboard helpers that take a context or a root view. */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static int dp2pixels(Context context, float dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    /** The height of the theme's action bar, in dp. */
    public static int actionBarSizeDp(Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return 0;
        }
        float px = TypedValue.complexToDimension(value.data, context.getResources().getDisplayMetrics());
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static void hideSoftKeyboard(View view) {
        ViewUtils.hideKeyboard(view);
    }

    public static void clearFocusFromAllViews(View root) {
        ViewUtils.clearFocus(root);
    }
}
