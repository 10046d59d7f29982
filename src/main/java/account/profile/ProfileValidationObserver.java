/*
 * Handles the results of requests made for a ProfileSubmitPresenter, with kind choosing how onNext
 * reads the item. Kind 0 treats the item as a raw ResponseBody and tells the view the profile was
 * saved. Any other kind treats it as a ProfileResponse and passes setSaving a flag saying whether
 * every required profile field is filled. Errors of either kind go to the presenter's handleError.
 */
package account.profile;

import app.ui.ValueUtils;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import okhttp3.ResponseBody;
import rx.Subscriber;

public final class ProfileValidationObserver extends Subscriber {
    public final int kind;
    public final ProfileSubmitPresenter presenter;


    public 
    ProfileValidationObserver(
            ProfileSubmitPresenter presenter,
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
        // The kind makes no difference to error handling.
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
                // Any non-null body counts as success without its content being read; a null body
                // produces no call.
                if(
                        ((ResponseBody) o) != null
                ) {
                    ((ProfileFormListener) presenter.view).onProfileSaved();
                }
                break;
            }
            default: {
                ProfileResponse response = (ProfileResponse) o;
                if (response != null && response.getProfile() != null) {
                    UserProfile profile = response.getProfile();

                    /* check if the user has completed the profile */
                    boolean completeProfile = ValueUtils.isNotBlank(profile.getIdNumber()) && ValueUtils.isNotBlank(profile.getTitle()) &&
                            !profile.getTitle().equalsIgnoreCase("NaN") && ValueUtils.isNotBlank(profile.getNationality()) && ValueUtils.isNotBlank(profile.getProvince()) &&
                            ValueUtils.isNotBlank(profile.getAddress()) && ValueUtils.isNotBlank(profile.getResidenceCountry()) && ValueUtils.isNotBlank(profile.getCity()) &&
                            ValueUtils.isNotBlank(profile.getDob()) && ValueUtils.isNotBlank(profile.getEmail()) && ValueUtils.isNotBlank(profile.getfName()) &&
                            ValueUtils.isNotBlank(profile.getlName());

                    ((ProfileFormListener) presenter.view).setSaving(completeProfile);
                }
                break;
            }
        }
    }

    
}
