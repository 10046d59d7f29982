/*
 * Queues an error-code call on the view. Type 1 is named showRequestUnknownError with SkipStrategy
 * and calls showGenericError; type 0 is named showRequestError, kept with AddToEndStrategy, and
 * calls showMessageIndex. Any other type takes the showRequestError name but the showGenericError
 * call.
 */
package app.matches;

public final class ErrorCodeCommand extends viewstate.ViewCommand {

    public final int type;
    public final int errorCode;

    public ErrorCodeCommand(int code, int type) {
        super(type == 1
                ? "showRequestUnknownError"
                : "showRequestError", type == 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndStrategy.class);
        this.type = type;
        this.errorCode = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        dispatch((ViewEventListener) view);
    }

    public final void dispatch(ViewEventListener viewEventListener) {
        switch(type) {
            case 0:
                viewEventListener.showMessageIndex(errorCode);
                break;
            default:
                viewEventListener.showGenericError(errorCode);
                break;
        }
    }
}
