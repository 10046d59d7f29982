/*
 * Rx Action0 that toggles the loading indicator on a RegistrationHolder's view: mode 0 shows it
 * and any other mode hides it.
 */
package app.auth.presenter;

public class ToggleLoadingAction implements rx.functions.Action0 {
    public final RegistrationHolder presenter;
    public final int mode;
    public ToggleLoadingAction(RegistrationHolder presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void call() {
        // presenter.view is cast on each run, so it must be set and be a UiListener by then.
        switch (mode) {
            case 0:
                ((UiListener) presenter.view).showLoading(true);
                break;
            default:
                ((UiListener) presenter.view).showLoading(false);
                break;
        }
    }
}
