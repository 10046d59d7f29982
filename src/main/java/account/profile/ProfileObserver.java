/*
 * Receives the results of a ProfilePresenter2 request and turns them into view updates, with kind
 * choosing how onNext reads the item. Kind 0 treats the item as a profile fetch: it stores the
 * profile on the presenter, records the user's status in preferences, sends the profile to the
 * view and then asks the presenter to display it. Any other kind treats the item as a
 * BasicResponse and reports either success or a mapped error message. Errors of every kind go to
 * the presenter's handleError.
 */
package account.profile;

import app.resources3.StringIds;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import rx.Subscriber;

public final class ProfileObserver extends Subscriber {
    public final int kind;
    public final ProfilePresenter2 presenter;


    public 
    ProfileObserver(
            ProfilePresenter2 presenter,
            int kind
    ){
        this.kind = kind;
        this.presenter = presenter;
    }


    @Override
    public void   onCompleted(
            
    ) {
        /** NO-Op */
    }

    @Override
    public void   onError(
            Throwable e
    ) {
        // Both branches call handleError, so the kind has no effect on error handling.
        switch(kind) {
            case 0: {
                presenter.handleError(e);
                break;
            }
            default: {
                presenter.handleError(e);
                break;
            }
        }
    }

    @Override
    public void   onNext(
            Object o
    ) {
        switch (kind) {
            case 0: {
                ProfileResponse response = (ProfileResponse) o;
                /* User details were fetched from the server */
                if (response != null && response.getProfile() != null) {
                    // Must be stored before displayProfile runs, because displayProfile reads
                    // presenter.profile.
                    presenter.profile = response.getProfile();
                    /* Make sure you reset all dates that are invalid */
                    if (presenter.profile.getDob().equals("Invalid date")) {
                        presenter.profile.setDob("");
                    }
                    /* Store the users status */
                    ((AppPreferences) presenter.prefs).setUserStatus(
                            presenter.profile.getStatus()
                    );
                    /* Load the users details into the UI */
                    ((ProfileEditListener)presenter.view)
                            .showProfileLoaded(presenter.profile,
                                    ((AppPreferences) presenter.prefs).getUsername());
                    // Runs after showProfileLoaded, so the view gets the profile with the username
                    // first and the display form second.
                    presenter.displayProfile();
                }
                break;
            }
            default: {
                // A null item produces neither the success call nor an error message.
                if(
                        ((BasicResponse) o) != null
                ) {
                    // A return code of 0 counts as success; any other code goes to the error
                    // lookup below.
                    if (((BasicResponse) o).getReturnCode() == 0) {
                        ((ProfileEditListener) presenter.view).onSaveSuccess();
                    } else {
                        // The non-zero return code is mapped to a message index. When the lookup
                        // yields 0, StringIds.err_generic_request is shown instead, so the view
                        // always gets some message.
                        int addError = APIError.getIndexOfErrorMessage(((BasicResponse) o).getReturnCode());
                        ((ProfileEditListener) presenter.view).showMessageIndex(
                                addError != 0 ? addError : StringIds.err_generic_request
                        );
                    }
                }
                break;
            }
        }
    }

    
}
