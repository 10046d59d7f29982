package app.auth;

import d2.b_2;
import d2.c_2;
import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * Mode 1 is the unknown-error tag with strategy c_2. Any other mode is showRequestError with b_2.
 */
public final class RequestErrorCommand extends ViewCommand {
    public final int mode;
    public final int code;

    public RequestErrorCommand( int code, int mode)
    {
        super(mode != 1 ? "showRequestError" : "showRequestUnknownError",
                mode != 1 ? b_2.class : c_2.class);
        this.mode = mode;
        this.code = code;
    }

    @Override
    public final void apply( MvpView view)
    {
        // Both branches do the same thing, so apply always goes to applyToView.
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
        // Mode 0 calls showMessageIndex. Every other mode calls showGenericError.
        if(this.mode == 0) {
            view.showMessageIndex(this.code);
            return;
        }

        view.showGenericError(this.code);
    }

}
