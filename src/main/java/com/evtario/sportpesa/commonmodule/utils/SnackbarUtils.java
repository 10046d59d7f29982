/*
 * Builds Material snackbars whose message may wrap over several lines and shows them with a
 * dismiss or retry action. Every public builder funnels into makeMultiline, which caps the message
 * TextView's line count; the show helpers build through multilineSnackbar and attach their action
 * before calling show.
 */
package com.evtario.sportpesa.commonmodule.utils;

import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.common.R;

public class SnackbarUtils {
    /**
     * Line cap used when a caller passes zero or a negative count, as the three-argument overloads
     * do with -1.
     */
    private static final int DEFAULT_MAX_LINES = 5;

    public static Snackbar multilineSnackbar(View view, int resId, int duration) {
        return multilineSnackbar(view, resId, duration, -1);
    }

    public static Snackbar multilineSnackbar(View view, CharSequence text, int duration) {
        return multilineSnackbar(view, text, duration, -1);
    }

    public static Snackbar multilineSnackbar(View view, int resId, int duration, int lines) {
        Snackbar snackbar = Snackbar.make(view, resId, duration);
        return makeMultiline(snackbar, lines);
    }

    public static Snackbar multilineSnackbar(View view, CharSequence text, int duration, int lines) {
        Snackbar snackbar = Snackbar.make(view, text, duration);
        return makeMultiline(snackbar, lines);
    }

    private static Snackbar makeMultiline(Snackbar snackbar, int lines) {
        // <= 0 => DEFAULT_MAX_LINES
        if (lines <= 0)
            lines = DEFAULT_MAX_LINES;

        View snackbar_view = snackbar.getView();
        TextView snackbar_text = (TextView) snackbar_view.findViewById(com.google.android.material.R.id.snackbar_text);

        snackbar_text.setMaxLines(lines);

        return snackbar;
    }

    public static void showSnackbar(View view, int resId) {
        Snackbar snackbar = SnackbarUtils.multilineSnackbar(view, resId,
                Snackbar.LENGTH_LONG);
        // The dismiss action dismisses the snackbar, as the retry action does before its callback.
        snackbar.setAction(R.string.action_dismiss, view1 -> snackbar.dismiss());
        snackbar.show();
    }

    public static void showSnackbar(View view, String txt) {
        Snackbar snackbar = SnackbarUtils.multilineSnackbar(view, txt,
                Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.action_dismiss, view1 -> snackbar.dismiss());
        snackbar.show();
    }

    /**
     * The INDEFINITE duration keeps the snackbar up until the retry action or another dismissal;
     * tapping retry dismisses first, then runs onRetryClick.
     */
    public static void showRetryableSnackbar(View view, String txt, RetryCallback callback) {
        Snackbar snackbar = SnackbarUtils.multilineSnackbar(view, txt,
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.action_retry, view1 -> {
            snackbar.dismiss();
            callback.onRetryClick();
        });
        snackbar.show();
    }

    public interface RetryCallback{
        void onRetryClick();
    }
}
