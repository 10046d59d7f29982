/*
 * Stores a string and a type. Type 1 is tagged showUnverifiedDialog with ErrorScreen, and any
 * other type is tagged handleErrForLiveChatButton with ActivityScreen.
 */
package app.obnetro;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;

public final class MessageCommand extends ViewCommand {
    public final int type;
    public final String message;

    public MessageCommand(String id, int type) {
        super(type != 1 ? "handleErrForLiveChatButton" : "showUnverifiedDialog", type != 1 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
        this.message = id;
    }

    @Override
    public void apply(BaseView view0) {
        switch (type) {
            default:
                show((JalveDorView) view0); break;
            case 0:
                show((JalveDorView) view0); break;
        }
    }

    public final void show(JalveDorView view) {
        // On replay, type 0 sends the string to logError, and any other type, 1 included, sends it
        // to showTitle; apply routes both cases through here.
        switch (this.type) {
            default:
                view.showTitle(this.message); break;
            case 0:
                view.logError(this.message); break;
        }
    }
}
