package app.elroro.presenter;

public final class ShowResetCommand
    extends c2.b_2 {

    public final String email;
    public final int code;
    public final int kind;

    public ShowResetCommand(String email, int code, int kind) {
        // kind 1 is tagged showResetPassword with d2.d_2; every other kind uses
        // showRequestUnknownError with d2.c_2.
        super(
            kind != 1
                ? "showRequestUnknownError"
                : "showResetPassword",
            kind != 1
                ? d2.c_2.class
                : d2.d_2.class);
        this.kind = kind;
        this.email = email;
        this.code = code;
    }

    @Override
    public final void a(mvp.BaseView v) {
        switch (this.kind) {
            case 0: {
                this.dispatch((ElroRoContract) v);
                return;
            }
            default: {
                this.dispatch((ElroRoContract) v);
            }
        }
    }

    public final void dispatch(ElroRoContract contract) {
        // kind 0 opens the error dialog; every other kind reports a password error with the same
        // email and code.
        switch (this.kind) {
            default: {
                contract.showPasswordError(this.email, this.code);
                break;
            }
            case 0: {
                contract.showErrorDialog(this.email, this.code);
            }
        }
    }
}
