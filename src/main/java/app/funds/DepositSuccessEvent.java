/*
 * A deferred view command that carries one message string. The variant fixes its tag, its strategy
 * and which PesalinkCashOutView method receives the message when the command is applied. Tag and
 * method are chosen independently: variant 5 has tag "onAmountErr" with ProviderP and calls
 * showAccountError, while variant 0 has the zenlevio success tag and calls showCardError.
 */
package app.funds;

import mvp.BaseView;

import viewstate.ViewCommand;

import strategy.ActivityScreen;
import strategy.ProviderP;

public final class DepositSuccessEvent extends ViewCommand {

    public final int variant;
    public final String value;

    /**
     * Variants 5, 7 and 9 use the ProviderP strategy. Every other variant uses ActivityScreen,
     * including 0 and values outside the named range.
     */
    public DepositSuccessEvent(String message, int variant) {
        // Variant 0 and any variant above 10 fall through to the "zenlevioRequestDepositSuccess"
        // tag.
        super(variant == 1 ? "fnbEWalletSentSuccess"
                        : variant == 2 ? "handleErrForLiveChatButton"
                                : variant == 3 ? "mobileMoneyRequestDepositSuccess"
                                        : variant == 4 ? "netellerRequestDepositSuccess"
                                                : variant == 5 ? "onAmountErr"
                                                        : variant == 6 ? "onRequestedSuccessfully"
                                                                : variant == 7 ? "setFAQUrl"
                                                                        : variant == 8 ? "showConfirmMsg"
                                                                                : variant == 9 ? "showErrorMsg"
                                                                                        : variant == 10 ? "trustlyRequestDepositSuccess"
                                                                                        : "zenlevioRequestDepositSuccess",
                variant == 5 || variant == 7 || variant == 9 ? ProviderP.class
                        : ActivityScreen.class);
        this.variant = variant;
        this.value = message;
    }

    /**
     * Every branch does the same cast and call, so whatever the variant, the view must be a
     * PesalinkCashOutView or the cast throws ClassCastException.
     */
    @Override public final void apply(BaseView baseView) {
        switch (variant) {
            case 0:
                sendToView((PesalinkCashOutView) baseView);
                break;
            case 1:
                sendToView((PesalinkCashOutView) baseView);
                break;
            case 2:
                sendToView((PesalinkCashOutView) baseView);
                break;
            case 3:
                sendToView((PesalinkCashOutView) baseView);
                break;
            case 4:
                sendToView((PesalinkCashOutView) baseView);
                break;
            case 5:
                sendToView((PesalinkCashOutView) baseView);
                break;
            case 6:
                sendToView((PesalinkCashOutView) baseView);
                break;
            case 7:
                sendToView((PesalinkCashOutView) baseView);
                break;
            case 8:
                sendToView((PesalinkCashOutView) baseView);
                break;
            case 9:
                sendToView((PesalinkCashOutView) baseView);
                break;
            default:
                sendToView((PesalinkCashOutView) baseView);
                break;
        }
    }

    /**
     * Variants 0 to 9 map one to one onto showCardError, showPhoneError, logError,
     * showNetworkError, showSuccessMessage, showAccountError, showWarning, showInfo,
     * showLimitError and showError.
     */
    public final void sendToView(PesalinkCashOutView view) {
        switch (variant) {
            case 0:
                view.showCardError(value);
                break;
            case 1:
                view.showPhoneError(value);
                break;
            case 2:
                view.logError(value);
                break;
            case 3:
                view.showNetworkError(value);
                break;
            case 4:
                view.showSuccessMessage(value);
                break;
            case 5:
                view.showAccountError(value);
                break;
            case 6:
                view.showWarning(value);
                break;
            case 7:
                view.showInfo(value);
                break;
            case 8:
                view.showLimitError(value);
                break;
            case 9:
                view.showError(value);
                break;
            // Variant 10 and any value outside 0 to 9 land here and call showOtpPrompt. Variant 10
            // keeps its own tag but shares this call with the fallthrough variants.
            default:
                view.showOtpPrompt(value);
                break;
        }
    }
}
