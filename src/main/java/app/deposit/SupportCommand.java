/*
 * Delivers one string to the view as a view-state command whose tag, strategy and callback are
 * chosen by kind.
 */
package app.deposit;

import viewstate.ViewCommand;

import mvp.BaseView;

import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class SupportCommand extends ViewCommand {
    public final int kind;
    public final String text;


    /**
     * Kind 1 is tagged setSupportPhone with ErrorScreen; every other kind is tagged
     * handleErrForLiveChatButton with ActivityScreen.
     */
    public SupportCommand(String text, int kind) {
        super(kind != 1 ? "handleErrForLiveChatButton" : "setSupportPhone", kind != 1 ? ActivityScreen.class : ErrorScreen.class);

        this.kind = kind;
        this.text = text;
    }

    /**
     * Kind 0 passes text to logError, and any other kind passes it to onTitleShown.
     */
    public final void applyTo(NavigationListener listener) {
        switch (kind) {
            case 0: {
                listener.logError(text);
                return;
            }
            default: {
                listener.onTitleShown(text);
            }
        }
    }

    @Override public final void apply(BaseView view) {
        switch (kind) {
            case 0: {
                this.applyTo((NavigationListener) view);
                return;
            }
            default: {
                this.applyTo((NavigationListener) view);
            }
        }
    }

}
