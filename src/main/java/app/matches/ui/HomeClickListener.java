/*
 * Forwards every click to the owning OddsFilterViewHolder's onFilterClick; each mode takes the
 * same path, because the switch has only a default branch.
 */
package app.matches.ui;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final OddsFilterViewHolder owner;

    public HomeClickListener(OddsFilterViewHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
                owner.onFilterClick(view);
        }
    }

}
