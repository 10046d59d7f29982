/*
 * Screen interface that adds a titled message and an error-code display to ErrorView.
 */
package app.auth.presenter;

import app.errors.ErrorView;

public interface AuthScreen extends ErrorView {
    void showTitledMessage(String title, String message);

    void showErrorCode(int message_id);
}
