/*
 * Records a single-string call, either logging an error or setting HTML content, so it can be
 * applied to a ScreenView later.
 */
package app.chat;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import mvp.BaseView;

public final class TextCommand extends ViewCommand {
    // 0 replays logError, any other value replays setHtmlContent
    public final int type;
    /**
     * Holds the HTML for setHtmlContent or the error text for logError.
     */
    public final String text;

    public TextCommand(String text, int type) {
        // Both types share ActivityScreen and differ only in tag: handleErrForLiveChatButton for
        // type 0, setHtmlContent for type 1.
        super(type != 1 ? "handleErrForLiveChatButton" : "setHtmlContent", ActivityScreen.class);
        this.type = type;
        this.text = text;
    }

    @Override
    public final void apply(BaseView view) {
        switch (type) {
            case 0:
                applyTo((ScreenView) view);
                return;
            default:
                applyTo((ScreenView) view);
                return;
        }
    }

    public final void applyTo(ScreenView view) {
        switch (type) {
            case 0:
                view.logError(text);
                return;
            default:
                view.setHtmlContent(text);
                return;
        }
    }
}
