/*
 * Interface that adds setLoading to the ErrorView methods.
 */
package app.auth.presenter;

import app.errors.ErrorView;

public interface AuthListener extends ErrorView {
    void setLoading(boolean b);
}
