/*
 * Receives taps on odds cells, with the tapped selection and whether it was already selected.
 */
package com.evtario.sportpesa.ui.home.odds_holder;

import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;

public interface OddsHolderCallback {
    void onRowClick(Selection selection, boolean isActive);
    void onLiveRowClick(LiveSelection selection, boolean isActive);
}
