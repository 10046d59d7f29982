package app.auth.registration;

/**
 * Replays a message-and-code call on the personal-details view: kind 0 the error dialog, kind 1
 * the password error.
 */
public final class RegistrationRequestErrorWithCodeCommand extends c2.b_2 {
    public final String message;
    public final int code;
    public final int kind;

    public RegistrationRequestErrorWithCodeCommand(String message, int code, int kind) {
        super(kind == 1 ? "showResetPassword" : "showRequestUnknownError", kind == 1 ? d2.d_2.class : d2.c_2.class);
        this.message = message;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final void a(mvp.BaseView baseView) {
        execute((EventListener) baseView);
    }

    public final void execute(EventListener view) {
        if (kind == 1) {
            view.showPasswordError(message, code);
        } else {
            view.showErrorDialog(message, code);
        }
    }
}
