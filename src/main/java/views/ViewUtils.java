/*
 * Static helpers that show or hide the soft keyboard, move focus, ask for a new layout, scroll a
 * list to its last item, and convert dp and sp to pixels with the context's display metrics. Every
 * helper that takes a View does nothing when that view is null.
 */
package views;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

/** Keyboard, focus and size helpers for views. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus is taken first, because the input method is shown for the view that has focus.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Takes the focus from the view and from whichever of its children holds it. */
    public static void clearFocus(View view) {
        if (view == null) {
            return;
        }
        // findFocus can return a child or the view itself; that focused view is cleared first,
        // then the view.
        View focused = view instanceof ViewGroup ? ((ViewGroup) view).findFocus() : null;
        if (focused != null) {
            focused.clearFocus();
        }
        view.clearFocus();
    }

    /** Gives the focus back to the view (a root made focusable), so no field keeps it. */
    public static void restoreFocus(View view) {
        if (view == null) {
            return;
        }
        // Without focusable-in-touch-mode, requestFocus on a view such as a layout root does
        // nothing in touch mode.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public static void requestFocus(View view) {
        if (view != null) {
            view.requestFocus();
        }
    }

    /** Lays the view out again after its children changed. */
    public static void resetLayout(View view) {
        if (view != null) {
            view.requestLayout();
        }
    }

    public static void scrollToEnd(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // With 5 items it scrolls to position 4; with no adapter or no items it does nothing. The
        // list itself must not be null.
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public static int dpToPx(Context context, float dp) {
        // At density 1.5, 3 dp gives 4.5, which rounds to 5 pixels. spToPx keeps the fraction and
        // also follows the user's font scale.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static void logError(String message) {
        Log.e("ViewUtils", message);
    }
}
