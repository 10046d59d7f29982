/*
 * A deferred view command that shows a two-string message once it is applied to a
 * PesalinkCashOutView. Variant 0 passes the title and subtitle to showOtpError; every other
 * variant passes them to showDialogMessage.
 */
package app.funds;

import mvp.BaseView;

import viewstate.ViewCommand;

import strategy.ActivityScreen;
import strategy.ProviderP;

/**
 * View command whose tag and strategy depend on the variant: variant 1 is
 * "skrillRequestDepositSuccess", every other variant is "zenlevioRequestDepositPending".
 */
public final class DepositPendingEvent extends ViewCommand {

    public final int variant;
    public final String firstValue;
    public final String secondValue;

    /**
     * Variant 1 runs with the ActivityScreen strategy and every other variant runs with ProviderP,
     * following the same test as the tag. Variant 0 therefore carries the pending tag while
     * showing an OTP error.
     */
    public DepositPendingEvent(String title, String subtitle, int variant) {
        super(variant != 1 ? "zenlevioRequestDepositPending"
                : "skrillRequestDepositSuccess",
                variant != 1 ? ProviderP.class
                        : ActivityScreen.class);
        this.variant = variant;
        firstValue = title;
        secondValue = subtitle;
    }

    @Override public final void apply(BaseView baseView) {
        switch (variant) {
            case 0:
                sendToView((PesalinkCashOutView) baseView);
                break;
            default:
                sendToView((PesalinkCashOutView) baseView);
                break;
        }
    }

    /**
     * Both apply branches end here, so the variant only matters for the choice between the two
     * view methods.
     */
    public final void sendToView(PesalinkCashOutView view) {
        switch (variant) {
            case 0:
                view.showOtpError(firstValue, secondValue);
                break;
            default:
                view.showDialogMessage(firstValue, secondValue);
                break;
        }
    }
}
