/*
 * Login screen contract that adds password and confirmation-message callbacks to the methods
 * inherited from ErrorView.
 */
package app.auth.commands;

import app.errors.ErrorView;

public interface LoginView extends ErrorView {
    void showNewPasswordError(String response);

    void showConfirmMessage(String response);

    void showPwdError(int error);

    void showOldPasswordError(String response);

    void showConfirmPwdError(int error);
}
