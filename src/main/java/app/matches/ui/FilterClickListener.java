/*
 * Forwards a click on any of the three odds filter buttons to the owning holder's onFilterClick;
 * the index given at construction does not change the call, because onFilterClick tells the
 * buttons apart by view id.
 */
package app.matches.ui;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {

    private final int index;
    private final OddsFilterViewHolder2 owner;

    // Constructors

    public FilterClickListener(OddsFilterViewHolder2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // View.OnClickListener implementation

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                owner.onFilterClick(view);
                break;
            case 1:
                owner.onFilterClick(view);
                break;
            default:
                owner.onFilterClick(view);
                break;
        }
    }
}
