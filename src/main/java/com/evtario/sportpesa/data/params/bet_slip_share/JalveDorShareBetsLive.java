/*
 * Represents one live bet in a shared bet slip with its LiveEvent, LiveMarket and LiveSelection.
 * It has no selection or uuid lists.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

public class JalveDorShareBetsLive extends JalveDorShareBetsParent {

    public LiveEvent event;
    public LiveMarket market;
    public LiveSelection selection;

    /**
     * The Long eventId is boxed into the parent's Object field, and status, type and uuid are set
     * on the inherited fields.
     */
    public JalveDorShareBetsLive(Long eventId,
                                LiveEvent event,
                                LiveMarket market,
                                LiveSelection selection,
                                String status,
                                String type,
                                String uuid) {
        this.eventId = eventId;
        this.event = event;
        this.market = market;
        this.selection = selection;
        this.status = status;
        this.type = type;
        this.uuid = uuid;
    }

}
