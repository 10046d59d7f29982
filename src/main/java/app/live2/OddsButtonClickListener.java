/*
 * Click handler for the three odds filter buttons. The index is stored, but a click at any index
 * goes to the owner's onFilterClick, which tells the buttons apart by view id.
 */
package app.live2;

import android.view.View;

public final class OddsButtonClickListener implements View.OnClickListener {
    public final int index;
    public final OddsFilterViewHolder owner;

    public OddsButtonClickListener(OddsFilterViewHolder oddsFilterViewHolder, int i2) {
        this.index = i2;
        this.owner = oddsFilterViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default:
                this.owner.onFilterClick(view);
                return;
        }
    }
}
