/*
 * Forwards a click on any view it is attached to to UpcomingFilterDialog.handleClick; the stored
 * index never changes the path, so handleClick must tell views apart by their IDs.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.view.View;

public final class FilterClickListener
        implements View.OnClickListener {
    public final int index;
    public final UpcomingFilterDialog dialog;

    public FilterClickListener(UpcomingFilterDialog this_,
            int n) {
        this.index = n;
        this.dialog = this_;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default:
                this.dialog.handleClick(view);
                return;
        }
    }
}
