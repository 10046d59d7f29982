/*
 * Extends ErrorView with error-text, progress and user-already-exists callbacks.
 */
package app.auth.presenter;

import app.errors.ErrorView;

public interface UiListener extends ErrorView {
    void showError(String errorMessage);

    void showProgress(int progress);

    void showUserAlreadyExist();

}
