package app.broadcast2;

import strategy.ActivityScreen;
import strategy.ErrorDialog;

import mvp.BaseView;

import viewstate.ViewCommand;

/**
 * Kind 0 shows an error dialog; any other kind shows the password error, with the reset tag and
 * ActivityScreen only when kind is 1.
 */
public final class ResetStateCommand extends ViewCommand {

    public final int kind;
    public final String text;
    public final int number;

    public ResetStateCommand(String text, int number, int kind) {
        super(kind != 1
                ? "showRequestUnknownError"
                : "showResetPassword",
                kind != 1 ? ErrorDialog.class : ActivityScreen.class);
        this.kind = kind;
        this.text = text;
        this.number = number;
    }

    /**
     * Casts the view and forwards it to {@link #applyTo(EventListener)}.
     */
    @Override
    public void apply(BaseView view) {
        applyTo((EventListener) view);
    }

    /**
     * Dispatch corresponding view method depending on the kind of
     * command.
     * @param view1 the specific view this method affects
     */
    public void applyTo(EventListener view1) {
        // Text and number are passed through unchanged, so null text reaches the view as it is.
        switch (kind) {
            case 0:
                view1.showErrorDialog(text, number);
                break;
            default:
                view1.showPasswordError(text, number);

        }
    }
}
