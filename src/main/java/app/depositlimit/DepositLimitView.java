/*
 * Screen contract for the deposit-limit page, adding limit data, currency, update and amount-error
 * calls to the error view methods.
 */
package app.depositlimit;

import app.errors.ErrorView;

public interface DepositLimitView extends ErrorView {

    void onDepositLimitUpdated();

    void showCloseWithoutSavingDialog(boolean visible);

    void showEnterAmountError();

    void setCurrency(String currencySymbol);

    void setDepositLimitData(double amount, boolean active, boolean timeExpired, int hours, int minutes);
}
