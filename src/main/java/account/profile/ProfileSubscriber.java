/*
 * Receives ProfilePresenter's network results: kind 0 handles the profile load and any other kind
 * the save reply. Both kinds hand errors to the presenter's handleError, and completion does
 * nothing.
 */
package account.profile;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import app.resources3.StringIds;

public final class ProfileSubscriber extends rx.Subscriber {
    public final int kind;
    public final ProfilePresenter presenter;

    public ProfileSubscriber(ProfilePresenter profilePresenter, int kind) {
        this.kind = kind;
        this.presenter = profilePresenter;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable error) {
        switch (kind) {
            case 0 -> presenter.handleError(error);
            default -> presenter.handleError(error);
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (kind) {
            case 0 -> {
                ProfileResponse profileResponse = (ProfileResponse) value;
                // A null response or null profile leaves the presenter and the view unchanged.
                if (profileResponse == null || profileResponse.getProfile() == null) {
                    return;
                }
                presenter.profile = profileResponse.getProfile();
                // The server text "Invalid date" is blanked so the view gets an empty date.
                if (presenter.profile.getDob().equals("Invalid date")) {
                    presenter.profile.setDob("");
                }
                // Status is saved to preferences first. The view then gets the profile and
                // username, and only after that does displayProfile read the stored profile.
                presenter.preferences.setUserStatus(presenter.profile.getStatus());
                ((DialogListener) presenter.view).showProfileLoaded(presenter.profile, presenter.profile.getUsername());
                presenter.displayProfile();
            }
            default -> {
                BasicResponse basicResponse = (BasicResponse) value;
                if (basicResponse != null) {
                    // Return code 0 means success; any other code is mapped to a message index.
                    if (basicResponse.getReturnCode() == 0) {
                        ((DialogListener) presenter.view).onSaveSuccess();
                        return;
                    }
                    int indexOfErrorMessage = APIError.getIndexOfErrorMessage(basicResponse.getReturnCode());
                    // Index 0 means no mapping, so the generic request error is shown instead. A
                    // null reply shows nothing.
                    if (indexOfErrorMessage == 0) {
                        indexOfErrorMessage = StringIds.err_generic_request;
                    }
                    ((DialogListener) presenter.view).showMessageIndex(indexOfErrorMessage);
                }
            }
        }
    }
}
