/*
 * Rx Action0 that switches the personal-details view's loading indicator according to a mode fixed
 * at construction.
 */
package app.auth.registration;

public final class PersonalDetailsResultCallback implements rx.functions.Action0 {
    // 0 shows the loading state, any other value hides it.
    public final int mode;
    public final PersonalDetailsPresenter presenter;

    public PersonalDetailsResultCallback(PersonalDetailsPresenter personalDetailsPresenter, int mode) {
        this.mode = mode;
        presenter = personalDetailsPresenter;
    }

    @Override
    public final void call() {
        // presenter.view is read when the action fires and is cast to EventListener, so whichever
        // view is attached at that moment gets the call.
        switch (mode) {
            case 0:
                ((EventListener) presenter.view).showLoading(true);
                return;
            default:
                ((EventListener) presenter.view).showLoading(false);
                return;
        }
    }
}
