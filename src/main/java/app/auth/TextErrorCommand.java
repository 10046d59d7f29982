package app.auth;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

/**
 * Replays one text call on ErrorView; the type picks the method.
 */
public final class TextErrorCommand extends ViewCommand<ErrorView> {

    public final String message;
    // Selects which ErrorView call this command replays.
    public final int type;

    public TextErrorCommand(String message, int type) {
        // Type 1 maps to "showError" with ErrorScreen, and any other type to ActivityScreen.
        super(type != 1 ? "handleErrForLiveChatButton" : "showError", type != 1 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
        this.message = message;
    }

    @Override
    public final void apply(ErrorView view) {
        // Type 0 calls logError; any other value calls showError.
        switch (this.type) {
            case 0:
                view.logError(this.message);
                return;
            default:
                view.showMessage(this.message);
                return;
        }
    }
}
