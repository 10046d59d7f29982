package app.ui.commands;

/**
 * Mode 1 is the password-reset error with d2.d_2; every other mode is the error dialog with
 * d2.c_2.
 */
public final class ErrorMessageCommand extends c2.b_2 {
    public final int mode;
    public final String message;
    public final int code;

    public ErrorMessageCommand(String _message, int _code, int mode) {
        // Strategy d2.c_2 is shared with mode 1 of ErrorCodeCommand, which uses the same target
        // name.
        super(mode != 1 ? "showRequestUnknownError" : "showResetPassword",
                mode != 1 ? d2.c_2.class : d2.d_2.class);

        this.mode = mode;
        this.message = _message;
        this.code = _code;
    }

    @Override
    public final void a(mvp.BaseView _view) {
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
