/*
 * Reduces a Market or a LiveMarket to an id, a column and a spec value, and each constructor picks
 * the column in its own order of preference.
 */
package com.evtario.sportpesa.data.params.custom_market;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.live.LiveMarket;

public class CustomMarket {
    private Long id;
    private Integer column;
    private Double specValue;

    public CustomMarket(Market market) {
        this.id = market.getId();
        // Prefers column and falls back to inColumn when column is 0. For example, column 0 and
        // inColumn 3 give 3, while column 2 gives 2.
        this.column = market.getColumn() == 0
                ? market.getInColumn()
                : market.getColumn();
        this.specValue = market.getSpecValue();
    }

    public CustomMarket(LiveMarket market) {
        this.id = market.getId();
        // Uses the reverse order from the Market constructor: inColumn wins unless it is 0, in
        // which case column is used.
        this.column = market.getInColumn() == 0
                ? market.getColumn()
                : market.getInColumn();
        this.specValue = market.getSpecValue();
    }
}
