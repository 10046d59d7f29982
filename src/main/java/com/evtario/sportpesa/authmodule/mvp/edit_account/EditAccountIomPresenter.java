/*
 * Loads the signed-in user's profile, shows it on the edit-account screen and saves it back with
 * an optionally changed email. Dependencies are injected in the constructor, which then calls
 * getProfile only when preferences report an authenticated user. getProfile stores the returned
 * profile in prof and pushes it and avatar data to the view state. onSaveClick and onBackClick
 * both read prof, so both do nothing until a profile has arrived. Each request's subscription is
 * added to compositeSubscription, and errors go to handleResponseError.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import javax.inject.Inject;

public class EditAccountIomPresenter extends BaseMvpPresenter<EditAccountIomView> {

    @Inject public AMAuthRepository repository;
    @Inject public CommonPreferences pref;

    /**
     * Last profile received by getProfile; null until a non-null response arrives, and the save
     * and back handlers return early while it is null.
     */
    public UserProfile prof;

    private static final String INVALID_DATE = "Invalid date";

    public EditAccountIomPresenter() {
        // Injection must run before the pref check below, because pref and repository are only set
        // by this call.
        AuthDaggerWrapper.getAppGraph().inject(this);

        if (pref.isAuthenticated()) getProfile();
    }

    public void getProfile() {
        Observable<ProfileResponse> observable = repository.getProfile(
                        "v3",
                        pref.getUsername(),
                        pref.getAccessToken())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        Subscription subscription = Observable.a(new Subscriber<ProfileResponse>() {
            @Override
            public void onNext(ProfileResponse response) {
                // A null response or profile is ignored, so any earlier prof stays in place.
                if (response == null || response.getProfile() == null) return;

                prof = response.getProfile();
                // The exact text "Invalid date" is replaced, so a date of birth of "Invalid date"
                // is shown as "" and is sent as "" by a later save.
                if (prof.getDob().equals(INVALID_DATE)) {
                    prof.setDob("");
                }
                pref.setUserStatus(response.getProfile().getStatus());
                getViewState().setProfile(response.getProfile(), prof.getUsername());
                onAvatarHasChanged();
            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onCompleted() {
            }
        }, observable);
        compositeSubscription.a(subscription);
    }

    /**
     * Needs prof to be set. hasName is true when either the first or the last name passes
     * isStringOk, and getAvatarValues must return at least two entries because indexes 0 and 1 are
     * read.
     */
    public void onAvatarHasChanged() {
        boolean hasName = PrimitiveTypeUtils.isStringOk(prof.getfName())
                || PrimitiveTypeUtils.isStringOk(prof.getlName());
        String[] values = pref.getAvatarValues();

        getViewState().refreshAvatar(prof, hasName, values[0], values[1]);
    }

    public void onSaveClick(String email, boolean emailHasChanged) {

        if (emailHasChanged) {
            if (prof == null) return;
            if (prof.getMail().equals(email)) {
                getViewState().showYouDidntChangeAnything();
                return;
            }

            boolean isOk = true;
            // An email that isStringOk rejects skips the format check and is sent as it stands.
            if (PrimitiveTypeUtils.isStringOk(email) && !ValidationUtils.isValidEmail(email)) {
                isOk = false;
                getViewState().showEmailErr();
            }

            if (!isOk) return;
        }

        // When emailHasChanged is false, prof has not been checked for null yet, so it is checked here.
        if (prof == null) return;
        // Every field is taken from prof except the email, so with emailHasChanged false the
        // request resends prof.getMail() unchanged.
        Observable<Object> observable = repository
                .setProfileIom(
                        "v3",
                        pref.getUsername(),
                        pref.getAccessToken(),
                        prof.getfName(),
                        prof.getmName(),
                        prof.getlName(),
                        prof.getDob(),
                        emailHasChanged ? email : prof.getMail(),
                        prof.getPhone(),
                        prof.getAddress(),
                        prof.getCity(),
                        prof.getCounty(),
                        prof.getPostalCode(),
                        prof.getCountry(),
                        prof.getIdNumber(),
                        prof.getProvince(),
                        prof.getNationality(),
                        prof.getLang())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        Subscription subscription = Observable.a(new Subscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(Object response) {
                // prof is not updated on success, so later back and save checks still compare
                // against the email from the last getProfile.
                getViewState().showUpdatedSuccess();
            }

            @Override
            public void onCompleted() {
            }
        }, observable);
        compositeSubscription.a(subscription);
    }

    public void onBackClick(String changedEmail) {
        if (prof == null) return;

        // True when the typed email equals the stored one, and the view gets this flag to choose
        // its closing behaviour.
        boolean hasNotChanged = prof.getMail().equals(changedEmail);
        getViewState().closeWithoutSavingDialog(hasNotChanged);
    }
}
