/*
 * Adds a live-chat error call to ErrorView for the listeners of MulticastPresenterView.
 */
package app.config3;

import app.errors.ErrorView;

public interface ExtendedView extends ErrorView {
    void showLiveChatError(String message);
}
