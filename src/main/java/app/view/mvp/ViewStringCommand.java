/*
 * Stores a string for one MainView call: kind 0 replays handleErrForLiveChatButton, 1 replays
 * prepareView, and any other value replays setLanguage.
 */
package app.view.mvp;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

// Replays one of the String-taking view calls; kind selects which one.
public final class ViewStringCommand extends ViewCommand<MainView> {

    public final int kind;
    public final String message;

    public ViewStringCommand(String msg, int k) {
        // Kinds 1 and 2 (prepareView and setLanguage) register with ErrorScreen; kind 0 registers
        // as handleErrForLiveChatButton with ActivityScreen.
        super(k == 1 ? "prepareView" : k == 2 ? "setLanguage" : "handleErrForLiveChatButton",
                k == 1 || k == 2? ErrorScreen.class: ActivityScreen.class);
        this.kind = k;
        this.message = msg;
    }

    @Override
    public final void apply(MainView view) {
        // Every branch delegates to dispatchString.
        switch (kind){
            case 0: dispatchString(view); break;
            case 1: dispatchString(view); break;
            default: dispatchString(view);
        }
    }

    public final void dispatchString(MainView view) {
        switch (kind){

            case 0:
                view.handleErrForLiveChatButton(message);
                return;
            case 1:
                view.prepareView(message);
                return;
            default:
                view.setLanguage(message);
        }
    }
}
