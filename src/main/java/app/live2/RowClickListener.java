/*
 * Sends a row click to the owning LiveMatchViewHolder's onItemClicked. The stored mode makes no
 * difference, since 0 and every other value take the same call.
 */
package app.live2;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {

    public final LiveMatchViewHolder owner;
    public final int mode;

    public RowClickListener(LiveMatchViewHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.onItemClicked(view);
                return;
            default:
                owner.onItemClicked(view);
                return;
        }
    }
}
