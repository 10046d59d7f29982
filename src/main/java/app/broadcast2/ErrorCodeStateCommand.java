package app.broadcast2;

import strategy.ErrorDialog;
import strategy.ProviderP;

import mvp.BaseView;

import viewstate.ViewCommand;

/**
 * Kind 0 shows a message by index through ProviderP; other kinds show a generic error.
 */
public final class ErrorCodeStateCommand extends ViewCommand {

    public final int kind;
    public final int code;

    public ErrorCodeStateCommand(int code, int kind) {
        // Only kind 1 uses the unknown-error tag and ErrorDialog; any other non-zero kind still
        // uses ProviderP.
        super(kind != 1 ? "showRequestError" : "showRequestUnknownError",
                kind != 1
                ? ProviderP.class
                : ErrorDialog.class);
        this.kind = kind;
        this.code = code;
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
     * @param view the specific view this method affects
     */
    public void applyTo(EventListener view) {
        switch (kind) {
            case 0: view.showMessageIndex(this.code);
                break;
            default: view.showGenericError(this.code);
                break;
        }
    }
}
