/*
 * Forwards a click on an odds view to the listener of the owning OddsButton, choosing the live or
 * the plain callback by kind and casting the stored selection to match. The selection and its
 * selected flag are fixed when the listener is built, so a click reports the state captured then,
 * while the owner's listener field is read only when the click arrives.
 */
package app.market.odds;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;

public final class LiveSelectionClickListener implements View.OnClickListener {

    public final OddsButton owner;

    public final Object selection;

    public final boolean selected;

    // 0: selection is a LiveSelection, any other value: a Selection
    public final int kind;

    public LiveSelectionClickListener(OddsButton owner, Object selection, final boolean selected, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.selection = selection;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OddsButton liveOwner = owner;
                LiveSelection liveSelection = (LiveSelection) selection;
                liveOwner.listener.onLiveSelectionClick(liveSelection, selected);
                break;
            default:
                OddsButton selectionOwner = owner;
                Selection plainSelection = (Selection) selection;
                boolean isSelected = selected;
                selectionOwner.listener.onSelectionClick(plainSelection, isSelected);
                break;
        }
    }
}
