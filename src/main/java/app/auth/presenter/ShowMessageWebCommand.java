/*
 * Carries one message string to a UiListener: mode 0 logs it through logError, and any other mode
 * shows it through showError.
 */
package app.auth.presenter;

public class ShowMessageWebCommand extends viewstate.ViewCommand {
    public final String message;
    public final int mode;

    public ShowMessageWebCommand(String message, int mode) {
        // Mode 1 gets the "onRegaPhoneStepSuccess" tag with AddToEndSingleTagStrategy; every other mode gets
        // "handleErrForLiveChatButton" with OneExecutionStateStrategy.
        super(mode == 1 ? "onRegaPhoneStepSuccess" : "handleErrForLiveChatButton", mode == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);

        this.mode = mode;
        this.message = message;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        // Both branches cast to UiListener and call, so the real split is in call. For example,
        // mode 1 gets the single-tag strategy and ends in showError, while mode 0 runs once and
        // ends in logError.
        switch (mode) {
            case 0:
                call((UiListener) baseView);
                break;
            default:
                call((UiListener) baseView);
                break;
        }
    }

    public void call(UiListener view) {
        switch (mode) {
            case 0:
                view.logError(message);
                break;
            default:
                view.showError(message);
                break;
        }
    }
}
