/*
 * Market odds screen contract: adds showing the stored odds selection and the layout choice to
 * BaseMvpView.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

import java.util.Map;

public interface MarketOddsView extends BaseMvpView {

    void setAlreadySelectedOdds(Map<Long, Object> map);

    void setMultipleLayoutSelected(boolean isMultipleLayoutSelected);
}
