/*
 * Replayable view command that carries one int code to a RegistrationView. The constructor picks a
 * string key and a strategy class from the variant, and dispatchTo maps the same variant to one of
 * seven view methods; apply casts the generic view and delegates. RegistrationViewBroadcaster
 * creates one per error method, for example showGenericError with variant 5.
 */
package app.verify;

public final class ErrorCommand extends viewstate.ViewCommand {

    public final int code;

    /**
     * Selects both the key passed to the superclass and the view method. Values 0 to 6 are used,
     * and any value outside 0 to 5 behaves like 6.
     */
    public final int variant;


    public ErrorCommand(int code, int variant) {
        // Only variant 5 uses SkipStrategy. The string keys are offset from dispatch: variant 1 is keyed
        // "showIdNumberError" but calls showStepError, and variant 2 is keyed "showPwdError" but
        // calls showIdNumberError.
        super(variant == 1 ? "showIdNumberError" :
                        variant == 2 ? "showPwdError" : variant == 3 ? "showCalrotroError" : variant == 4 ? "showRequestError" :
                                variant == 5 ? "showRequestUnknownError" : variant == 6 ? "showUsrError" : "showConfirmPwdError", variant == 5 ? moxy.viewstate.strategy.SkipStrategy.class
                : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.variant = variant;
        this.code = code;
    }

    /**
     * Variant 0 shares the fallback key with 6 but calls showCodeError, so the two differ only
     * here; for example, new ErrorCommand(404, 0) calls showCodeError(404).
     */
    public final void dispatchTo(RegistrationView view) {
        switch (variant) {
            case 0:
                view.showCodeError(this.code);
                return;
            case 1:
                view.showStepError(this.code);
                return;
            case 2:
                view.showIdNumberError(this.code);
                return;
            case 3:
                view.showStepMessage(this.code);
                return;
            case 4:
                view.showMessageIndex(this.code);
                return;
            case 5:
                view.showGenericError(this.code);
                return;
            default:
                view.showPhoneError(this.code);
                return;
        }
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                dispatchTo((RegistrationView)view);
                return;
            case 1:
                dispatchTo((RegistrationView)view);
                return;
            case 2:
                dispatchTo((RegistrationView)view);
                return;
            case 3:
                dispatchTo((RegistrationView)view);
                return;
            case 4:
                dispatchTo((RegistrationView)view);
                return;
            case 5:
                dispatchTo((RegistrationView)view);
                return;
            default:
                dispatchTo((RegistrationView)view);
                return;
        }
    }
}
