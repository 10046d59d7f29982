/*
 * Records a registration field or request error, together with its int value, as a view command
 * that can be replayed on a RegistrationView.
 */
package app.auth.registration;

public final class FieldErrorCommand extends viewstate.ViewCommand {
    // Selects the tag, strategy and view method of this command.
    public final int type;
    /**
     * Passed unchanged to the view, e.g. a nonzero result from validateUsr, validateEmail or
     * validatePwd in RegistrationPresenter.
     */
    public final int value;

    public FieldErrorCommand(int value, int type) {
        // Type 3, the unknown request error, uses SkipStrategy, so it reaches current views but
        // views attached later never see it; the other types keep their latest command per tag.
        super(type == 1 ? "showPwdError" : type == 2 ? "showRequestError" : type == 3 ? "showRequestUnknownError" : type == 4 ? "showUsrError" : "showEmailError", type == 3 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
        this.value = value;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        execute((RegistrationView) baseView);
    }

    public final void execute(RegistrationView view) {
        switch (this.type) {
            case 0:
                view.showEmailError(this.value);
                return;
            case 1:
                view.showPwdError(this.value);
                return;
            case 2:
                view.showRequestError(this.value);
                return;
            case 3:
                view.showRequestUnknownError(this.value);
                return;
            default:
                view.showUsrError(this.value);
                return;
        }
    }
}
