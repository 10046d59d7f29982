package com.evtario.sportpesa.ui.home.upcoming;

import android.view.View;

/**
 * Routes clicks to GarroBexFragment.handleViewClick; the index has no effect on which path is
 * taken.
 */
public final class DialogClickListener
        implements View.OnClickListener {
    public final int index;
    public final GarroBexFragment owner;

    public DialogClickListener(GarroBexFragment fragment,
                               int n) {
        this.index = n;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default:
                this.owner.onViewClick(view);
                return;
        }
    }
}
