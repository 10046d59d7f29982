package app.auth;

import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

/**
 * Replays a message-id call on ErrorView; the presenter's ID and phone errors go through
 * types 0 and 1.
 */
public final class FieldErrorCommand extends ViewCommand<ErrorView> {
    // Selects which ErrorView call this command replays.
    public final int type;
    public final int messageId;

    public FieldErrorCommand(int messageId, int type) {
        // Only type 3 uses ErrorDialog; type 0 and values above 3 take the ID-number name.
        super(type == 1 ? "showPhoneErr" : type == 2 ? "showRequestError" : type == 3 ? "showRequestUnknownError" : "showIdNumberErr", type == 3 ? ErrorDialog.class : ErrorScreen.class);
        this.type = type;
        this.messageId = messageId;
    }

    @Override
    public final void apply(ErrorView view) {
        // Type 0 is the ID error, 1 phone, 2 message index, and any other value the generic error.
        switch (this.type) {
            case 0:
                view.showErrorMessage(this.messageId);
                return;
            case 1:
                view.showErrorDialog(this.messageId);
                return;
            case 2:
                view.showMessageIndex(this.messageId);
                return;
            default:
                view.showGenericError(this.messageId);
        }
    }
}
