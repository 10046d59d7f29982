package app.auth.registration;

/**
 * Replays a request error on the personal-details view: kind 0 the message index of a known
 * error, kind 1 the generic error.
 */
public final class RegistrationRequestErrorCommand extends c2.b_2 {
    public final int code;
    public final int kind;

    public RegistrationRequestErrorCommand(int code, int kind) {
        super(kind == 1 ? "showRequestUnknownError" : "showRequestError", kind == 1 ? d2.c_2.class : d2.b_2.class);
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final void a(mvp.BaseView baseView) {
        execute((EventListener) baseView);
    }

    public final void execute(EventListener view) {
        if (kind == 1) {
            view.showGenericError(code);
        } else {
            view.showMessageIndex(code);
        }
    }
}
