/*
 * Loads the signed-in user's profile for an edit-account screen, checks the user's edits and sends
 * them back. The constructor injects repository and pref and, for an authenticated user, calls
 * getProfile, which stores the result in prof and pushes it and the avatar to the view.
 * onSaveClick and onBackClick both compare the form with prof, so neither acts until a profile has
 * loaded. Both requests pick the API version by region and add their subscription to
 * compositeSubscription.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import rx.Observable;
import rx.Subscriber;
import e.Subscription;

import java.util.Date;

import javax.inject.Inject;

public class EditAccountPresenter extends BaseMvpPresenter<EditAccountView> {

    @Inject public AMAuthRepository repository;
    @Inject public CommonPreferences pref;

    /**
     * getProfile swaps this DOB placeholder for an empty string, so the form and the change checks
     * see no date instead of this text.
     */
    private static final String INVALID_DATE = "Invalid date";

    /**
     * Date checked by the over-18 rule in onSaveClick; it is set by setBirthDate or by parsing a
     * non-empty DOB input during a save, and it keeps its value between calls.
     */
    private Date birthDate;
    /**
     * Last loaded profile and the baseline that onSaveClick and onBackClick compare the form
     * against; it stays null until getProfile receives a response with a profile.
     */
    public UserProfile prof;

    public EditAccountPresenter() {
        // Must come first: the authentication check below and every later request read pref and
        // repository.
        AuthDaggerWrapper.getAppGraph().inject(this);

        // No request is made for an unauthenticated user, so prof stays null and edited saves and
        // back presses return early.
        if (pref.isAuthenticated()) {
            getProfile();
        }
    }

    public void getProfile() {
        // South Africa uses the v4 API and other regions use v2, the same choice setProfile makes;
        // the callbacks given to a and b switch the loading indicator on and off.
        Observable<ProfileResponse> observable =
                repository.getProfile(
                        CommonConfig.isSouthAfrica() ? "v4" : "v2",
                        pref.getUsername(),
                        pref.getAccessToken())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        Subscription s =
                Observable.a(new Subscriber<ProfileResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(ProfileResponse response) {
                        // A null response, or one without a profile, is ignored: prof keeps its
                        // old value and the view is not updated.
                        if (response != null && response.getProfile() != null) {
                            prof = response.getProfile();
                            // Example: a stored "Invalid date" becomes "", so a save that edits
                            // other fields but leaves DOB empty reports showDobErr(false).
                            if (prof.getDob().equals(INVALID_DATE)) {
                                prof.setDob("");
                            }
                            pref.setUserStatus(response.getProfile().getStatus());
                            getViewState().setProfile(response.getProfile(), pref.getUsername());
                            // Runs after prof is assigned because onAvatarHasChanged reads prof.
                            onAvatarHasChanged();
                        }
                    }
                }, observable);

        compositeSubscription.a(s);
    }

    public void onAvatarHasChanged() {
        // hasName is true if either name passes isStringOk, e.g. when the first name fails and the
        // last name passes; prof must be set.
        boolean hasName = PrimitiveTypeUtils.isStringOk(prof.getfName()) || PrimitiveTypeUtils.isStringOk(prof.getlName());
        // Only the first two avatar values are used, so the array from pref must hold at least two
        // entries.
        String[] avatarArr = pref.getAvatarValues();
        getViewState().refreshAvatar(prof, hasName, avatarArr[0], avatarArr[1]);
    }

    /**
     * Handles the behavior when user attempts to SAVE the new profile info.
     * @param isEdited - tells whether user has edited any of title, name, surname, birth date, email, address, city, ID
     */
    public void onSaveClick(String nameInput, String middleNameInput, String surnameInput, String emailInput, String bDayInput, String cityInput, String oldPassword, boolean isEdited, String addrInput, String provinceInput, String countryInput, String nationalityInput, String titleInput, String idInput) {
        // The inputs are copied into locals for the request; zip holds the birth-day input and
        // goes to setProfile right after city.
        String email = emailInput;
        String zip = bDayInput;
        String city = cityInput;
        String id = idInput;
        String address = addrInput;
        String province = provinceInput;
        String nationality = nationalityInput;
        String country = countryInput;
        String title = titleInput;

        String lastName = surnameInput;
        String middleName = middleNameInput;
        String firstName = nameInput;

        // Each check clears isOk but does not return, so every invalid field shows its error in
        // one pass.
        boolean isOk = true;

        // With isEdited false, no comparison or validation runs and every profile field is sent as
        // null, leaving only the credentials and oldPassword.
        if (isEdited) {
            if (prof == null) {
                // An edited save before the profile has loaded does nothing and tells the view
                // nothing.
                return;
            }

            // If none of the fields changed, there is nothing to save
            if (prof.getfName().equals(nameInput)
                    && prof.getmName().equals(middleNameInput)
                    && prof.getlName().equals(surnameInput)
                    && prof.getDob().equals(bDayInput)
                    && prof.getEmail().equals(emailInput)
                    && prof.getCity().equals(cityInput)
                    && prof.getIdNumber().equals(idInput)
                    && prof.getResidenceCountry().equals(countryInput)
                    && prof.getAddress().equals(addrInput)
                    && (prof.getProvince().equals(provinceInput) || (prof.getProvince().equals("0") && provinceInput.equals("")))
                    && prof.getNationality().equals(nationalityInput)
                    && prof.getTitle().equals(titleInput)) {
                // Province counts as unchanged when it matches, or when the stored value is "0"
                // and the input is empty.
                getViewState().showYouDidntChangeAnything();
                return;
            }

            // VALIDATE FIELDS
            /* FIRST NAME */
            if (!CommonConfig.isSouthAfrica() && !PrimitiveTypeUtils.isStringOk(nameInput)) {
                // Outside South Africa an empty first name is an error; in South Africa, or when
                // the name is non-empty, it must pass isOnlyLetters instead. Middle and last names
                // follow the same rule.
                getViewState().showNameErr(R.string.err_input_empty);
                isOk = false;
            } else {
                if (!ValidationUtils.isOnlyLetters(nameInput)) {
                    getViewState().showNameErr(R.string.err_name_contains_invalid_characters);
                    isOk = false;
                }
            }

            /* MIDDLE NAME */
            if (!CommonConfig.isSouthAfrica() && !PrimitiveTypeUtils.isStringOk(middleNameInput)) {
                getViewState().showMiddleNameErr(R.string.err_input_empty);
                isOk = false;
            } else {
                if (!ValidationUtils.isOnlyLetters(middleNameInput)) {
                    getViewState().showMiddleNameErr(R.string.err_middle_name_contains_invalid_characters);
                    isOk = false;
                }
            }

            /* LAST NAME */
            if (!CommonConfig.isSouthAfrica() && !PrimitiveTypeUtils.isStringOk(surnameInput)) {
                getViewState().showLastNameErr(R.string.err_input_empty);
                isOk = false;
            } else {
                if (!ValidationUtils.isOnlyLetters(surnameInput)) {
                    getViewState().showLastNameErr(R.string.err_last_name_contains_invalid_characters);
                    isOk = false;
                }
            }

            /* EMAIL */
            if (!ValidationUtils.isValidEmail(emailInput)) {
                // A valid email is required in every region.
                getViewState().showEmailErr();
                isOk = false;
            }

            /* DOB */
            if (PrimitiveTypeUtils.isStringOk(bDayInput)) {
                // Whatever getBirthDate returns, including null, is judged by the birthDate check
                // further down.
                birthDate = DateUtils.getBirthDate(bDayInput);
            } else {
                // birthDate is not cleared here, so the later birthDate check still runs on
                // whatever value it held before.
                getViewState().showDobErr(false);
                isOk = false;
            }

            /* CITY TOWN */
            if (!CommonConfig.isSouthAfrica() && !PrimitiveTypeUtils.isStringOk(cityInput)) {
                // City follows the name rule, but non-empty or South African input must pass
                // isValidCity.
                getViewState().showCityErr(R.string.err_input_empty);
                isOk = false;
            } else {
                if (!ValidationUtils.isValidCity(cityInput)) {
                    getViewState().showCityErr(R.string.err_city_contains_invalid_characters);
                    isOk = false;
                }
            }

            if (!ValidationUtils.isValidAddress(addrInput)) {
                getViewState().showAddressErr(R.string.err_address_contains_invalid_characters);
                isOk = false;
            }

            /* ID NUMBER */
            if (CommonConfig.isSouthAfrica() && !PrimitiveTypeUtils.isStringOk(idInput)) {
                getViewState().showIdNumberErr(R.string.err_input_empty);
                isOk = false;
            }

            if (PrimitiveTypeUtils.isStringOk(idInput)) {
                if (!ValidationUtils.isValidIDNumber(idInput)) {
                    getViewState().showIdNumberErr(R.string.err_id_not_valid);
                    isOk = false;
                }
            }

            // showDobErr takes false for a missing or unparsed date and true for a date that fails
            // the over-18 check.
            if (birthDate == null) {
                getViewState().showDobErr(false);
                isOk = false;
            } else {
                if (!DateUtils.isAgeOver18(birthDate)) {
                    getViewState().showDobErr(true);
                    isOk = false;
                }
            }
        }

        // Check if there are no errors
        if (!isOk) {
            // Any failure stops here, so no request is sent and the errors already shown stay on
            // the view.
            return;
        }

        // SEND A PROFILE UPDATE REQUEST
        Observable<BasicResponse> observable =
                repository.setProfile(
                CommonConfig.isSouthAfrica() ? "v4" : "v2",
                pref.getUsername(),
                pref.getAccessToken(),
                isEdited ? title : null,
                isEdited ? firstName : null,
                isEdited ? middleName : null,
                isEdited ? lastName : null,
                isEdited ? city : null,
                isEdited ? zip : null,
                isEdited ? email : null,
                isEdited ? id : null,
                isEdited ? address : null,
                isEdited ? province : null,
                isEdited ? nationality : null,
                isEdited ? country : null,
                oldPassword)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        Subscription s =
                Observable.a(new Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        // Any non-null response counts as success; its contents are not inspected.
                        if (basicResponse != null) {
                            getViewState().showUpdatedSuccess();
                        }
                    }

                }, observable);

        compositeSubscription.a(s);
    }

    /**
     * A later onSaveClick with a non-empty DOB input overwrites this value by parsing that input.
     */
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Tells the view whether leaving would drop edits; with no profile loaded it shows nothing.
     */
    public void onBackClick(String nameInput, String middleNameInput, String surnameInput, String emailInput, String bDayInput, String cityInput, String addrInput, String provinceInput, String countryInput, String nationalityInput, String titleInput, String idInput) {
        if (prof == null) {
            return;
        }

        // Check whether any changes were made
        boolean isChanged = !prof.getfName().equals(nameInput)
                || !prof.getmName().equals(middleNameInput)
                || !prof.getlName().equals(surnameInput)
                || !prof.getDob().equals(bDayInput)
                || !prof.getEmail().equals(emailInput)
                || !prof.getCity().equals(cityInput)
                // The South Africa-only fields are compared as onSaveClick compares them; elsewhere
                // the form does not fill them.
                || CommonConfig.isSouthAfrica() && (!prof.getIdNumber().equals(idInput)
                || !prof.getResidenceCountry().equals(countryInput)
                || !prof.getAddress().equals(addrInput)
                || !(prof.getProvince().equals(provinceInput) || (prof.getProvince().equals("0") && provinceInput.equals("")))
                || !prof.getNationality().equals(nationalityInput)
                || !prof.getTitle().equals(titleInput));

        // Passes true when nothing changed. Because && binds tighter than ||, the South Africa
        // group counts only there; e.g. elsewhere a changed address alone leaves isChanged false.
        getViewState().closeWithoutSavingDialog(!isChanged);
    }
}
