/*
 * Loads and saves the user profile for the profile-edit screen and talks to the view through
 * DialogListener casts. On construction, for a signed-in user in the region flagged by isIom, it
 * requests the v3 profile; ProfileSubscriber kind 0 stores the result in the profile field and
 * calls displayProfile. saveProfile resends every stored profile field with either a validated new
 * e-mail or a new language. It shows loading around the call and routes the reply to
 * ProfileSubscriber kind 1. displayProfile and saveProfile read profile, so they rely on the load
 * having finished.
 */
package account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import app.AppHolder;
import app.res.StringIds2;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import injection.ProviderModule;
import app.auth.repository.AuthRepository;
import app.resources3.StringIds;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;

public final class ProfilePresenter extends ViewPresenter {
    public AuthRepository api;
    public PreferencesStore preferences;
    public UserProfile profile;

    public ProfilePresenter() {
        ProviderModule providers = AppHolder.component;
        this.api = (AuthRepository) providers.chatServiceProvider.get();
        this.preferences = (PreferencesStore) providers.localeProvider.get();

        // Signed-out users and other regions get no request, which leaves profile null.
        if (this.preferences.isLoggedIn() && RegionFlags.isIom()) {
            rx.Subscription single = api
                    .getProfile("v3", this.preferences.getUsername(), this.preferences.getToken())
                    .doOnSubscribe(new LoadingToggleAction(this, 0))
                    .doOnTerminate(new LoadingToggleAction(this, 1))
                    .subscribe(new ProfileSubscriber(this, 0));

            this.disposable.a(single);
        }
    }

    public final void displayProfile() {
        // True when the first or the last name is non-blank.
        boolean hasName = ValueUtils.isNotBlank(this.profile.getfName())
                || ValueUtils.isNotBlank(this.profile.getlName());
        // Avatar slots 0 and 1 go to the view as the image file and the prefix.
        String[] avatar = this.preferences.getUserAvatar();
        ((DialogListener) this.view).showProfile(this.profile, hasName, avatar[0], avatar[1]);
    }

    // With mailChanged the new e-mail is validated and sent, otherwise the given language is sent.
    public final void saveProfile(String newMail, boolean mailChanged, String language) {
        if (mailChanged) {
            // An e-mail change made before the profile loads is dropped without feedback.
            if (this.profile == null) return;
            if (this.profile.getMail().equals(newMail)) {
                ((DialogListener) this.view).showEmailUnchanged();
                return;
            }
            boolean isValid = true;
            // Blank input shows the empty-input error and any other input failing the format check
            // shows the format error; either one stops the save.
            if (!ValueUtils.isNotBlank(newMail)) {
                ((DialogListener) this.view).showEmailError(StringIds.err_input_empty);
                isValid = false;
            } else if (ValueUtils.isNotBlank(newMail) && !ValidationConfig.isValidEmail(newMail)) {
                ((DialogListener) this.view).showEmailError(StringIds2.err_email_is_not_correct);
                isValid = false;
            }
            if (!isValid) return;
        }
        // Every stored field is resent and only mail and lang vary. A mail change sends the new
        // address with the stored language; otherwise the stored address goes with the given
        // language. The work runs on the io scheduler and results come back on the Android main
        // thread.
        rx.Subscription subscription = this.api.api.setProfileIom(
                "v3",
                this.preferences.getUsername(),
                this.preferences.getToken(),
                this.profile.getfName(),
                this.profile.getmName(),
                this.profile.getlName(),
                this.profile.getDob(),
                mailChanged ? newMail : this.profile.getMail(),
                this.profile.getPhone(),
                this.profile.getAddress(),
                this.profile.getCity(),
                this.profile.getCounty(),
                this.profile.getPostalCode(),
                this.profile.getCountry(),
                this.profile.getIdNumber(),
                this.profile.getProvince(),
                this.profile.getNationality(),
                mailChanged ? this.profile.getLang() : language
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingToggleAction(this, 2)).doOnTerminate(new LoadingToggleAction(this, 3)).subscribe(new ProfileSubscriber(this, 1));
        this.disposable.a(subscription);
    }

}
