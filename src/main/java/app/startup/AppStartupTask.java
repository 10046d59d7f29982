/*
 * Building it throws NullPointerException unless Logger2.instance is already set, so that must
 * happen first.
 */
package app.startup;

import app.errors.ViewPresenter;
import app.callbacks.Logger2;

import java.util.Objects;

public final class AppStartupTask extends ViewPresenter {
    public AppStartupTask() {
        Objects.requireNonNull(Logger2.instance);
    }
}
