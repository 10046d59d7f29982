/*
 * Receives selected odds as a map keyed by long, along with a match id, and requests to open more
 * markets.
 */
package com.evtario.sportpesa.ui.home;

import java.util.Map;

public interface OddsSelectedListener {
    boolean onOddsSelected(Map<Long, Object> map, boolean showDialog, long matchId);

    void openMoreMarkets(long viewType, long matchId);
}
