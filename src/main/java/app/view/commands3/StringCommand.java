/*
 * Wraps a string for one of two ViewActions calls: kind 0 passes it to logError, and any other
 * kind passes it to updateLanguage.
 */
package app.view.commands3;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class StringCommand extends ViewCommand {

    public final int kind;
    public final String text;

    public StringCommand(String text, int kind) {
        // Kind 1 is named "updateLanguage" with ErrorScreen. Every other kind is named
        // "handleErrForLiveChatButton" with ActivityScreen.
        super(kind == 1 ? "updateLanguage" : "handleErrForLiveChatButton",
                kind == 1 ? ErrorScreen.class : ActivityScreen.class);

        this.kind = kind;
        this.text = text;
    }

    @Override
    public void dispatch(BaseView view) {
        // Both paths reach invoke, and the cast needs a ViewActions view.
        switch (kind) {
            case 0: ;
            default: invoke((ViewActions) view); break;
        }
    }

    public void invoke(ViewActions view) {
        switch (kind) {
            case 0: view.logError(text); break;
            default: view.updateLanguage(text); break;
        }
    }
}
