/*
 * Represents one jackpot bet in a shared bet slip: a numeric event id, the Match, its Market and
 * chosen Selection, plus a list of selections and a list of uuids. The constructor also fills the
 * status, type and uuid fields inherited from JalveDorShareBetsParent.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

public class JalveDorShareBetsJackpotMega extends JalveDorShareBetsParent {

    /**
     * The regular value equals JalveDorShareContent.SHAREABLE_TYPE_JACKPOT, so both constants
     * yield the same string.
     */
    public static final String SHARE_TYPE_JP_REGULAR = "jackpot";
    public static final String SHARE_TYPE_JP_MEGA = "megajackpot";

    public Match event;
    public Market market;
    public Selection selection;
    public List<Selection> selections;
    public List<String> uuids;

    /**
     * The Long eventId is stored in the parent's Object field, so readers of the parent type must
     * cast it back.
     */
    public JalveDorShareBetsJackpotMega(Long eventId,
                                       Match event,
                                       Market market,
                                       Selection selection,
                                       List<Selection> selections,
                                       List<String> uuids,
                                       String status,
                                       String type,
                                       String uuid) {
        this.eventId = eventId;
        this.event = event;
        this.market = market;
        this.selection = selection;
        this.selections = selections;
        this.uuids = uuids;
        this.status = status;
        this.type = type;
        this.uuid = uuid;
    }

}
