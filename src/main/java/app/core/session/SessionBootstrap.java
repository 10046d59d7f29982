/*
 * Presenter whose constructor throws NullPointerException unless Logger2.instance has already been
 * set.
 */
package app.core.session;

import app.errors.ViewPresenter;
import app.callbacks.Logger2;

import java.util.Objects;

public final class SessionBootstrap extends ViewPresenter {
    public SessionBootstrap() {
        Objects.requireNonNull(Logger2.instance);
    }

}
