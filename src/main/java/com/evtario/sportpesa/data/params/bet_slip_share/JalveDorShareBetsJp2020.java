/*
 * Represents one Jp2020 jackpot bet in a shared bet slip, shaped like the mega jackpot bet. Here
 * the event id is a String and the event is a Jp2020Match, alongside Market, Selection, a
 * selection list and a uuid list.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;

import java.util.List;

public class JalveDorShareBetsJp2020 extends JalveDorShareBetsParent {

    public static final String SHARE_TYPE_JP2020 = "multi";

    public Jp2020Match event;
    public Market market;
    public Selection selection;
    public List<Selection> selections;
    public List<String> uuids;

    /**
     * A String eventId goes into the parent's Object field, so code reading mixed bets must check
     * its runtime type before use.
     */
    public JalveDorShareBetsJp2020(String eventId,
                                  Jp2020Match event,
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
