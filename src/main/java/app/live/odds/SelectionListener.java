/*
 * Receives a tapped selection and its bind-time selected flag.
 */
package app.live.odds;

import com.evtario.sportpesa.data.models.live.LiveSelection;

public interface SelectionListener {
    void onSelect(LiveSelection selection, boolean deselect);
}
