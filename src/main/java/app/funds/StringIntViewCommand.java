package app.funds;

import mvp.BaseView;
import c2.b_2;
import d2.c_2;
import d2.d_2;

/**
 * Only kind 1 is tagged `showResetPassword` with `d_2`. Every other kind uses the unknown-error
 * tag with `c_2`.
 */
public final class StringIntViewCommand extends b_2 {
    public final int code;
    public final int kind;
    public final String message;

    public StringIntViewCommand(String message, int code, int kind) {
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword",
                kind != 1 ? c_2.class : d_2.class);
        this.kind = kind;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void a(BaseView view) {
        if (this.kind != 0) {
            applyTo((BalanceView) view);
        } else {
            applyTo((BalanceView) view);
        }
    }

    public final void applyTo(BalanceView balanceView) {
        // Any non-zero kind calls `showPasswordError`, and kind 0 calls `showErrorDialog`. Both
        // pass the message before the code.
        if (this.kind != 0) {
            balanceView.showPasswordError(this.message, this.code);
        } else {
            balanceView.showErrorDialog(this.message, this.code);
        }
    }
}
