package app.funds.wallet;

import app.errors.ErrorView;

/**
 * View interface that extends {@link ErrorView} with a three-string dialog and an error display.
 */
public interface DialogListener extends ErrorView {

    /**
     * Show a dialog containing three strings (title, details and chat/agent message).
     */
    void showThreeStringDialog(final String errorTitle, final String errorDetails, final String chatWithAgent);

    /**
     * Show an error message.
     */
    void displayError(String error);
}
