/*
 * No-argument view command for ForgotPasswordView. The constructor picks a key and strategy from
 * the variant, and dispatchTo maps the same variant to one of five view methods; apply only casts
 * and delegates.
 */
package app.verify;

public final class RegistrationFailureCommand extends viewstate.ViewCommand {
    /**
     * Values 0 to 4 each reach a distinct view method. Any other value acts like 4 in dispatch but
     * like 0 in the key, because both fall to the constructor's fallback "onRegisteredFailed"; for
     * example, variant 5 is keyed "onRegisteredFailed" yet calls showUserBlocked.
     */
    public final int variant;


    public RegistrationFailureCommand(int variant) {
        // Same keys as RegistrationResultCommand, except that the fallback key is
        // "onRegisteredFailed". Only variant 3 uses OneExecutionStateStrategy.
        super(variant == 1 ? "onRegisteredSuccess" :
                        variant == 2 ? "showSelfExcludedErr" : variant == 3 ? "showTemporalyShutdownActivity" : variant == 4 ? "showUserBlockedErr" :
                                "onRegisteredFailed", variant == 3 ?
                        moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.variant = variant;
    }

    @Override
    public final void apply(mvp.BaseView view) {

        switch (variant) {
            case 0:
                dispatchTo((ForgotPasswordView) view);
                return;
            case 1:
                dispatchTo((ForgotPasswordView) view);
                return;
            case 2:
                dispatchTo((ForgotPasswordView) view);
                return;
            case 3:
                dispatchTo((ForgotPasswordView) view);
                return;
            default:
                dispatchTo((ForgotPasswordView) view);
                return;
        }
    }

    public final void dispatchTo(ForgotPasswordView view) {
        // For example, variant 1 is stored under "onRegisteredSuccess" and calls
        // hideForgotPasswordForm, while variant 0 takes the fallback key and calls
        // showForgotPasswordForm.
        switch (variant) {
            case 0:
                view.showForgotPasswordForm();
                return;
            case 1:
                view.hideForgotPasswordForm();
                return;
            case 2:
                view.showSelfExcluded();
                return;
            case 3:
                view.showShutdown();
                return;
            default:
                view.showUserBlocked();
                return;
        }
    }
}
