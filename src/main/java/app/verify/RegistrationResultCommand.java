/*
 * No-argument view command for RegistrationView, built by RegistrationViewBroadcaster with
 * variants 0 to 4 for showSkeleton, showLoading, showSelfExcluded, showShutdown and
 * showUserBlocked. The variant fixes the key and strategy in the constructor and the view method
 * in dispatchTo; apply casts and delegates.
 */
package app.verify;

public final class RegistrationResultCommand extends viewstate.ViewCommand {

    public final int variant;


    public RegistrationResultCommand(int variant) {
        // Key and variant pairs are 1 success, 2 self excluded, 3 shutdown, 4 blocked, and any
        // other value agreement error. Only variant 3 uses OneExecutionStateStrategy.
        super(variant == 1 ? "onRegisteredSuccess" :
                        variant == 2 ? "showSelfExcludedErr" : variant == 3 ? "showTemporalyShutdownActivity" : variant == 4 ? "showUserBlockedErr" : "onAgreementError", variant == 3 ?
                        moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.variant = variant;
    }

    public final void dispatchTo(RegistrationView view) {
        // The key and the called method do not share names: variant 0 is keyed "onAgreementError"
        // and calls showSkeleton, and variant 1 is keyed "onRegisteredSuccess" and calls the
        // no-argument showLoading. Values above 4 get the fallback key "onAgreementError" but call
        // showUserBlocked.
        switch (variant) {
            case 0:
                view.showSkeleton();
                return;
            case 1:
                view.showLoading();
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

    @Override
    public final void apply(mvp.BaseView baseView) {
        switch (variant) {
            case 0:
                dispatchTo((RegistrationView)baseView);
                return;
            case 1:
                dispatchTo((RegistrationView)baseView);
                return;
            case 2:
                dispatchTo((RegistrationView)baseView);
                return;
            case 3:
                dispatchTo((RegistrationView)baseView);
                return;
            default:
                dispatchTo((RegistrationView)baseView);
                return;
        }
    }
}
