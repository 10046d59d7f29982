/*
 * View contract that adds hideLoading, showRetry and calls that display a message, an error code
 * or a message code on top of ErrorView.
 */
package app.verify;

import app.errors.ErrorView;

public interface ResetPasswordView extends ErrorView {

    public void hideLoading();

    public void showErrorCode(int code);

    public void showMessage(String message);

    public void showMessageCode(int code);

    public void showRetry();
}
