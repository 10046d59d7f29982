package app.session2;

import app.errors.ViewPresenter;
import logging.Logger;

import java.util.Objects;

public final class SessionStore extends ViewPresenter {
    public SessionStore() {
        // Fails fast with a NullPointerException if Logger.instance is still null at construction.
        Objects.requireNonNull(Logger.instance);
    }
}
