/*
 * Moxy command that carries one message string to an AuthView, where the mode decides whether the
 * string is logged or shown to the user.
 */
package app.auth;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * Mode 1 is onRegisteredSuccess with strategy AddToEndSingleTagStrategy. Any other mode uses the
 * handleErrForLiveChatButton tag with OneExecutionStateStrategy.
 */
public final class RegisteredSuccessCommand extends ViewCommand {
    public final int mode;
    public final String msg;

    public RegisteredSuccessCommand( String msg, int mode)
    {
        super(mode != 1 ? "handleErrForLiveChatButton" : "onRegisteredSuccess",
                mode != 1 ? OneExecutionStateStrategy.class : AddToEndSingleTagStrategy.class);
        this.mode = mode;
        this.msg = msg;
    }

    @Override
    public final void apply( MvpView view)
    {
        // Both paths cast to AuthView and call applyToView, so the switch does not change
        // behaviour.
        switch(this.mode) {
            case 0: {
                this.applyToView( (AuthView) view);
                return;
            }
        }

        this.applyToView( (AuthView) view);
    }

    public final void applyToView( AuthView view)
    {
        // Mode 0 logs msg through logError, and every other mode, including 1 for
        // onRegisteredSuccess, displays it with showMessage.
        if(this.mode == 0) {
            view.logError(this.msg);
            return;
        }

        view.showMessage(this.msg);
    }

}
