/*
 * Declares the jackpot-screen callbacks that JackpotsPresenter drives, added to the request-error
 * and loading methods inherited from BaseMvpView.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;

public interface JackpotsView extends BaseMvpView {

    void setJackpotSummary(JackpotSummary response, String currency);

    void showProgressBarIndicator(boolean isLoading);

    void setIsMegaJackpotActive(boolean isJackpotActive, boolean isMegaJackpotActive);
    void checkFreeJp();
}
