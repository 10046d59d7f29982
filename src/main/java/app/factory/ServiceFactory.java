/*
 * ViewPresenter subclass whose construction throws NullPointerException when Logger2.instance is
 * null.
 */
package app.factory;

import app.callbacks.Logger2;
import app.errors.ViewPresenter;

import java.util.Objects;

public final class ServiceFactory extends ViewPresenter {
    public ServiceFactory() {
        Objects.requireNonNull(Logger2.instance);
    }
}
