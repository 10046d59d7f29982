/*
 * Adds to the base view a call that configures it with a URL and a custom name, and a call that
 * receives selected odds.
 */
package com.evtario.sportpesa.mvp.bet_builder;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

import java.util.Map;

public interface PellaDexView extends BaseMvpView {
    void configureView(String url, String customName);
    void setSelectedOdds(Map<Long, Object> selected, boolean isPelladexSelected, long matchId);
}
