/*
 * Declares the calls a presenter makes to show transactions, a date range, calendar button state,
 * balance and currency, and a filter menu, on top of the recycler view contract it extends;
 * TransactionsView$$State queues each of them for replay.
 */
package com.evtario.sportpesa.transactionsmodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

import java.util.List;

public interface TransactionsView extends BaseRecyclerMvpView {
    void setTransactions(List<TransactionResponse> transactions);

    void setFromDate(String formattedDate);

    void setToDate(String formattedDate);

    void disableCalendarButtons();

    void enableCalendarButtons();

    void setUserBalance(BalanceResponse response, String currency);

    void openFilterMenuFragment();

    void setCurrency(String currency);
}
