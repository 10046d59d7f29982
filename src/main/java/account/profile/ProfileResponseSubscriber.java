/*
 * Receives the replies to ProfileEditPresenter's two requests and pushes the results to its view,
 * with type choosing the branch. Code 0 handles the profile fetch: it stores the profile on the
 * presenter, saves the user status and shows the profile. Any other code treats the reply as a
 * save result. Every code sends errors to presenter.handleError.
 */
package account.profile;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import app.resources3.StringIds;
import rx.Subscriber;

public final class ProfileResponseSubscriber extends Subscriber {
    public final ProfileEditPresenter presenter;
    public final int type;

    public ProfileResponseSubscriber(ProfileEditPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    public final void handleBasicResponse(BasicResponse basicResponse) {
        // Both branches are identical. Return code 0 means success, and any other code is mapped
        // to a message index. A null response shows nothing.
        switch (type){
            case 1:
                if (basicResponse != null) {
                    if (basicResponse.getReturnCode() == 0) {
                        ((InlineErrorView) presenter.view).onSaveSuccess();
                    } else {
                        // An index of 0 means no specific message, so err_generic_request is shown
                        // instead.
                        int messageIndex = APIError.getIndexOfErrorMessage(basicResponse.getReturnCode());
                        ((InlineErrorView) presenter.view).showMessageIndex(messageIndex == 0 ? StringIds.err_generic_request : messageIndex);
                    }
                } break;
            default:
                if (basicResponse != null) {
                    if (basicResponse.getReturnCode() == 0) {
                        ((InlineErrorView) presenter.view).onSaveSuccess();
                    } else {
                        int messageIndex = APIError.getIndexOfErrorMessage(basicResponse.getReturnCode());
                        ((InlineErrorView) presenter.view).showMessageIndex(messageIndex == 0 ? StringIds.err_generic_request : messageIndex);
                    }
                } break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // All types share the same error path.
        switch (type){
            case 0: presenter.handleError(e);break;
            case 1:presenter.handleError(e); break;
            default: presenter.handleError(e);break;
        }
    }

    /**
     * Nothing to do here; the presenter's doOnTerminate action clears the loading state.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object response) {
        switch (type){
            case 0: {
                ProfileResponse profileResponse = (ProfileResponse) response;
                // A null response or profile is ignored, and presenter.profile keeps its earlier
                // value.
                if (profileResponse != null && profileResponse.getProfile() != null) {
                    presenter.profile = profileResponse.getProfile();
                    // The literal "Invalid date" becomes an empty dob, so validation treats the
                    // date as blank.
                    if (presenter.profile.getDob().equals("Invalid date")) {
                        presenter.profile.setDob("");
                    }
                    ((AppPreferences) presenter.preferences).setUserStatus(presenter.profile.getStatus());
                    ((InlineErrorView) presenter.view).showProfileLoaded(presenter.profile, ((AppPreferences) presenter.preferences).getUsername());
                    // Runs after profile is set, because sendProfileToView reads it.
                    presenter.sendProfileToView();
                }
                break;}
            // Any type other than 0 casts the reply to BasicResponse.
            case 1:
                handleBasicResponse((BasicResponse) response);
                break;
            default:
                handleBasicResponse((BasicResponse) response);
                break;
        }
    }
}
