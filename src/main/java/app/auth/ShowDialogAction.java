/*
 * An RxJava Action0 that shows or hides the presenter's loading state when called.
 */
package app.auth;

import rx.functions.Action0;

public final class ShowDialogAction implements Action0 {


    public final RegistrationPresenter owner;
    public final int index;

    public ShowDialogAction(RegistrationPresenter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void call() {

        // Index 0 shows loading and any other index hides it. owner.view is read and cast to
        // RegistrationEventListener2 at call time.
        switch (index) {
            case 0: {

                ((RegistrationEventListener2) owner.view).showLoading(true);
                break;

            }
            default: {

                ((RegistrationEventListener2) owner.view).showLoading(false);


            }
        }
    }
}
