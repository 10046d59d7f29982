package app.auth.commands;

import app.ui.commands.PromoLoader;
import app.errors.ViewPresenter;
import rx.functions.Action0;

/**
 * Runs one of several presenter actions chosen by kind; the same class serves unrelated
 * presenters.
 */
public final class ActionRunnable implements Action0 {
    // Selects which presenter action this runnable performs.
    public final int kind;
    public final ViewPresenter target;

    public ActionRunnable(ViewPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call() {
        // Kinds 0 and 1 expect a LoginPresenter target, any other kind a PromoLoader; a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ((LoginView) ((LoginPresenter) target).view).showLoading(true);
                return;
            case 1:
                ((LoginView) ((LoginPresenter) target).view).showLoading(false);
                return;
            default:
                ((PromoLoader) target).load();
                return;
        }
    }
}
