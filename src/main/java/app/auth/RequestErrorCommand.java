/*
 * Moxy command that delivers an int code to an AuthListener, either as an indexed message or as a
 * generic error.
 */
package app.auth;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * Mode 1 is the unknown-error tag with strategy SkipStrategy. Any other mode is showRequestError with AddToEndSingleTagStrategy.
 */
public final class RequestErrorCommand extends ViewCommand {
    public final int mode;
    public final int code;

    public RequestErrorCommand( int code, int mode)
    {
        super(mode != 1 ? "showRequestError" : "showRequestUnknownError",
                mode != 1 ? AddToEndSingleTagStrategy.class : SkipStrategy.class);
        this.mode = mode;
        this.code = code;
    }

    @Override
    public final void apply( MvpView view)
    {
        // The switch leads to the same call in every case, and all the dispatch happens in
        // applyToView.
        switch(this.mode) {
            case 0: {
                this.applyToView( (AuthListener) view);
                return;
            }
        }

        this.applyToView( (AuthListener) view);
    }

    public final void applyToView( AuthListener view)
    {
        // Example: mode 0 with code 5 calls showMessageIndex(5), while mode 1 or any other value
        // calls showGenericError(5).
        if(this.mode == 0) {
            view.showMessageIndex(this.code);
            return;
        }

        view.showGenericError(this.code);
    }

}
