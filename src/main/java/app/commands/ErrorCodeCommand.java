package app.commands;

import strategy.ErrorDialog;
import strategy.ErrorScreen;

import mvp.BaseView;

import viewstate.ViewCommand;

/**
 * Kind 0 shows a message by index; any other kind shows a generic error, which uses the
 * unknown-error tag only when kind is 1.
 */
public final class ErrorCodeCommand extends ViewCommand {

    public final int kind;
    public final int code;

    public ErrorCodeCommand(int code, int kind) {
        // Kind 0 and kind 1 get different tags and strategies, while every kind other than 0 uses
        // showGenericError.
        super(kind != 1 ? "showRequestError" : "showRequestUnknownError",
                kind != 1
                ? ErrorScreen.class
                : ErrorDialog.class);
        this.kind = kind;
        this.code = code;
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
        switch (kind) {
            case 0:
                view.showMessageIndex(code);
                break;
            default:
                view.showGenericError(code);
        }
    }
}
