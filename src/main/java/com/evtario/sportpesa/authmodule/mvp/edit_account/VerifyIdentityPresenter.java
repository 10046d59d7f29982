/*
 * Loads the stored user's profile and uploads files, reporting results to VerifyIdentityView
 * through getViewState(). Both requests read the username and access token from CommonPreferences.
 * Each builds an Observable from AMAuthRepository with two lambdas that set the loading indicator
 * to true and to false. Each subscribes with a Subscriber that routes errors to the inherited
 * handleResponseError, and hands the Subscription to the inherited compositeSubscription. The
 * constructor runs Dagger injection and then requests the profile at once, so repository and pref
 * must be set before any request starts.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class VerifyIdentityPresenter extends BaseMvpPresenter<VerifyIdentityView> {

    @Inject
    public AMAuthRepository repository;
    @Inject
    CommonPreferences pref;

    /**
     * Injection has to come before getProfile(), which reads repository and pref; in the reverse
     * order both fields would still be null when the profile request is built.
     */
    public VerifyIdentityPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
        getProfile();
    }

    /**
     * Mutates the caller's request: userId and token are overwritten with the stored username and
     * access token, whatever the caller had set.
     */
    public void uploadImage(UploadFilesRequest uploadFilesRequest) {
        uploadFilesRequest.setUserId(pref.getUsername());
        uploadFilesRequest.setToken(pref.getAccessToken());
        Observable<ResponseBody> observable = repository
                .uploadImages(uploadFilesRequest)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        Subscription subscription = Observable.a(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // A null body ends the upload without any message; only a non-null body shows
                // success, and onCompleted does nothing either way.
                if (responseBody != null)
                    getViewState().showUpdatedSuccess();
            }
        }, observable);
        compositeSubscription.a(subscription);
    }

    public void getProfile() {
        // Picks the profile API version by region: "v4" when CommonConfig.isSouthAfrica() is true,
        // otherwise "v2".
        String apiV = CommonConfig.isSouthAfrica() ?
                "v4" : "v2";
        Observable<ProfileResponse> observable = repository
                .getProfile(apiV, pref.getUsername(), pref.getAccessToken())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator((false)));
        Subscription subscription = Observable.a(new Subscriber<ProfileResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(ProfileResponse profileResponse) {
                // A missing response or profile leaves the view unconfigured, because
                // configureView is not called at all in that case.
                if (profileResponse == null || profileResponse.getProfile() == null)
                    return;
                UserProfile profile = profileResponse.getProfile();
                // The profile is complete only when every required field is filled in
                boolean profileCompleted =
                        PrimitiveTypeUtils.isStringOk(profile.getIdNumber())
                                && PrimitiveTypeUtils.isStringOk(profile.getTitle())
                                && !profile.getTitle().equalsIgnoreCase("NaN")
                                && PrimitiveTypeUtils.isStringOk(profile.getNationality())
                                && PrimitiveTypeUtils.isStringOk(profile.getProvince())
                                && PrimitiveTypeUtils.isStringOk(profile.getAddress())
                                && PrimitiveTypeUtils.isStringOk(profile.getResidenceCountry())
                                && PrimitiveTypeUtils.isStringOk(profile.getCity())
                                && PrimitiveTypeUtils.isStringOk(profile.getDob())
                                && PrimitiveTypeUtils.isStringOk(profile.getEmail())
                                && PrimitiveTypeUtils.isStringOk(profile.getfName())
                                && PrimitiveTypeUtils.isStringOk(profile.getlName());
                // profileCompleted is false if any single field fails. For example, a title of
                // "nan" still gives false even when every other field passes isStringOk. Because
                // && short-circuits, the "NaN" test is reached only after isStringOk has accepted
                // the title.
                getViewState().configureView(profileCompleted);
            }
        }, observable);
        compositeSubscription.a(subscription);
    }
}
