/*
 * Replays a message-and-code call on a UiEventListener. Type 1 is tagged "showResetPassword" with
 * ActivityScreen and calls showPasswordError; any other type is tagged "showRequestUnknownError"
 * with ErrorDialog, and on replay type 0 calls showErrorDialog while other values fall to
 * showPasswordError. ListenerBroadcaster builds type 0 for showErrorDialog and type 1 for
 * showPasswordError.
 */
package app.view.commands;

import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;
import viewstate.ViewCommand;

final public class StringIntCommand extends ViewCommand {
    public final int code;
    public final String message;
    public final int type;

    public StringIntCommand(String message, int code, int type) {
        super(type != 1 ? "showRequestUnknownError" :
                "showResetPassword", type != 1 ? ErrorDialog.class :
                ActivityScreen.class);
        this.type = type;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void apply(BaseView view) {
        switch (type) {
            case 0:
                notifyListener((UiEventListener) view);
                break;
            default:
                notifyListener((UiEventListener) view);
                break;
        }
    }

    public final void notifyListener(final UiEventListener listener) {
        switch (type) {
            case 0:
                listener.showErrorDialog(this.message, this.code);
                break;
            default:
                listener.showPasswordError(this.message, this.code);
                break;
        }
    }
}
