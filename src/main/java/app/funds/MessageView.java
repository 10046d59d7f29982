/*
 * A view for request outcomes that adds a success callback and an error-message callback to
 * ErrorView.
 */
package app.funds;

import app.errors.ErrorView;

public interface MessageView extends ErrorView {
    void onRequestedSuccessfully(String msg);

    void showErrorMsg(String msg);
}
