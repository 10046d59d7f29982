/*
 * Loads the signed-in user's profile from the v3 API and sends edits back through setProfileIom,
 * including a validated email when the user edits it. The constructor takes the repository and
 * preferences from AppInjector.component and starts the profile fetch only for a logged-in session
 * on the new-API flavor. ProfileCallback and ProfileFinallyAction instances are bound to this view
 * model with integer codes, and every request is added to disposables. prepareProfile and
 * updateProfile both read the profile field, so it must be set before either runs; prepareProfile
 * uses it without a null check.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import async.AsyncRequest;

import background.IoSchedulers;

import commonres.InputErrorIds;

import config.AppFlavor;

import di.AppComponent;

import shared.SessionInfo;
import shared.SingleLiveEvent;

import mainthread.MainSchedulers;

import repository.AuthRepository;

import app.AppInjector;

import util.InputValidator;
import app.text.StringUtils;

import handlers.ChatRedirectEvent;
import handlers.ProfileCallback;
import handlers.ProfileFinallyAction;

import forms.ProfileFormData;

import app.res.StringIds2;

public class EditAccountIomViewModel extends BaseViewModel {

    public AuthRepository apiService;
    public PreferencesStore preferences;

    public MutableLiveData pendingResult = new MutableLiveData();
    public MutableLiveData profileData = new MutableLiveData();
    public SingleLiveEvent noChangeResult = new SingleLiveEvent();
    public MutableLiveData emailErrors = new MutableLiveData();
    public MutableLiveData unusedResult = new MutableLiveData();
    public MutableLiveData unusedError = new MutableLiveData();

    /**
     * Source for the form data and for every field resent by updateProfile; nothing in this class
     * assigns it.
     */
    public UserProfile profile;

    public EditAccountIomViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent appComponent = AppInjector.component;
        apiService = appComponent.authRepository.get();
        preferences = appComponent.preferencesStore.get();

        // Both conditions must hold; otherwise no request is made and profile is left as it is.
        if (SessionInfo.getInstance().loggedIn && AppFlavor.isNewApi()) {
            AsyncRequest request = apiService
                    .getUserProfile("v3",
                            SessionInfo.getInstance().sessionId,
                            SessionInfo.getInstance().sessionToken)
                    .doOnStart(new ProfileCallback(this, 2))
                    .doOnEnd(new ProfileCallback(this, 3))
                    .doFinally(new ProfileFinallyAction(this, 0));
            // Keeping the request in disposables holds it together with the view model's other
            // requests.
            disposables.add(request);
        }
    }

    public final void prepareProfile() {

        // Prefilled means at least one of first or last name is non-empty: first "Ann" with an
        // empty last name gives true, and both empty gives false.
        boolean isPrefilled = StringUtils.isNotEmpty(profile.getfName())
                || StringUtils.isNotEmpty(profile.getlName());

        // The cast requires the injected store to be an AppPreferencesWrapper; the options it
        // returns go into the form unchanged.
        String[] profileData = ((AppPreferencesWrapper) preferences).getProfileOptions();

        this.profileData.q(new ProfileFormData(
                profile, isPrefilled, profileData));
    }

    /**
     * With userUpdate true the email is compared and checked before any request is made; with
     * userUpdate false those checks are skipped and the stored email is resent along with the
     * language argument.
     */
    public final void updateProfile(String email, boolean userUpdate, String language) {
        if (userUpdate) {
            // A null profile ends the user-edit path with no event and no request.
            if (profile == null)  {
                return;
            } else if (profile.getMail().equals(email)) {
                // no changes made, do not update
                noChangeResult.q(true);
                return;
            }

            boolean isEmailValid = true;

            // An empty email gets an EMAIL event with err_input_empty. A non-empty email that
            // InputValidator.isValidEmail rejects gets err_email_is_not_correct instead.
            if (!StringUtils.isNotEmpty(email)) {
                emailErrors.q(
                        new ChatRedirectEvent("EMAIL",
                                InputErrorIds.err_input_empty));
                isEmailValid = false;
            } else if (StringUtils.isNotEmpty(email) && !InputValidator.isValidEmail(email)) {
                emailErrors.q(
                        new ChatRedirectEvent("EMAIL",
                                StringIds2.err_email_is_not_correct));
                isEmailValid = false;
            }

            // No request is built while the email is invalid.
            if (!isEmailValid) {
                return;
            }
        }

        AuthRepository api = apiService;
        String v = "v3";
        String sessionId = SessionInfo.getInstance().sessionId;
        String sessionToken = SessionInfo.getInstance().sessionToken;
        String name = profile.getfName();
        String mName = profile.getmName();
        String lName = profile.getlName();
        String dob = profile.getDob();
        // Only the email, and further down the language, depend on userUpdate; every other field
        // is copied from the stored profile.
        String mail = userUpdate ? email : profile.getMail();
        String phone = profile.getPhone();
        String address = profile.getAddress();
        String city = profile.getCity();
        String county = profile.getCounty();
        String postalCode = profile.getPostalCode();
        String country = profile.getCountry();
        String idNumber = profile.getIdNumber();
        String province = profile.getProvince();
        String nationality = profile.getNationality();
        // A user edit keeps the stored language, while the other path sends the language argument.
        String lang = userUpdate ? profile.getLang() : language;

        // The whole profile is resent with one changed field. The request is set to run on
        // IoSchedulers and to be observed on MainSchedulers, and its callback codes 0 and 1 differ
        // from the 2 and 3 used by the constructor's fetch.
        AsyncRequest request = api.authApi.setProfileIom(
                v, sessionId, sessionToken,
                name, mName, lName, dob, mail,
                phone, address, city, county, postalCode,
                country, idNumber, province, nationality, lang)
                .subscribeOn(IoSchedulers.get())
                .observeOn(MainSchedulers.get())
                .doOnStart(new ProfileCallback(this, 0))
                .doOnEnd(new ProfileCallback(this, 1))
                .doFinally(new ProfileFinallyAction(this, 1));

        disposables.add(request);
    }
}
