/*
 * Holds the avatar screen's state and the live values the fragment observes. When the session is
 * logged in, construction starts an avatar fetch and may log a first-visit analytics event.
 * refreshSaveEnabled and checkAvatarChanged recompute their flags from the avatars stored in
 * preferences.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.editavatar;

import avatar.AvatarRequestCallbacks;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStoreImpl;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import rx.Subscription;

import session.BooleanLiveData;
import session.SessionInfo;

import repository.AuthRepository;

import app.AppInjector;

import analytics.AnalyticsTracker;

import config.AppFlavor;

import di.AppComponent;

import handlers.ErrorHandler;

import app.text.StringUtils;

public class EditAvatarViewModel extends BaseViewModel {

    public UserProfile profile;
    public MutableLiveData backEvent = new MutableLiveData();
    public BooleanLiveData firstNameVisible = new BooleanLiveData(),
            saveEnabled = new BooleanLiveData(),
            avatarChanged = new BooleanLiveData(),
            toastEvent = new BooleanLiveData();
    public AuthRepository repository;
    public PreferencesStore preferences;
    public AnalyticsTracker analytics;

    public EditAvatarViewModel(LifecycleOwner owner) {
        super(owner);
        // The repository, preferences and analytics objects come from the app component's
        // providers and are cast to their types.
        AppComponent component = AppInjector.component;
        repository = (AuthRepository) component.authRepositoryProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();
        analytics = (AnalyticsTracker) component.analyticsProvider.get();

        // If no one is logged in, no fetch runs and no analytics event is sent.
        if (SessionInfo.getInstance().loggedIn) {

            // The flavor checks run in order v4, v3, v2, and the first match wins; if none
            // matches, "v5" is used.
            String version = "v5";
            if (AppFlavor.isV4()) {
                version = "v4";
            } else if (AppFlavor.isV3()) {
                version = "v3";
            } else if (AppFlavor.isV2()) {
                version = "v2";
            }

            // The request uses the session's user id and token. Callbacks 0 and 1 and error
            // handler 2 receive the results, and the subscription is added to the base class's
            // disposables.
            Subscription subscription = repository.fetchAvatars(
                    version,
                    SessionInfo.getInstance().userId,
                    SessionInfo.getInstance().token
            ).a(new AvatarRequestCallbacks(
                    this, 0))
                    .b(new AvatarRequestCallbacks(this, 1))
                    .f(new ErrorHandler(this, 2));
            disposables.a(subscription);

            String[] savedAvatar = ((PreferencesStoreImpl) preferences).getSavedAvatars();
            // The first-visit event fires only when all three stored avatar entries are empty.
            if (!StringUtils.hasText(savedAvatar[0])
                    && !StringUtils.hasText(savedAvatar[1])
                    && !StringUtils.hasText(savedAvatar[2])) {
                analytics.trackEvent("Avatar_page_first_time");
            }

        }
    }

    public final void refreshSaveEnabled() {
        String[] savedAvatar = ((PreferencesStoreImpl) preferences).getSavedAvatars();
        // Save is enabled when stored entries 0 and 1 both have text; entry 2 is not checked.
        saveEnabled.q(
                StringUtils.hasText(savedAvatar[0])
                        && StringUtils.hasText(savedAvatar[1])
        );
    }

    public final void checkAvatarChanged(String defaultImage, String avatarKey) {
        String[] savedAvatar = ((PreferencesStoreImpl) preferences).getSavedAvatars();
        // True only when both arguments have text and they differ from stored entries 0 and 1.
        // With stored ("a","b"), the pair ("a","c") gives true, ("a","b") gives false, and
        // ("","c") gives false.
        avatarChanged.q(
                StringUtils.hasText(defaultImage)
                        && StringUtils.hasText(avatarKey)
                        && !(
                        savedAvatar[0].equals(defaultImage)
                                && savedAvatar[1].equals(avatarKey)
                )
        );
    }
}
