/*
 * Records one parameterless registration error as a view command, so it can be applied to a
 * RegistrationView now and replayed later according to its strategy.
 */
package app.auth.registration;

public final class ErrorMessageCommand extends viewstate.ViewCommand {
    // Selects the tag, strategy and view method of this command.
    public final int type;

    public ErrorMessageCommand(int type) {
        // Only type 3 runs once under OneExecutionStateStrategy; types 0, 1, 2 and 4 keep just
        // their latest command per tag.
        super(type == 1 ? "showPhoneError" : type == 2 ? "showSelfExcludedErr" : type == 3 ? "showTemporalyShutdownActivity" : type == 4 ? "showUserBlockedErr" : "showCountryOfResidenceErr", type == 3 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        // Attached views must implement RegistrationView or this cast throws ClassCastException.
        execute((RegistrationView) baseView);
    }

    public final void execute(RegistrationView view) {
        switch (this.type) {
            case 0:
                view.showCountryOfResidenceErr();
                return;
            case 1:
                view.showPhoneError();
                return;
            case 2:
                view.showSelfExcludedErr();
                return;
            case 3:
                view.showTemporalyShutdownActivity();
                return;
            default:
                view.showUserBlockedErr();
                return;
        }
    }
}
