/*
 * Carries an error code to a GamesView. Kind chooses the command's tag, its strategy class and
 * which view method applyTo calls.
 */
package app.live;

import mvp.BaseView;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ShowErrorCommand extends ViewCommand {

    public final int errorCode;
    public final int kind;

    /**
     * Kind 1 gives showRequestUnknownError with ErrorDialog and ends in showGenericError. Kind 0
     * gives showRequestError with ErrorScreen and ends in showMessageIndex.
     */
    public ShowErrorCommand(final int errorCode, int kind) {
        super(
                kind != 1 ? "showRequestError"
                        : "showRequestUnknownError",
                kind != 1 ? ErrorScreen.class
                        : ErrorDialog.class
        );
        this.kind = kind;
        this.errorCode = errorCode;
    }

    @Override
    public final void apply(BaseView view) {
        switch (kind) {
            case 0:
                applyTo((GamesView) view);
                break;
            default:
                applyTo((GamesView) view);
                break;
        }
    }

    public final void applyTo(GamesView view) {
        switch (kind) {
            case 0:
                view.showMessageIndex(errorCode);
                break;
            default:
                view.showGenericError(errorCode);
                break;
        }
    }
}
