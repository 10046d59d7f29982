/*
 * Drives the account-editing screen: it loads the user's profile from AMAuthRepository, pushes it
 * to the view, validates edited form fields and submits them back. The constructor injects
 * dependencies and, for an authenticated user, calls getProfile, whose result is kept in prof.
 * onSaveClick and onBackClick both compare incoming form values against prof and return at once
 * while it is still null. Every view update goes through getViewState(), and both network
 * subscriptions are added to the base presenter's compositeSubscription. birthDate is shared
 * between setBirthDate and onSaveClick, so a date set through setBirthDate takes precedence over
 * the dob text.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.util.Date;

import javax.inject.Inject;

@SuppressWarnings("ConstantConditions")
public class EditAccountKePresenter extends BaseMvpPresenter<EditAccountKeView> {
    /**
     * Dob value that getProfile swaps for an empty string, so the view receives a blank date
     * rather than this text.
     */
    private static final String INVALID_DATE = "Invalid date";

    /**
     * Both injected fields are null until AuthDaggerWrapper's graph injects this instance in the
     * constructor.
     */
    @Inject public AMAuthRepository repository;
    @Inject public CommonPreferences pref;

    /**
     * Last profile loaded by getProfile; null until the first response arrives. The save and back
     * handlers call equals on each of its getters' values.
     */
    public UserProfile prof;
    /**
     * Birth date given through setBirthDate or parsed from the dob text in onSaveClick; once
     * non-null it is reused by later saves and the dob text is no longer parsed.
     */
    private Date birthDate;

    public EditAccountKePresenter() {
        // Injection must come first: the next line reads pref, which stays null until inject fills
        // it.
        AuthDaggerWrapper.getAppGraph().inject(this);
        // The profile is requested only for an authenticated user; otherwise prof stays null and
        // save and back clicks do nothing.
        if (pref.isAuthenticated()) getProfile();
    }

    public void getProfile() {
        // Uses the v5 profile endpoint with the stored username and access token; the two chained
        // lambdas switch the loading indicator on and off.
        Observable observable = repository.getProfile("v5", pref.getUsername(), pref.getAccessToken())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        // Failures go to the base presenter's handleResponseError and completion is ignored, so
        // all profile handling happens in onNext.
        Subscription s = Observable.a(new Subscriber<ProfileResponse>() {
                    @Override public void onCompleted() { }

                    @Override public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override public void onNext(ProfileResponse profileResponse) {
                        // A null response, or one without a profile, leaves prof and the view
                        // unchanged.
                        if (profileResponse != null) {
                            if (profileResponse.getProfile() != null) {
                                prof = profileResponse.getProfile();
                                // Example: a dob of "Invalid date" becomes "" before the view sees
                                // it, so onBackClick later compares the form against "" rather
                                // than that text.
                                if (prof.getDob().equals(INVALID_DATE)) prof.setDob("");
                                pref.setUserStatus(profileResponse.getProfile().getStatus());
                                getViewState().setProfile(prof, pref.getUsername());
                                // Runs after setProfile because onAvatarHasChanged reads prof,
                                // which is assigned just above.
                                onAvatarHasChanged();
                            }
                        }
                    }
                }, observable);
        // Kept in the base presenter's compositeSubscription, the same one that holds the save
        // request's subscription.
        compositeSubscription.a(s);
    }

    /**
     * Refreshes the avatar from prof plus two stored avatar values, so prof must already be set. A
     * name counts as available when either the first or the last name passes isStringOk; for
     * example, first "" and last "A" gives true.
     */
    public void onAvatarHasChanged() {
        boolean isNameAvailable = PrimitiveTypeUtils.isStringOk(prof.getfName())
                || PrimitiveTypeUtils.isStringOk(prof.getlName());
        // Only the first two entries are read, so getAvatarValues must return at least two
        // elements, or an ArrayIndexOutOfBoundsException follows.
        String[] avatarValues = pref.getAvatarValues();

        getViewState().refreshAvatar(prof,
                isNameAvailable, avatarValues[0], avatarValues[1]);
    }

    /**
     * Validates and submits the form. With didUserChange false, no field is checked and the stored
     * profile values are sent again. With it true, a form equal to the profile shows a no-change
     * message and stops; otherwise every field is checked and the errors are collected.
     */
    public void onSaveClick(String firstName,
                             String middleName,
                             String lastName,
                             String idNumber,
                             String dob,
                             String occupation,
                             String streetName,
                             String streetNumber,
                             String addressBlock,
                             String city,
                             String county,
                             String subCounty,
                             String postalAddress,
                             String postalCode,
                             String email,
                             String phone1,
                             String phone2,
                             boolean didUserChange) {
        // Collects failures, so every invalid field shows its error in one pass instead of
        // stopping at the first.
        boolean hasErrors = false;

        // Until a profile has loaded there is nothing to compare against or fall back on.
        if (prof == null) return;

        if (didUserChange) {
            // This branch needs every field, phones included, to equal the loaded value; a single
            // differing field, say a new city, skips it and goes on to validation.
            if (prof.getfName().equals(firstName) && prof.getmName().equals(middleName)
                    && prof.getlName().equals(lastName) && prof.getIdNumber().equals(idNumber)
                    && prof.getDob().equals(dob) && prof.getOccupation().equals(occupation)
                    && prof.getStreetName().equals(streetName)
                    && prof.getStreetNumber().equals(streetNumber)
                    && prof.getAddressBlock().equals(addressBlock) && prof.getCity().equals(city)
                    && prof.getCounty().equals(county) && prof.getSubCounty().equals(subCounty)
                    && prof.getPostalAddress().equals(postalAddress)
                    && prof.getPostalCode().equals(postalCode) && prof.getMail().equals(email)
                    && prof.getPhone1().equals(phone1)
                    && prof.getPhone2().equals(phone2)) {
                getViewState().showYouDidntChangeAnything();
                return;
            }

            // Required fields share one pattern: empty input reports err_input_empty, otherwise a
            // character check picks a field-specific message, so each field shows at most one
            // message.
            if (!PrimitiveTypeUtils.isStringOk(firstName)) {
                hasErrors = true;
                getViewState().showNameErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyValidCharactersKe(firstName)) {
                hasErrors = true;
                getViewState().showNameErr(R.string.err_name_contains_invalid_characters);
            }

            // Middle name is optional: an empty value passes, and only a non-empty one is
            // character-checked.
            if (PrimitiveTypeUtils.isStringOk(middleName)) {
                if (!ValidationUtils.isOnlyValidCharactersKe(middleName)) {
                    hasErrors = true;
                    getViewState().showMiddleNameErr(R.string.err_middle_name_contains_invalid_characters);
                }
            }

            if (!PrimitiveTypeUtils.isStringOk(lastName)) {
                hasErrors = true;
                getViewState().showLastNameErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyValidCharactersKe(lastName)) {
                hasErrors = true;
                getViewState().showLastNameErr(R.string.err_last_name_contains_invalid_characters);
            }

            // ID number shares its character check with occupation and postal code.
            if (!PrimitiveTypeUtils.isStringOk(idNumber)) {
                hasErrors = true;
                getViewState().showIdNumberErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyLettersSpaceAndNumbers(idNumber)) {
                hasErrors = true;
                getViewState().showIdNumberErr(R.string.err_idnumber_contains_invalid_characters);
            }

            // The dob text is parsed only when no date came from setBirthDate or an earlier save;
            // an empty dob flags the date field right away.
            if (birthDate == null) {
                if (PrimitiveTypeUtils.isStringOk(dob)) {
                    birthDate = DateUtils.getBirthDatePost(dob);
                } else {
                    hasErrors = true;
                    getViewState().showDobErr(false);
                }
            }

            // Also catches a null result from getBirthDatePost, and for an empty dob it calls
            // showDobErr(false) a second time; showDobErr(true) is kept for the under-18 case.
            if (birthDate == null) {
                hasErrors = true;
                getViewState().showDobErr(false);
            } else if (!DateUtils.isAgeOver18(birthDate)) {
                hasErrors = true;
                getViewState().showDobErr(true);
            }

            if (!PrimitiveTypeUtils.isStringOk(occupation)) {
                hasErrors = true;
                getViewState().showOccupationErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyLettersSpaceAndNumbers(occupation)) {
                hasErrors = true;
                getViewState().showOccupationErr(R.string.err_occupation_contains_invalid_characters);
            }

            // Street name, street number, block and postal address all use isValidAddressKE, each
            // with its own invalid-characters message.
            if (!PrimitiveTypeUtils.isStringOk(streetName)) {
                hasErrors = true;
                getViewState().showVillageStreetErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isValidAddressKE(streetName)) {
                hasErrors = true;
                getViewState().showVillageStreetErr(R.string.err_address_contains_invalid_characters);
            }

            if (!PrimitiveTypeUtils.isStringOk(streetNumber)) {
                hasErrors = true;
                getViewState().showStreetNumberErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isValidAddressKE(streetNumber)) {
                hasErrors = true;
                getViewState().showStreetNumberErr(R.string.err_street_number_contains_invalid_characters);
            }

            if (!PrimitiveTypeUtils.isStringOk(addressBlock)) {
                hasErrors = true;
                getViewState().showBlockErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isValidAddressKE(addressBlock)) {
                hasErrors = true;
                getViewState().showBlockErr(R.string.err_block_contains_invalid_characters);
            }

            if (!PrimitiveTypeUtils.isStringOk(postalAddress)) {
                hasErrors = true;
                getViewState().showPostalAddressErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isValidAddressKE(postalAddress)) {
                hasErrors = true;
                getViewState().showPostalAddressErr(R.string.err_postal_address_contains_invalid_characters);
            }

            // City, county and sub-county share the same character check.
            if (!PrimitiveTypeUtils.isStringOk(city)) {
                hasErrors = true;
                getViewState().showCityErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyValidCharactersCityKe(city)) {
                hasErrors = true;
                getViewState().showCityErr(R.string.err_city_contains_invalid_characters);
            }

            if (!PrimitiveTypeUtils.isStringOk(county)) {
                hasErrors = true;
                getViewState().showCountyErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyValidCharactersCityKe(county)) {
                hasErrors = true;
                getViewState().showCountyErr(R.string.err_county_contains_invalid_characters);
            }

            if (!PrimitiveTypeUtils.isStringOk(subCounty)) {
                hasErrors = true;
                getViewState().showSubCountyErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyValidCharactersCityKe(subCounty)) {
                hasErrors = true;
                getViewState().showSubCountyErr(R.string.err_subcounty_contains_invalid_characters);
            }

            if (!PrimitiveTypeUtils.isStringOk(postalCode)) {
                hasErrors = true;
                getViewState().showPostalCodeErr(R.string.err_input_empty);
            } else if (!ValidationUtils.isOnlyLettersSpaceAndNumbers(postalCode)) {
                hasErrors = true;
                getViewState().showPostalCodeErr(R.string.err_postal_code_contains_invalid_characters);
            }

            // Email is optional like the middle name, and phone1 and phone2 are not validated at
            // all.
            if (PrimitiveTypeUtils.isStringOk(email)) {
                if (!ValidationUtils.isValidEmail(email)) {
                    hasErrors = true;
                    getViewState().showEmailErr();
                }
            }
        }

        // Any collected error stops here, before the request is built, and leaves the field errors
        // on screen.
        if (hasErrors) return;

        // Each argument takes the form value when didUserChange is true and the stored profile
        // value otherwise. On the true path the dob sent is birthDate formatted by
        // getBirthDateStr, which the checks above have made non-null and over 18.
        Observable observable = repository.setProfileV5("v5",
                pref.getUsername(), pref.getAccessToken(),
                didUserChange ? firstName : prof.getfName(),
                didUserChange ? middleName : prof.getmName(),
                didUserChange ? lastName : prof.getlName(),
                didUserChange ? idNumber : prof.getIdNumber(),
                didUserChange ? DateUtils.getBirthDateStr(birthDate) : prof.getDob(),
                didUserChange ? occupation : prof.getOccupation(),
                didUserChange ? streetName : prof.getStreetName(),
                didUserChange ? streetNumber : prof.getStreetNumber(),
                didUserChange ? addressBlock : prof.getAddressBlock(),
                didUserChange ? city : prof.getCity(),
                didUserChange ? county : prof.getCounty(),
                didUserChange ? subCounty : prof.getSubCounty(),
                didUserChange ? postalAddress : prof.getPostalAddress(),
                didUserChange ? postalCode : prof.getPostalCode(),
                didUserChange ? email : prof.getEmail(),
                didUserChange ? phone1 : prof.getPhone1(),
                didUserChange ? phone2 : prof.getPhone2())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        Subscription s = Observable.a(new Subscriber<BasicResponse>() {
                    @Override public void onCompleted() { }

                    @Override public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    // Success is shown for any non-null response without inspecting its contents,
                    // and prof is not updated with the saved values.
                    @Override public void onNext(BasicResponse basicResponse) {
                        if (basicResponse != null) {
                            getViewState().showUpdatedSuccess();
                        }
                    }
                }, observable);
        compositeSubscription.a(s);
    }

    /**
     * Lets the view supply the date directly; on the next save this value takes precedence over
     * the dob text, which is then not parsed.
     */
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Decides whether leaving needs a confirmation by comparing each form value with prof.
     */
    public void onBackClick(String firstName,
                            String middleName,
                            String lastName,
                            String idNumber,
                            String dob,
                            String occupation,
                            String streetName,
                            String streetNumber,
                            String addressBlock,
                            String city,
                            String county,
                            String subCounty,
                            String postalAddress,
                            String postalCode,
                            String email,
                            String phone1,
                            String phone2) {
        if (prof == null) return;

        // True as soon as any one field differs, for example only phone2 edited; the fields match
        // the no-change check in onSaveClick.
        boolean didUserChange =
                !prof.getfName().equals(firstName) || !prof.getmName().equals(middleName)
                        || !prof.getlName().equals(lastName)
                        || !prof.getIdNumber().equals(idNumber)
                        || !prof.getDob().equals(dob)
                        || !prof.getOccupation().equals(occupation)
                        || !prof.getStreetName().equals(streetName)
                        || !prof.getStreetNumber().equals(streetNumber)
                        || !prof.getAddressBlock().equals(addressBlock)
                        || !prof.getCity().equals(city)
                        || !prof.getCounty().equals(county)
                        || !prof.getSubCounty().equals(subCounty)
                        || !prof.getPostalAddress().equals(postalAddress)
                        || !prof.getPostalCode().equals(postalCode)
                        || !prof.getMail().equals(email)
                        || !prof.getPhone1().equals(phone1)
                        || !prof.getPhone2().equals(phone2);

        // Passes the inverse, so true means nothing changed.
        getViewState().closeWithoutSavingDialog(!didUserChange);
    }
}
