package app.auth;

import functions.Action;

public final class ShowDialogAction implements Action {


    public final RegistrationPresenter owner;
    public final int index;

    public ShowDialogAction(RegistrationPresenter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * index 0 shows the loading indicator and any other value hides it.
     */
    @Override
    public final void call() {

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
