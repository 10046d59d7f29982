package registration.view;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class ErrorCodeCommand extends ViewCommand {

    // selects the tag, the strategy and the view method that is replayed
    public final int kind;
    public final int code;






    public ErrorCodeCommand(final int code, final int kind) {
        // Kind 0 uses the Calrotro tag, 1 the request error, and 2 the unknown error, which alone
        // gets the dialog strategy.
        super(kind == 1? "showRequestError": kind == 2? "showRequestUnknownError":
                        "showCalrotroError",
                kind == 2? ErrorDialog.class: ErrorScreen.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public void apply(final BaseView view) {
        switch (this.kind) {
        case 0:
            dispatch((RegistrationView) view);
            break;
        case 1:
            dispatch((RegistrationView) view);
            break;
        default:
            dispatch((RegistrationView) view);
        }
    }

    /**
     * Kind 0 shows the Calrotro error, 1 the message index, and anything else the generic error.
     */
    public void dispatch(final RegistrationView view) {
        switch (this.kind) {
        case 0:
            view.showCalrotroError(this.code);
            break;
        case 1:
            view.showMessageIndex(this.code);
            break;
        default:
            view.showGenericError(this.code);
        }
    }

}
