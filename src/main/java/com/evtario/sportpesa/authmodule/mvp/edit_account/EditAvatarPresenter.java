/*
 * Drives the avatar editing screen. On creation for an authenticated user it loads the profile
 * from the repository, then sets the avatar buttons from stored avatar values. On save it builds
 * initials from the loaded profile and stores one avatar per username in preferences. Stored
 * avatars live in a LinkedHashMap that is read from and written back to CommonPreferences, capped
 * at five usernames, with the first entry in the map's order evicted when a new username arrives.
 * The profile field set in getProfile's callback feeds saveAvatar's initials, so saving before a
 * profile has arrived stores empty initials for every avatar type.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import rx.Observable;
import rx.Subscriber;
import e.Subscription;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.inject.Inject;

public class EditAvatarPresenter extends BaseMvpPresenter<EditAvatarView> {

    /**
     * Upper bound on the usernames kept in the avatar map; reaching it makes saveAvatar evict one
     * entry before adding a new username.
     */
    private static final int TOTAL_USERS_AVATAR_COUNT = 5;

    @Inject
    AMAuthRepository repository;
    @Inject
    CommonPreferences pref;
    @Inject
    FirebaseCustomAnalytics analytics;

    /**
     * Null until a profile arrives in getProfile's onNext; saveAvatar checks it before reading
     * names.
     */
    private UserProfile prof;

    public EditAvatarPresenter() {
        // Injection has to run first, because pref, repository and analytics are read just below
        // and would otherwise still be null.
        AuthDaggerWrapper.getAppGraph().inject(this);
        if (pref.isAuthenticated()) {
            getProfile();
            String[] avatarValues = pref.getAvatarValues();
            // The first-visit event fires only when the first three stored avatar values all fail
            // isStringOk, so getAvatarValues is expected to return at least three entries.
            if (!PrimitiveTypeUtils.isStringOk(avatarValues[0]) &&
                    !PrimitiveTypeUtils.isStringOk(avatarValues[1]) &&
                    !PrimitiveTypeUtils.isStringOk(avatarValues[2])) {
                analytics.setCustomEvent("Avatar_page_first_time");
            }
        }
    }

    public void getProfile() {
        // The first matching region wins, tested in the order South Africa, Isle of Man, Tanzania;
        // any other configuration uses v5.
        String apiVersion = CommonConfig.isSouthAfrica() ? "v4" :
                CommonConfig.isIsleOfMan() ? "v3" :
                        CommonConfig.isTanzania() ? "v2" : "v5";
        // The lambdas passed to a and b switch the view's loading indicator on and off
        // respectively.
        Observable<ProfileResponse> observable = repository
                .getProfile(apiVersion, pref.getUsername(), pref.getAccessToken())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        Subscription subscription = Observable.a(new Subscriber<ProfileResponse>() {
            @Override
            public final void onNext(ProfileResponse profileResponse) {
                // A null response, or one without a profile, is ignored, leaving prof and the view
                // unchanged.
                if (profileResponse != null && profileResponse.getProfile() != null) {
                    prof = profileResponse.getProfile();
                    String[] avatarValues = pref.getAvatarValues();
                    String username = pref.getUsername();
                    // Index 0 is passed as the avatar type and index 1 as the color, the same
                    // order that saveAvatar and showHideSaveButton use.
                    getViewState().setProfile(prof, username, avatarValues[0], avatarValues[1]);
                    LinkedHashMap<String, UserAvatar> users = pref.getUserAvatars();
                    // With no stored map, or no entry for this username, the view is told to
                    // default to the first-name style.
                    if (users == null || !users.containsKey(username)) {
                        getViewState().setFirstNameAsDefault();
                    }
                    deleteButtonVisibility();
                    // Passing the stored values as the candidate can never count as a change,
                    // because they either fail isStringOk or equal themselves, so the save button
                    // starts hidden after loading.
                    showHideSaveButton(avatarValues[0], avatarValues[1]);
                }
            }

            @Override
            public final void onError(Throwable e) {
                // Failures go to handleResponseError inherited from BaseMvpPresenter; the view is
                // not updated here.
                handleResponseError(e);
            }

            @Override
            public final void onCompleted() {
            }
        }, observable);
        // The subscription is added to compositeSubscription, which is inherited from
        // BaseMvpPresenter.
        compositeSubscription.a(subscription);
    }

    public void deleteAvatar() {
        analytics.setCustomEvent("Avatar_is_deleted");
        LinkedHashMap<String, UserAvatar> users = pref.getUserAvatars();
        // Only the current username's entry is removed; other users' avatars stay, and the whole
        // map is written back.
        users.remove(pref.getUsername());
        pref.setUserAvatars(users);
    }

    private void deleteButtonVisibility() {
        String[] avatarValues = pref.getAvatarValues();
        // Shown only when both the stored type and the stored color pass isStringOk.
        getViewState().setDeleteButtonVisibility(
                PrimitiveTypeUtils.isStringOk(avatarValues[0]) &&
                        PrimitiveTypeUtils.isStringOk(avatarValues[1]));
    }

    public void showHideSaveButton(String userAvatarType, String userAvatarClr) {
        String[] avatarValues = pref.getAvatarValues();
        // Example: with stored type ava_first and color X, choosing ava_fs with X gives true, and
        // choosing ava_first with X again gives false. Any argument that fails isStringOk gives
        // false whatever the stored values are.
        boolean changed = PrimitiveTypeUtils.isStringOk(userAvatarType) &&
                PrimitiveTypeUtils.isStringOk(userAvatarClr) &&
                (!avatarValues[0].equals(userAvatarType) ||
                !avatarValues[1].equals(userAvatarClr));
        getViewState().showSaveButton(changed);
    }

    public void saveAvatar(String userAvatarType, String userAvatarClr) {
        // Nothing is stored, logged or shown unless both arguments pass isStringOk.
        if (PrimitiveTypeUtils.isStringOk(userAvatarType) &&
                PrimitiveTypeUtils.isStringOk(userAvatarClr)) {

            String initials = "";

            // Example: a first name starting with A and a last name starting with B give A for
            // ava_first, AB for ava_fs and B for ava_second. Any other type, or a missing profile
            // or name, leaves the initials empty.
            switch (userAvatarType) {
                case "ava_first":
                    if (prof != null && PrimitiveTypeUtils.isStringOk(prof.getfName())) {
                        initials = prof.getfName().substring(0, 1);
                    }
                    break;
                case "ava_fs":
                    if (prof != null && PrimitiveTypeUtils.isStringOk(prof.getfName()) &&
                            PrimitiveTypeUtils.isStringOk(prof.getlName())) {
                        initials = prof.getfName().substring(0, 1) + prof.getlName().substring(0, 1);
                    }
                    break;
                case "ava_second":
                    if (prof != null && PrimitiveTypeUtils.isStringOk(prof.getlName())) {
                        initials = prof.getlName().substring(0, 1);
                    }
                    break;
            }

            LinkedHashMap<String, UserAvatar> users = pref.getUserAvatars();
            String username = pref.getUsername();

            // A missing map is replaced by an empty one, so the first save can proceed.
            if (users == null) {
                users = new LinkedHashMap<>();
            }

            // Removing before putting moves the username to the end of the LinkedHashMap's
            // insertion order; a plain put on an existing key would keep its old position.
            if (users.containsKey(username)) {
                users.remove(username);
                UserAvatar avatar = new UserAvatar(userAvatarType, userAvatarClr, initials);
                users.put(username, avatar);
            } else {
                // Example: with five usernames stored in the order U1 to U5, saving for a new U6
                // removes U1, the first key in iteration order, leaving U2 to U6. Eviction happens
                // only when the size equals the cap exactly.
                if (users.size() == TOTAL_USERS_AVATAR_COUNT) {
                    Set<String> mapKeys = users.keySet();
                    if (mapKeys != null) {
                        Iterator<String> iterator = mapKeys.iterator();
                        if (iterator != null && iterator.hasNext()) {
                            users.remove(iterator.next());
                        }
                    }
                }
                UserAvatar avatar = new UserAvatar(userAvatarType, userAvatarClr, initials);
                users.put(username, avatar);
            }

            pref.setUserAvatars(users);
            analytics.setCustomEvent("Avatar_is_set");
            getViewState().showSuccessChanged();
            // Refreshes the delete button from the stored avatar values after the write.
            deleteButtonVisibility();
        }
    }
}
