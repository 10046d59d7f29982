package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's snackbar: material's Snackbar under the names the code calls it by.
 */
public class AppSnackbar {
    public final Snackbar snackbar;
    /** The snackbar's own view. */
    public final View view;

    public AppSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = snackbar.getView();
    }

    public static AppSnackbar make(View view, CharSequence text, int duration) {
        return new AppSnackbar(Snackbar.make(view, text, duration));
    }

    public AppSnackbar setAction(int text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }

    /** Closes the snackbar; event says why (BaseTransientBottomBar's DISMISS_EVENT_*). */
    public void setState(int event) {
        snackbar.dismiss();
    }
}
