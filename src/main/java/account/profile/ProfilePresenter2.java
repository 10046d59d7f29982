/*
 * Loads the signed-in user's profile when the presenter is built and renders it through a
 * ProfileEditListener. The constructor takes the repository and the preferences from the shared
 * provider module. Only when the user is logged in and the region flag is set does it subscribe to
 * the profile request, with ToggleCallback hooks at subscribe and terminate and a kind-0
 * ProfileObserver. That observer fills profile and then calls displayProfile, which needs profile
 * to be set.
 */
package account.profile;

import app.AppHolder;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.ui.ValueUtils;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import app.features.RegionFlags;
import injection.ProviderModule;
import java.util.Date;
import rx.Subscription;

public final class ProfilePresenter2 extends ViewPresenter {
    public AuthRepository api;
    public PreferencesStore prefs;
    public UserProfile profile;
    public Date dateOfBirth;

    public ProfilePresenter2() {
        ProviderModule providers = AppHolder.providers;
        api = (AuthRepository) providers.chatServiceProvider.get();
        prefs = (PreferencesStore) providers.localeProvider.get();

        /* The profile is only requested for a logged-in user when the region flag is set */
        boolean allowEndpoint = ((AppPreferences) prefs).isLoggedIn() && RegionFlags.isKe();
        if(allowEndpoint) {
            Subscription profileRequest =
                    api.getProfile("v5",
                            ((AppPreferences) prefs).getUsername(),
                            ((AppPreferences) prefs).getToken())
                            .doOnSubscribe(new ToggleCallback(this, 0))
                            .doOnTerminate(new ToggleCallback(this, 1))
                            .subscribe(new ProfileObserver(this, 0));

            // Registers the subscription with the inherited disposable holder; when the request is
            // skipped, nothing is added.
            disposable.a(profileRequest);
        }
    }

    public void displayProfile() {
        // full is true when either the first or the last name is non-blank, so a profile with only
        // a first name still counts.
        boolean full = ValueUtils.isNotBlank(profile.getfName()) || ValueUtils.isNotBlank(profile.getlName());
        // The avatar array must hold at least two entries, since elements 0 and 1 are passed to
        // the view.
        final String[] userRep = ((AppPreferences) prefs).getUserAvatar();
        ((ProfileEditListener) view).showProfile(
                profile, full, userRep[0], userRep[1]
        );
    }
}
