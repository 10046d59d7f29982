/*
 * Adds registration-failure, credential and plain-message callbacks to ErrorView, relayed by
 * AuthBroadcaster.
 */
package app.auth;

import app.errors.ErrorView;

public interface AuthView extends ErrorView {
    void onRegisteredFailed();

    void handleCredentials(String user, String password);

    void showMessage(String message);
}
