package app.commands;

import strategy.ActivityScreen;
import strategy.ErrorDialog;

import mvp.BaseView;

import viewstate.ViewCommand;

/**
 * Kind 0 shows an error dialog; any other kind shows the password error, which uses the reset tag
 * and ActivityScreen only when kind is 1.
 */
public final class ResetPasswordCommand extends ViewCommand {

    public final int kind;
    public final String text;
    public final int number;

    public ResetPasswordCommand(String text, int number, int kind) {
        super(kind != 1 ? "showRequestUnknownError"
                : "showResetPassword",
                kind != 1 ? ErrorDialog.class : ActivityScreen.class);
        this.kind = kind;
        this.text = text;
        this.number = number;
    }

    /**
     * Casts the view and forwards it to {@link #applyTo(ErrorView)}.
     */
    @Override
    public void apply(BaseView view) {
        applyTo((ErrorView) view);
    }

    /**
     * Dispatch corresponding view method depending on the kind of
     * command.
     * @param view the specific view this method affects
     */
    public void applyTo(ErrorView view) {
        // Text and number are passed through unchanged, so null text reaches the view as it is.
        switch (kind) {
            case 0:
                view.showErrorDialog(text, number);
                break;
            default:
                view.showPasswordError(text, number);

        }
    }
}
