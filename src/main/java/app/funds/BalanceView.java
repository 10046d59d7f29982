/*
 * Declares the callbacks a balance screen's view implements on top of ErrorView: balance data,
 * history and item lists, counts, loading, retry, refresh, info, and empty or error states.
 */
package app.funds;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import java.util.List;

import app.errors.ErrorView;

public interface BalanceView extends ErrorView {
    void showError(String errMsg);

    void showBalance(BalanceResponse body);

    void setButtonEnabled(boolean enabled);

    void showHistory(List history);

    void showBalanceEmpty();

    void showCount(int count);

    void showLoading();

    void showRetry();

    void setRefreshing(boolean state);

    void showEmptyMessage();

    void hideError();

    void showInfo(String message);

    void showItems(List items);
}
