/*
 * Receives a tapped selection, plain or live, with the selected state its view had when bound.
 */
package app.market.odds;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;

public interface SelectionListener {
    void onSelectionClick(Selection selection, boolean selected);
    void onLiveSelectionClick(LiveSelection selection, boolean selected);
}
