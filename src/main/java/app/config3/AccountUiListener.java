/*
 * Extends ErrorView with a callback that takes a username and a password.
 */
package app.config3;

import app.errors.ErrorView;

public interface AccountUiListener extends ErrorView {
    void onLoginCredentials(String username, String password);
}
