package com.evtario.sportpesa.mvp.jalvedor;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;

/**
 * Calls on this interface are routed through JalveDorView$$State, which records each call as a
 * command. A call made while no view is attached can still reach a view that attaches afterwards.
 */
public interface JalveDorView extends BaseRecyclerMvpView {

    void showLoginDialog();

    void showConfirmBetDialog(String currency, String possibleWin);

    /**
     * isFreeJpAvailable is a boxed Boolean, so a null value is passed through as well as true or
     * false.
     */
    void setConfigParams(String currency, boolean hasTaxes,
                         JalveDorRestrictions jalvedorRestrictions,
                         JackpotSummary jpSummary,
                         Boolean isFreeJpAvailable);

    void refreshList();

    void showTotalBetAmount(boolean show);

    void showJpLoading(boolean show);

    void showLiveLoading(boolean show);

    void showFentaLorLoading(boolean show);

    void showCommonTopErrWarnMsg(boolean show, boolean isWarning);

    /**
     * The three showErrWarnMessage overloads differ only in how the text is given: a String, one
     * int id, or two int ids for a title and a description.
     */
    void showErrWarnMessage(int jalveDorType, boolean isWarning, String msgPlace, String msgText);

    void showErrWarnMessage(int jalveDorType, boolean isWarning, String msgPlace, int msgText);

    void showErrWarnMessage(int jalveDorType, boolean isWarning, String msgPlace, int title, int description);

    /**
     * moneyLimit is passed as a BigDecimal so the view receives the exact limit value alongside
     * its currency.
     */
    void showMoneyErrMsg(int jalveDorType, boolean isWarning, String msgPlace, int errMsg, String currency, BigDecimal moneyLimit);

    void checkFreeJp();

    void showQuickDepositDialog(String balance, String amountNeeded);
}
