/*
 * A view contract that adds a status-code display and a named boolean flag setter to ErrorView.
 */
package app.auth;

import app.errors.ErrorView;

public interface RegistrationEventListener extends ErrorView {

    public abstract void showStatusCode(int statusCode);

    public abstract void setUserFlag(String userFlag, boolean value);

}
