/*
 * Adds no behaviour to ViewPresenter; construction throws NullPointerException when
 * Logger2.instance is null.
 */
package presenters;

import app.callbacks.Logger2;

import java.util.Objects;

import app.errors.ViewPresenter;

public final class DefaultPresenter extends ViewPresenter {
    public DefaultPresenter() {
        Objects.requireNonNull(Logger2.instance);
    }
}
