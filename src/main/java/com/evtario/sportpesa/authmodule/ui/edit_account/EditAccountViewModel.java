/*
 * Loads the user profile for logged-in sessions outside the new-API flavor, then validates and
 * saves edits through saveProfile. The constructor fetches with the version from
 * ApiVersionDetector.getApiV4V2, and saving uses ApiVersionDetector.getApiVersion.
 * validateAndUpdate first detects an unchanged form and then checks each field. It collects pass
 * or fail flags so that all field errors are raised in one pass before it returns. When every
 * check passes, or when userUpdate is false, it builds the saveProfile call and adds it to
 * disposables. Both methods read profile, which this class never assigns.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import forms.ProfileFormData;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import async.AsyncRequest;

import config.AppFlavor;

import di.AppComponent;

import java.util.Date;

import commonres.InputErrorIds;

import shared.SessionInfo;

import repository.AuthRepository;

import app.AppInjector;

import util.DateUtils;
import util.InputValidator;
import app.text.StringUtils;

import handlers.ChatRedirectEvent;
import handlers.EditAccountCallback;
import handlers.EditAccountFinallyAction;

import app.res.StringIds2;

public class EditAccountViewModel extends BaseViewModel {

    public AuthRepository apiService;
    public PreferencesStore preferences;

    public MutableLiveData profileData = new MutableLiveData();
    public MutableLiveData profileRequest = new MutableLiveData();
    public MutableLiveData noChangeResult = new MutableLiveData();
    public MutableLiveData validationErrors = new MutableLiveData();
    public MutableLiveData unusedResult = new MutableLiveData();
    public MutableLiveData unusedResult2 = new MutableLiveData();

    public UserProfile profile;
    /**
     * Assigned only when validateAndUpdate receives a non-empty dob, so it can still hold the
     * value parsed by an earlier call.
     */
    public Date dateOfBirth;

    public EditAccountViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent appComponent = AppInjector.component;
        apiService = appComponent.authRepository.get();
        preferences = appComponent.preferencesStore.get();

        // This is the complement of the new-API check, so for a logged-in session only one of this
        // fetch and the v3 fetch applies.
        if (SessionInfo.getInstance().loggedIn && !AppFlavor.isNewApi()) {
            AsyncRequest request = apiService
                    .getUserProfile(ApiVersionDetector.getApiV4V2(),
                            SessionInfo.getInstance().sessionId,
                            SessionInfo.getInstance().sessionToken)
                    .doOnStart(new EditAccountCallback(this, 2))
                    .doOnEnd(new EditAccountCallback(this, 3))
                    .doFinally(new EditAccountFinallyAction(this, 0));

            disposables.add(request);
        }
    }

    public final void prepareProfile() {

        boolean isPrefilled = StringUtils.isNotEmpty(profile.getfName())
                || StringUtils.isNotEmpty(profile.getlName());

        String[] profileData = ((AppPreferencesWrapper) preferences).getProfileOptions();

        this.profileRequest.q(new ProfileFormData(
                profile, isPrefilled, profileData));
    }

    /**
     * With userUpdate true the arguments are compared with the stored profile, then validated
     * field by field. With userUpdate false every check is skipped and a request is built at once.
     */
    public final void validateAndUpdate(String firstName, String middleName, String lastName,
                                   String mail, String dob, String city, String lang,
                                   boolean userUpdate, String address, String province,
                                   String country, String nationality, String title, String idNumber) {
        if (userUpdate) {
            if (profile == null)  {
                return;
            } else if (profile.getfName().equals(firstName)
                    && profile.getmName().equals(middleName)
                    && profile.getlName().equals(lastName)
                    && profile.getDob().equals(dob)
                    && profile.getEmail().equals(mail)
                    && profile.getCity().equals(city)
                    && profile.getIdNumber().equals(idNumber)
                    && profile.getResidenceCountry().equals(country)
                    && profile.getAddress().equals(address)
                    // a stored "0" province matches an empty selection
                    && (profile.getProvince().equals(province)
                        || profile.getProvince().equals("0")
                            && province.equals(""))
                    && profile.getNationality().equals(nationality)
                    && (profile.getTitle().equals(title))) {
                // no changes made, do not update
                noChangeResult.q(true);
                return;
            }

            // The checks below set separate flags and never return early, so each invalid field
            // raises its own event before the single exit.
            boolean isNameValid = true;
            boolean isMiddleNameValid = true;
            boolean isLastNameValid = true;
            boolean isEmailValid = true;
            boolean isCityValid = true;
            boolean isIdNumberValid = true;
            boolean isAddressValid = true;
            boolean isDobValid = true;
            // When fields are not optional, an empty first name gets err_input_empty. In every
            // other case, including an empty name on the optional flavor, the name goes to
            // isValidName.
            if (!AppFlavor.isOptionalFields() && !StringUtils.isNotEmpty(firstName)) {
                validationErrors.q(
                        new ChatRedirectEvent("NAME",
                                InputErrorIds.err_input_empty));
                isNameValid = false;

            } else if (!InputValidator.isValidName(firstName)) {
                validationErrors.q(
                        new ChatRedirectEvent("NAME",
                                StringIds2.err_name_contains_invalid_characters));
                isNameValid = false;
            }

            // Middle name is optional and is checked only when it is non-empty.
            if (StringUtils.isNotEmpty(middleName) && !InputValidator.isValidMiddleName(middleName)) {
                validationErrors.q(
                        new ChatRedirectEvent("MIDDLE_NAME",
                                StringIds2.err_middle_name_contains_invalid_characters));
                isMiddleNameValid = false;
            }

            // Last name follows the same two-step rule as first name.
            if (!AppFlavor.isOptionalFields() && !StringUtils.isNotEmpty(lastName)) {
                validationErrors.q(
                        new ChatRedirectEvent("LAST_NAME",
                                InputErrorIds.err_input_empty));
                isLastNameValid = false;

            } else if (!InputValidator.isValidName(lastName)) {
                validationErrors.q(
                        new ChatRedirectEvent("LAST_NAME",
                                StringIds2.err_last_name_contains_invalid_characters));
                isLastNameValid = false;
            }

            // Email is checked on every flavor; its event carries -1 instead of a string id.
            if (!InputValidator.isValidEmail(mail)) {
                validationErrors.q(
                        new ChatRedirectEvent("EMAIL", -1));
                isEmailValid = false;
            }

            // Only a non-empty dob is parsed; an empty one raises a DOB event with -1.
            if (StringUtils.isNotEmpty(dob)) {
                dateOfBirth = DateUtils.parseDate(dob);
            } else {
                validationErrors.q(
                        new ChatRedirectEvent("DOB", -1));
                isDobValid = false;
            }

            // City is required unless fields are optional, and a non-empty city must match
            // CITY_PATTERN.
            if (!AppFlavor.isOptionalFields() && !StringUtils.isNotEmpty(city)) {
                validationErrors.q(
                        new ChatRedirectEvent("CITY",
                                InputErrorIds.err_input_empty));
                isCityValid = false;
            } else if (StringUtils.isNotEmpty(city) && !InputValidator.CITY_PATTERN.matcher(city).matches()) {
                validationErrors.q(
                        new ChatRedirectEvent("CITY",
                                StringIds2.err_city_contains_invalid_characters));
                isCityValid = false;
            }

            // Address is optional; a non-empty address must match ADDRESS_PATTERN.
            if (StringUtils.isNotEmpty(address)
                    && !InputValidator.ADDRESS_PATTERN.matcher(address).matches()) {
                validationErrors.q(
                        new ChatRedirectEvent("ADDRESS",
                                StringIds2.err_address_contains_invalid_characters));
                isAddressValid = false;
            }

            // ID number is required only when fields are optional, the reverse of the name and
            // city rule.
            if (AppFlavor.isOptionalFields() && !StringUtils.isNotEmpty(idNumber)) {
                validationErrors.q(
                        new ChatRedirectEvent("ID_NUMBER",
                                InputErrorIds.err_input_empty));
                isIdNumberValid = false;

            } if (StringUtils.isNotEmpty(idNumber) && !InputValidator.isValidIdNumber(idNumber)) {
                validationErrors.q(
                        new ChatRedirectEvent("ID_NUMBER",
                                StringIds2.err_id_not_valid));
                isIdNumberValid = false;
            }

            // A null dateOfBirth raises DOB with -1. A date for which
            // DateUtils.isAtLeastAge(dateOfBirth, 18) is false raises DOB with code 1, so the
            // screen can tell a missing date from an age failure.
            if (this.dateOfBirth == null) {
                validationErrors.q(
                        new ChatRedirectEvent("DOB", -1));
                isDobValid = false;
            }
            else if (!DateUtils.isAtLeastAge(dateOfBirth, 18)) {
                validationErrors.q(
                        new ChatRedirectEvent("DOB", 1));
                isDobValid = false;
            }

            // Any failed flag stops here, after all the error events above have been raised.
            if (!isNameValid || !isMiddleNameValid || !isLastNameValid ||
                    !isEmailValid || !isIdNumberValid || !isDobValid ||
                    !isCityValid || !isAddressValid) {
                return;
            }
        }

        AuthRepository api = apiService;
        // The save uses getApiVersion, not the getApiV4V2 value used by the constructor's fetch.
        String v = ApiVersionDetector.getApiVersion();
        String sessionId = SessionInfo.getInstance().sessionId;
        String sessionToken = SessionInfo.getInstance().sessionToken;
        // On a user edit every field comes from the arguments. Otherwise only the first and last
        // names are sent, taken from the stored profile or "" when profile is null, and the rest
        // are null. For example, userUpdate false with stored "Ann"/"Lee" sends "Ann", null,
        // "Lee".
        String t = userUpdate ? title : null;
        String name = userUpdate ? firstName : profile != null ? profile.getfName() : "";
        String mName = userUpdate ? middleName : null;
        String lName = userUpdate ? lastName : profile != null ? profile.getlName() : "";
        String town = userUpdate ? city : null;
        String birth = userUpdate ? dob : null;
        String userMail = userUpdate ? mail : null;
        String idNum = userUpdate ? idNumber : null;
        String addr = userUpdate ? address : null;
        String pro = userUpdate ? province : null;
        String nat = userUpdate ? nationality : null;
        String country_id = userUpdate ? country : null;
        // The language argument is sent on both paths.
        String preferredLang = lang;

        // Handler codes 0 and 1 and finally-action code 1 set this save apart from the
        // constructor's fetch, which uses codes 2 and 3 and finally-action code 0.
        AsyncRequest request = api
                .saveProfile(
                        v, sessionId, sessionToken,
                        t, name, mName, lName, town, birth, userMail, idNum,
                        addr, pro, nat, country_id, preferredLang)
                .doOnStart(new EditAccountCallback(this, 0))
                .doOnEnd(new EditAccountCallback(this, 1))
                .doFinally(new EditAccountFinallyAction(this, 1));
        disposables.add(request);
    }
}
