/*
 * Shows toasts three ways: system toasts centered on screen, toasts built from the v_custom_toast
 * layout, and a tooltip toast from v_tooltip_toast that is returned unshown for the caller to
 * display.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evtario.sportpesa.common.R;

/**
 * Silences lint's warning about a toast created without show(), which showToastToolTip does since
 * it returns its toast unshown.
 */
@SuppressLint("ShowToast")
public class ToastUtils {

    private ToastUtils() {
        throw new IllegalStateException("Toast Utils class");
    }

    public static void showCenteredToast(Context ctx, int textResId,
                                         int duration) {
        Toast t = Toast.makeText(ctx, textResId, duration);
        // CENTER gravity with zero x and y offsets puts the toast in the middle of the screen
        // instead of the default spot.
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    public static void showCenteredToast(Context ctx, String text) {
        Toast t = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    public static void showToast(Context context, String text) {
        // Inflated without a parent, so the root's layout parameters are not applied; the text
        // goes into tv_text and this view replaces the standard toast look.
        View view = LayoutInflater.from(context).inflate(R.layout.v_custom_toast, null);
        TextView toastText = (TextView) view.findViewById(R.id.tv_text);
        toastText.setText(text);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showToast(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.v_custom_toast, null);
        TextView toastText = (TextView) view.findViewById(R.id.tv_text);
        toastText.setText(text);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    public static void showToast(Context context, int textResId) {
        Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The context must be an Activity, since it is cast to find tooltip_toast_container; when that
     * container exists, inflate attaches the layout to it and returns the container.
     */
    public static Toast showToastToolTip(Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.v_tooltip_toast,
                (ViewGroup) ((Activity) context).findViewById(R.id.tooltip_toast_container));
        TextView toastText = (TextView) view.findViewById(R.id.tv_text);
        toastText.setText(text);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        return toast;
    }

}
