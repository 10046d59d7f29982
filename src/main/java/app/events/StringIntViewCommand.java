/*
 * Replays a value plus an int code on an AuthView or, for kind 2, on a RegistrationView. text is
 * typed Object so one field can carry either a String for kinds 0 and 1 or RegistrationParams for
 * kind 2; apply() casts it by kind.
 */
package app.events;

import app.auth.presenter.RegistrationView;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

public final class StringIntViewCommand extends viewstate.ViewCommand {
    public final Object text;
    public final int code;
    public final int kind;

    /**
     * Callers must pass kind 0 or 1 here; any other kind sends apply() to the RegistrationParams
     * cast, which a String cannot pass.
     */
    public StringIntViewCommand(final String text, final int code, final int kind) {
        super(kind == 1 ? "showResetPassword" : "showRequestUnknownError", kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.text = text;
        this.code = code;
    }

    /**
     * Fixes kind 2, so apply() skips dispatchToView and calls showOtpRegistrationFlow.
     */
    public StringIntViewCommand(final RegistrationParams text, final int code) {
        super("openVerifyAccountShowingError", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        kind = 2;
        this.text = text;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0: dispatchToView((AuthView) view); break;
            case 1: dispatchToView((AuthView) view); break;
            default: ((RegistrationView) view).showOtpRegistrationFlow((RegistrationParams) text, code); break;
        }
    }

    public final void dispatchToView(AuthView view) {
        switch (kind) {
            case 0: view.showErrorDialog((String) text, code); break;
            default: view.showPasswordError((String) text, code); break;
        }
    }

}
