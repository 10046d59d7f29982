/*
 * View contract for account screens, adding success, date-of-birth, two-number and three-number
 * error callbacks.
 */
package app.account2;

import app.errors.ErrorView;

public interface AccountView extends ErrorView {
    void onSuccess();
    void showDoBError(int i);

    void showError(int i, int i2);

    void showManyAttendsError(int i, int i2, int i3);
}
