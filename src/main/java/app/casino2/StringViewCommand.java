/*
 * String-carrying command that the casino proxy records for logError, showWidgetUrl,
 * showInitResponse and showError, using modes 0 to 3 in that order, and replays the matching call
 * on a CasinoView.
 */
package app.casino2;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class StringViewCommand extends ViewCommand {
    public final String value;
    public final int mode;

    // mode picks the command tag, its strategy and the view method it replays
    public StringViewCommand(String value, int mode) {
        // Example: mode 2, used for the init JSON, gets tag "runJSEvent" with ErrorScreen. Mode 3
        // gets "showDownloadDialog" and mode 0 gets "handleErrForLiveChatButton", both with
        // ActivityScreen, as does any mode above 3.
        super(
                (mode == 1) ? "loadCasinoWidget" : (mode == 2) ? "runJSEvent" : (mode == 3) ? "showDownloadDialog" : "handleErrForLiveChatButton",
                (mode == 1) ? ErrorScreen.class : (mode == 2) ? ErrorScreen.class : ActivityScreen.class
        );
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void apply(BaseView view) {
        // All branches cast identically; the mode matters only in execute.
        switch (this.mode) {
            case 0:
                execute((CasinoView) view);
                return;
            case 1:
                execute((CasinoView) view);
                return;
            case 2:
                execute((CasinoView) view);
                return;
            default:
                execute((CasinoView) view);
                return;
        }
    }

    public final void execute(CasinoView view) {
        switch (this.mode) {
            case 0:
                view.logError(this.value);
                return;
            case 1:
                view.showWidgetUrl(this.value);
                return;
            case 2:
                view.showInitResponse(this.value);
                return;
            default:
                view.showError(this.value);
                return;
        }
    }
}
