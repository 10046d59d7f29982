/*
 * Passes a message and code to an EventListener view, either as an unknown request error for type
 * 0 or as a password-reset prompt for type 1.
 */
package app.auth.registration;

public final class PersonalDetailsResetCommand extends viewstate.ViewCommand {
    // Selects the tag, strategy and view method of this command.
    public final int type;
    public final String message;
    public final int code;

    public PersonalDetailsResetCommand(String message, int code, int type) {
        // The reset prompt runs once under OneExecutionStateStrategy; the unknown error uses
        // SkipStrategy and is never stored for replay.
        super(type == 1 ? "showResetPassword" : "showRequestUnknownError", type == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.type = type;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        // Attached views must implement EventListener or this cast throws.
        execute((EventListener) baseView);
    }

    public final void execute(EventListener view) {
        switch (this.type) {
            case 0:
                view.showRequestUnknownError(this.message, this.code);
                return;
            default:
                view.showResetPassword(this.message, this.code);
                return;
        }
    }
}
