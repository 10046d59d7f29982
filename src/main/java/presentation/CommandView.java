/*
 * Extends the error view contract with a cancel-withdraw message toggled by a boolean.
 */
package presentation;

import app.errors.ErrorView;

public interface CommandView extends ErrorView {
    void showCancelWithdrawMessage(boolean isLoading);
}
