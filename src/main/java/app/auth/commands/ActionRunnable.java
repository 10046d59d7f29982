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
        // Kinds 0 and 1 expect an InjectedDependencies target, any other kind a PromoLoader; a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ((LoginView) ((InjectedDependencies) target).view).showLoading(true);
                return;
            case 1:
                ((LoginView) ((InjectedDependencies) target).view).showLoading(false);
                return;
            default:
                // The request has ended, so another page may be asked for.
                ((PromoLoader) target).cancelled = false;
                return;
        }
    }
}
