/*
 * Callback contract for reporting selected live odds and help-button clicks.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import java.util.Map;

public interface LiveOddsSelectedListener {

    boolean onOddsSelected(Map<Long, Object> outcomes, boolean isDouble, long marketId);

    void helpBtnClicked(Integer groupId);
}
