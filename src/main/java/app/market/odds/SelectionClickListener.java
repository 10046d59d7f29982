/*
 * Forwards a click on an odds view to the SelectionListener of its owner, which is an OddsButton
 * or an OddsCell depending on kind. The selection is fetched as selections.get(index) at click
 * time, so a list changed after binding reports whatever then sits at that index. The selected
 * flag is the one captured at bind time.
 */
package app.market.odds;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;

import java.util.List;

public final class SelectionClickListener implements View.OnClickListener {

    public final Object owner;

    public final List selections;

    public final int index;

    public final boolean selected;

    // 0 and 1: owner is an OddsButton, any other value: owner is an OddsCell
    public final int kind;

    public SelectionClickListener(final Object owner, final List selections, final int index, final boolean selected, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.selections = selections;
        this.index = index;
        this.selected = selected;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            // Kinds 0 and 1 act the same: OddsButton.bindWithLabel creates kind 0 and
            // OddsButton.bind creates kind 1.
            case 0:
                final OddsButton labelButton = (OddsButton) this.owner;
                final List labelSelections = this.selections;
                final int index = this.index;
                boolean labelSelected = this.selected;
                labelButton.listener.onSelectionClick((Selection) labelSelections.get(index), labelSelected);
                break;
            case 1:
                final OddsButton button = (OddsButton) this.owner;
                final List buttonSelections = this.selections;
                final int buttonIndex = this.index;
                boolean buttonSelected = this.selected;
                button.listener.onSelectionClick((Selection) buttonSelections.get(buttonIndex), buttonSelected);
                break;
            default:
                final OddsCell cell = (OddsCell) this.owner;
                final List cellSelections = this.selections;
                final int cellIndex = this.index;
                boolean cellSelected = this.selected;
                // The owner's listener field is read here, so it must be set before the tap.
                cell.listener.onSelectionClick((Selection) cellSelections.get(cellIndex), cellSelected);
                break;
        }
    }
}
