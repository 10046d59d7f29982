/*
 * Backs the avatar screen and talks to its view through ProfileListener casts. The constructor
 * takes the repository, preferences and analytics from the shared provider component. For a
 * signed-in user it requests the profile, shows loading on subscribe, hides it on terminate and
 * passes replies to ResponseSubscriber kind 1. The stored avatar, a string array read from
 * preferences, decides three things: a first-visit analytics event, the primary flag, and whether
 * a chosen image counts as a change.
 */
package account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import app.analytics2.AnalyticsTracker;
import app.AppHolder;
import app.auth.commands.ResponseSubscriber;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import injection.ProviderModule;
import app.auth.repository.AuthRepository;
import app.ui.ValueUtils;

public final class AvatarPresenter extends ViewPresenter {
    public AnalyticsTracker analytics;
    public AuthRepository api;
    public PreferencesStore preferences;
    public UserProfile profile;

    public AvatarPresenter() {
        ProviderModule providers = AppHolder.component;
        this.api = (AuthRepository) providers.chatServiceProvider.get();
        this.preferences = (PreferencesStore) providers.localeProvider.get();
        this.analytics = (AnalyticsTracker) providers.clockProvider.get();

        if (this.preferences.isLoggedIn()) {
            // the profile endpoint version depends on the region
            String version = RegionFlags.isZa() ? "v4" : RegionFlags.isIom() ? "v3" : RegionFlags.isTz() ? "v2" : "v5";
            rx.Subscription single = api
                    .getProfile(version, this.preferences.getUsername(), this.preferences.getToken())
                    .doOnSubscribe(new AvatarLoadingAction(this, 0))
                    .doOnTerminate(new AvatarLoadingAction(this, 1))
                    .subscribe(new ResponseSubscriber(this, 1));

            this.disposable.a(single);
            String[] avatar = this.preferences.getUserAvatar();
            // Logged only when all three avatar slots are blank.
            if (!ValueUtils.isNotBlank(avatar[0]) && !ValueUtils.isNotBlank(avatar[1]) && !ValueUtils.isNotBlank(avatar[2])) {
                this.analytics.logEvent("Avatar_page_first_time");
            }
        }
    }

    public final void refreshAvatarState() {
        // The primary flag is true only when slots 0 and 1 are both non-blank.
        String[] avatar = this.preferences.getUserAvatar();
        ((ProfileListener) this.view).setPrimaryFlag(ValueUtils.isNotBlank(avatar[0]) && ValueUtils.isNotBlank(avatar[1]));
    }

    public final void validateAvatarChange(String imageFile, String prefix) {
        String[] avatar = this.preferences.getUserAvatar();
        // Example: stored (a.png, x) with chosen (a.png, y) counts as changed; a blank image or
        // prefix never does.
        boolean changed = ValueUtils.isNotBlank(imageFile) && ValueUtils.isNotBlank(prefix)
                && (!avatar[0].equals(imageFile) || !avatar[1].equals(prefix));
        ((ProfileListener) this.view).setMarketsEnabled(changed);
    }
}
