/*
 * Replayable record of a message-index or generic error on a CalrotroView. Kind 1 tags it
 * showRequestUnknownError under ErrorDialog and replays showGenericError; kind 0 tags
 * showRequestError under ErrorScreen and replays showMessageIndex.
 */
package registration.view;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class RequestErrorCommand extends ViewCommand {

    public final int code;
    // selects the tag, the strategy and the view method that is replayed
    public final int kind;




    public RequestErrorCommand(final int code, final int kind) {
        super(kind == 1? "showRequestUnknownError": "showRequestError",
                kind == 1? ErrorDialog.class: ErrorScreen.class);
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void apply(final BaseView view) {
        // Both branches cast to CalrotroView, so a view of another type throws ClassCastException.
        switch (this.kind) {
        case 0:
            dispatch((CalrotroView) view);
            break;
        default:
            dispatch((CalrotroView) view);
        }
    }

    public void dispatch(final CalrotroView view) {
        switch (this.kind) {
        case 0:
            view.showMessageIndex(this.code);
            break;
        // Any kind other than 0 replays showGenericError with the same code.
        default:
            view.showGenericError(this.code);
        }
    }

}
