/*
 * Deferred GamesView command carrying a message. Kind 1 is tagged openHelpDialog with an
 * add-to-end-single-tag strategy and shows the message as a titled alert. Any other kind is tagged
 * handleErrForLiveChatButton and runs once. Kind 0 logs the message as an error, while other kinds
 * also show a titled alert.
 */
package app.live;

public final class LiveChatHelpAction extends viewstate.ViewCommand {

    public final String message;
    public final int kind;

    public LiveChatHelpAction(String str, int i) {
        // The tag and strategy are chosen only by whether the kind equals 1.
        super(i != 1 ? "handleErrForLiveChatButton" : "openHelpDialog", i == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = i;
        this.message = str;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        switch (kind) {
            case 0:
                this.showMessage((GamesView) baseView);
                break;
            default:
                this.showMessage((GamesView) baseView);
                break;
        }
    }

    public final void showMessage(GamesView gamesView) {
        switch (this.kind) {
            case 0:
                gamesView.logError(this.message);
                break;
            default:
                gamesView.showTitledAlert(this.message);
                break;
        }
    }
}
