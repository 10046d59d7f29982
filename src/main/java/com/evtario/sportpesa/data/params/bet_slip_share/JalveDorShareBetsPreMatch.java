/*
 * Represents one pre-match bet in a shared bet slip: a Long event id with its Match, Market and
 * chosen Selection. It has the same fields as the mega jackpot bet but without the selection and
 * uuid lists.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;

public class JalveDorShareBetsPreMatch extends JalveDorShareBetsParent {

    public Match event;
    public Market market;
    public Selection selection;

    /**
     * Sets the three own fields and the four inherited ones; nothing is checked for null.
     */
    public JalveDorShareBetsPreMatch(Long eventId,
                                    Match event,
                                    Market market,
                                    Selection selection,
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
