/*
 * Adds refreshHistory, filterHistory and showFilteredItems to ErrorView. DraveNorDetailBroadcaster
 * relays these calls to every attached view.
 */
package app.dravenor;

import app.errors.ErrorView;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;

import java.util.List;

public interface DraveNorDetailListener extends ErrorView {
    void refreshHistory();

    void filterHistory(DraveNorFilter filter, boolean refresh);

    void showFilteredItems(boolean visible, List items);
}
