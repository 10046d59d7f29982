/*
 * A VerifyAccountView command that carries one string. Type 0 passes it to logError under the
 * handleErrForLiveChatButton tag with ActivityScreen; any other type passes it to showText under
 * onRegisteredSuccess with ErrorScreen.
 */
package app.view;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class StringViewCommand extends ViewCommand {

    public final String text;
    public final int type;

    public StringViewCommand(String text, int type) {
        super(type == 1 ? "onRegisteredSuccess" : "handleErrForLiveChatButton",
                type == 1 ? ErrorScreen.class :
                        ActivityScreen.class);
        this.type = type;
        this.text = text;
    }

    @Override
    public final void execute(BaseView baseView) {
        // Both branches cast to VerifyAccountView before calling applyTo.
        switch (type) {
            case 0:
                this.applyTo((VerifyAccountView) baseView);
                break;
            default:
                this.applyTo((VerifyAccountView) baseView);
        }
    }

    public final void applyTo(VerifyAccountView view) {
        switch (type) {
            case 0:
                view.logError(text);
                break;
            default:
                view.showText(text);
        }
    }
}
