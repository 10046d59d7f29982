/*
 * Click listener bound to one snackbar and an index that is fixed at construction, so each
 * instance takes the same branch on every click.
 */
package app.ui;

import android.view.View;

import snackbar.AppSnackbar;

/**
 * Every index calls target.setState(3) first. Index 0 and 1 then return; any other index then throws a
 * RuntimeException on purpose.
 */
public final class ClickHandler implements View.OnClickListener {

    public final AppSnackbar target;
    public final int index;

    public ClickHandler(AppSnackbar target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Negative or out-of-range indexes reach the default branch, which behaves exactly like
        // cases 2 and 3; only 0 and 1 let the click finish normally.
        switch (index) {
            case 0:
                this.target.setState(3);
                return;
            case 1:
                this.target.setState(3);
                return;
            case 2:
                this.target.setState(3);
                throw new RuntimeException("Test Crash");
            case 3:
                this.target.setState(3);
                throw new RuntimeException("Test Crash");
            default:
                this.target.setState(3);
                throw new RuntimeException("Test Crash");
        }


    }
}
