/*
 * Queues a view call carrying a message and a numeric code: type 0 opens an error dialog and any
 * other type shows a password error. ViewBroadcaster builds type 0 for showErrorDialog and type 1
 * for showPasswordError.
 */
package app.pattern;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class MessageCommand extends ViewCommand {

    public final String message;
    public final int code;
    public final int commandType;

    public MessageCommand(String message, int code, int commandType) {
        // Any type other than 1 takes the unknown-error tag and SkipStrategy.
        super(commandType == 1 ? "showResetPassword" : "showRequestUnknownError",
                commandType == 1 ? OneExecutionStateStrategy.class : SkipStrategy.class);
        this.commandType = commandType;
        this.message = message;
        this.code = code;
    }

    /**
     * Only type 0 reaches showErrorDialog; the message and code are passed on unchanged.
     */
    public final void dispatch(PatternView instance) {
        switch (commandType) {
            case 0:
                instance.showErrorDialog(message, code);
                return;
            default:
                instance.showPasswordError(message, code);
        }
    }

    @Override
    public final void apply(BaseView instance) {
        // Both branches cast to PatternView and go through dispatch.
        switch (commandType) {
            case 0:
                dispatch((PatternView) instance);
                return;
            default:
                dispatch((PatternView) instance);
        }
    }

}
