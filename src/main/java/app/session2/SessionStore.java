package app.session2;

import app.errors.ViewPresenter;
import app.AppHolder;

import java.util.Objects;

public final class SessionStore extends ViewPresenter {
    public SessionStore() {
        // Fails fast with a NullPointerException if AppHolder.instance is still null at construction.
        Objects.requireNonNull(AppHolder.instance);
    }
}
