/*
 * Click handler that forwards a tap to the owning holder's SelectionListener, passing the
 * selection and the selected flag captured at bind time. It ignores the tap when that bind found
 * the row suspended. kind decides which holder type target is cast to.
 */
package app.live.odds;

import android.view.View;

import com.evtario.sportpesa.data.models.live.LiveSelection;

import java.util.List;

public final class SelectionClickListener implements View.OnClickListener {
    // 0: target is an OddsRowHolder, otherwise a SingleOddsHolder
    public final int kind;
    public final Object target;
    public final boolean locked;
    /**
     * Held by reference, so the selection is read from the list as it stands when the tap happens.
     */
    public final List selections;
    public final int index;
    public final boolean selected;

    public SelectionClickListener(Object target, boolean locked, List selections, int i, boolean selected, int kind) {
        this.kind = kind;
        this.target = target;
        this.locked = locked;
        this.selections = selections;
        this.index = i;
        this.selected = selected;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Any kind other than 0 is treated as a SingleOddsHolder, and the cast fails if target is
        // another type.
        switch (kind) {
            case 0: {
                OddsRowHolder oddsRowHolder = (OddsRowHolder) target;
                boolean suspended = locked;
                List selections = this.selections;
                int i=index;
                boolean selected = this.selected;
                if (!suspended) {
                    oddsRowHolder.listener.onSelect((LiveSelection) selections.get(i), selected);
                }
                break;
            }
            default: {
                SingleOddsHolder singleOddsHolder = (SingleOddsHolder) target;
                boolean suspended = locked;
                List selections = this.selections;
                int i=index;
                boolean selected = this.selected;
                if (!suspended) {
                    singleOddsHolder.listener.onSelect((LiveSelection) selections.get(i), selected);
                }
                break;
            }
        }
    }

}
