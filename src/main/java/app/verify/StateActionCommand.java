/*
 * Represents five argument-free actions on a ResetPasswordView as view-state commands. An integer
 * kind chosen at construction sets the command name, the strategy class and the view call.
 */
package app.verify;

public final class StateActionCommand extends viewstate.ViewCommand {

    /**
     * Read both in the constructor and in applyToView, so the two mappings must stay aligned when
     * a kind is added or renumbered.
     */
    public final int kind;

    public StateActionCommand(int kind) {
        // Kind 0 is named "requestCodeCalledSuccessfully" but only hides loading; kind 3 alone
        // uses OneExecutionStateStrategy, and any kind outside 0–4 behaves like 4.
        super(kind == 1 ? "showCustomerCareError" : kind == 2 ? "showSelfExcludedErr" : kind == 3 ? "showTemporalyShutdownActivity" : kind == 4 ? "showUserBlockedErr" : "requestCodeCalledSuccessfully", kind == 3 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Each case performs the same cast, so a view that is not a ResetPasswordView fails with
        // ClassCastException regardless of kind.
        switch (kind) {
            case 0: applyToView((ResetPasswordView) view); break;
            case 1: applyToView((ResetPasswordView) view); break;
            case 2: applyToView((ResetPasswordView) view); break;
            case 3: applyToView((ResetPasswordView) view); break;
            default: applyToView((ResetPasswordView) view); break;
        }
    }

    public final void applyToView(ResetPasswordView view) {
        // For example, kind 1 registers as showCustomerCareError and calls showRetry, while a kind
        // of 7 registers as requestCodeCalledSuccessfully yet reaches default and calls
        // showUserBlocked.
        switch (kind) {
            case 0: view.hideLoading(); break;
            case 1: view.showRetry(); break;
            case 2: view.showSelfExcluded(); break;
            case 3: view.showShutdown(); break;
            default: view.showUserBlocked(); break;
        }
    }

}
