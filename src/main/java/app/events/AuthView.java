/*
 * Extends ErrorView with one call, setParams, taking a username and a password.
 */
package app.events;

import app.errors.ErrorView;

public interface AuthView extends ErrorView {

    void setParams(String username, String password);

}
