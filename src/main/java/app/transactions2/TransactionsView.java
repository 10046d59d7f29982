/*
 * Defines the calls the transactions presenter makes on its screen, adding list, date-range,
 * filter, balance, currency and calendar-button methods to those inherited from LoadingView.
 */
package app.transactions2;

import app.errors.LoadingView;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import java.util.List;

@SuppressWarnings("all")
public interface TransactionsView extends LoadingView {

    // show transactions
    void showTransactions(List list);

    void setFilterItemPos(int pos);

    void setFromDate(org.joda.time.DateTime dateTime);

    void setToDate(org.joda.time.DateTime dateTime);

    void showBalance(BalanceResponse response, String currency);

    void setCurrency(String currency);

    void disableCalendarButtons();

    void enableCalendarButtons();

    void initFilters();
}
