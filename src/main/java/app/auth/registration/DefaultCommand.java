/*
 * Subclass of ViewPresenter that adds no fields, methods or behaviour.
 */
package app.auth.registration;

import app.errors.ViewPresenter;

public final class DefaultCommand extends ViewPresenter {
    public DefaultCommand() {
    }
}
