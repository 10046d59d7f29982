/*
 * Declares the balance display call on top of ErrorView's methods.
 */
package app.presenter;

import app.errors.ErrorView;

public interface BalanceView extends ErrorView {
    void showBalance(String balance, String currency);
}
