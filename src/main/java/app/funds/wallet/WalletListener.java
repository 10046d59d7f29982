/*
 * Declares the wallet-specific view calls; the loading, dialog and exclusion methods that
 * WalletBroadcaster and the command classes also call come from ErrorView, so every implementer
 * must cover both sets.
 */
package app.funds.wallet;

import app.errors.ErrorView;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import java.math.BigDecimal;

/**
 * View interface for the wallet screens; calls arrive through {@link WalletBroadcaster}.
 */
public interface WalletListener extends ErrorView {

    /**
     * Shares its signature with DialogListener's method, so one class can implement both.
     */
    void showThreeStringDialog(final String errorTitle,
                               final String errorDetails, final String chatWithAgent);

    void showAmountDialog(final BigDecimal minAmount, final String currency);

    void showDebitInfoError();

    void showAmountExceededError(double amount, String currency);

    void showWithholdingTax(double withholdingTax);

    void showWalletDebitInfo(final WalletDebitInfoResponse walletDebitInfo, final String origin);

    void displayError(final String error);

}
