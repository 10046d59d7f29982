/*
 * Click handler that forwards each click to its MarketItemHolder's onItemClick; kind 0 and every
 * other kind take the same call, so kind has no effect on the outcome.
 */
package app.matches.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final MarketItemHolder owner;

    public ActionClickListener(MarketItemHolder owner,
                        int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                owner.onItemClick();
                break;
            }
            default: {
                owner.onItemClick();
                break;
            }
        }
    }
}
