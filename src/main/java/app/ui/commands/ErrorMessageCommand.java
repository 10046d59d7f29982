package app.ui.commands;

/**
 * Mode 1 is the password-reset error with OneExecutionStateStrategy; every other mode is the error dialog with
 * SkipStrategy.
 */
public final class ErrorMessageCommand extends viewstate.ViewCommand {
    public final int mode;
    public final String message;
    public final int code;

    public ErrorMessageCommand(String _message, int _code, int mode) {
        // Strategy SkipStrategy is shared with mode 1 of ErrorCodeCommand, which uses the same target
        // name.
        super(mode != 1 ? "showRequestUnknownError" : "showResetPassword",
                mode != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);

        this.mode = mode;
        this.message = _message;
        this.code = _code;
    }

    @Override
    public final void apply(mvp.BaseView _view) {
        switch (mode) {
            case 0:
                dispatchToTarget((ViewListener) _view);
                break;
            default:
                dispatchToTarget((ViewListener) _view);
                break;
        }
    }

    public final void dispatchToTarget(ViewListener _view) {
        switch (mode) {
            case 0:
                _view.showErrorDialog(message, code);
                break;
            default:
                _view.showPasswordError(message, code);
                break;
        }
    }
}
