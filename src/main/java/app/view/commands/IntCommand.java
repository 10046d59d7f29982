/*
 * Replays an int-carrying error call on a UiEventListener. Type 1 is tagged
 * "showRequestUnknownError" with ErrorDialog and calls showGenericError; any other type is tagged
 * "showRequestError" with ErrorScreen, and on replay type 0 calls showMessageIndex while other
 * values call showGenericError. The tag "showRequestUnknownError" is shared with StringIntCommand
 * type 0.
 */
package app.view.commands;

import strategy.ErrorDialog;
import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;

final public class IntCommand extends ViewCommand {
    public final int value;
    public final int type;

    public IntCommand(int value, int type) {
        super(type != 1 ? "showRequestError" :
                "showRequestUnknownError", type != 1 ? ErrorScreen.class :
                ErrorDialog.class);

        this.type = type;
        this.value = value;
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
                listener.showMessageIndex(this.value);
                break;
            default:
                listener.showGenericError(this.value);
                break;
        }
    }
}
