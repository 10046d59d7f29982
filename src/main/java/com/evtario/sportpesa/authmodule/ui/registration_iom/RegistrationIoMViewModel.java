/*
 * Keeps a three-section registration form (personal, account and contact details) as snapshot
 * objects in MutableLiveData fields, and rebuilds one snapshot on each field edit in
 * onFieldChanged, which picks the section by testing the field type against the personal list,
 * then the account list, and sends everything else to the contact section. Username and password
 * edits also update the rule-flag objects seeded in the constructor, and password strength is
 * derived from those flags. validateDateOfBirth and validateIdentificationNumber read the stored
 * personal snapshot and, by a country-dependent rule, hand a field-keyed ChatRedirectEvent to
 * either fieldErrorData or fieldValidData. checkUser and registerStep1 make network calls through
 * the injected AuthRepository and pass their subscriptions to disposables; registerStep1 builds
 * its parameters from the current account and contact snapshots, the preferences and
 * selectedCountry, and any of these that is null becomes a null parameter.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.data.params.CheckUserParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import rx.Subscription;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import client.ApiClient;

import okhttp3.ResponseBody;

import pm.d_2;
import pm.g_2;

import repository.AuthRepository;

import push.XtremePushManager;

import injection.AppInjector;

import retrofit2.HttpException;
import retrofit2.Response;

import callbacks.RegistrationConsumer;
import callbacks.RegistrationSubscriber;

import we.AccountDetails;
import we.ContactDetails;
import we.PasswordValidation;
import we.PersonalDetails;
import we.UsernameValidation;

import utils.DateUtils;
import utils.InputValidator;
import app.text.StringUtils;

import observers.TcRegistrationCallback;

import events.ChatRedirectEvent;

import analytics.AnalyticsTracker;

import app.res.StringIds2;

import di.AppComponent;

import format.AmountFormatUtils;

public final class RegistrationIoMViewModel extends BaseViewModel {
    /**
     * Taken from the app component in the constructor; checkUser and registerStep1 reach the
     * network through its api member.
     */
    public AuthRepository apiService;
    public PreferencesStore preferences;
    public AnalyticsTracker sessionManager;
    public ApiClient apiClient;
    /**
     * Only registerStep1 reads this, and its code becomes the country parameter; nothing in this
     * class assigns it.
     */
    public CountryItem selectedCountry;
    /**
     * Holds the latest PersonalDetails snapshot; each personal edit replaces it with a new object
     * rather than changing the old one.
     */
    public MutableLiveData personalDetailsData;
    public MutableLiveData accountDetailsData;
    public MutableLiveData contactDetailsData;
    /**
     * Holds one UsernameValidation object that username edits change in place and hand back.
     */
    public MutableLiveData usernameValidationData;
    /**
     * Holds one PasswordValidation object that password edits change in place, including the
     * computed strength.
     */
    public MutableLiveData passwordValidationData;
    public MutableLiveData unusedFieldData;
    /**
     * Receives ChatRedirectEvent pairs of a field key and a string id from the two validate
     * methods.
     */
    public MutableLiveData fieldErrorData;
    public MutableLiveData fieldValidData;
    /**
     * Receives the "username" event built from a server error in handleRegisterError.
     */
    public MutableLiveData usernameErrorData;
    /**
     * Receives "section_personal_details" when a personal edit leaves a snapshot whose isComplete
     * is true.
     */
    public MutableLiveData sectionCompletedEvent;
    /**
     * The first two lists choose the branch in onFieldChanged; types in neither list go to the
     * contact branch without being checked against contactFieldNames.
     */
    public final List personalFieldNames;
    public final List accountFieldNames;
    public final List contactFieldNames;

    public RegistrationIoMViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        ApiClient apiClient = ApiClient.getInstance();
        zl.a_2.j(apiClient, "getInstance()");
        this.apiClient = apiClient;
        this.personalFieldNames = zl.a_2.w(new String[]{"country_of_residence", "name", "surname", "date_of_birth", "identification_number"});
        this.accountFieldNames = zl.a_2.w(new String[]{"username", "password", "confirm_password"});
        this.contactFieldNames = zl.a_2.w(new String[]{"prefix", "phone", "email_address", "home_address", "state", "referral_code"});
        this.personalDetailsData = new MutableLiveData();
        this.accountDetailsData = new MutableLiveData();
        this.contactDetailsData = new MutableLiveData();
        this.usernameValidationData = new MutableLiveData();
        this.passwordValidationData = new MutableLiveData();
        this.unusedFieldData = new MutableLiveData();
        this.fieldErrorData = new MutableLiveData();
        this.fieldValidData = new MutableLiveData();
        this.usernameErrorData = new MutableLiveData();
        this.sectionCompletedEvent = new MutableLiveData();
        // All dependencies come from the static app component, so it must be set up before this
        // view model is built.
        AppComponent appComponent = AppInjector.appComponent;
        this.apiService = (AuthRepository) appComponent.authRepositoryProvider.get();
        this.preferences = (PreferencesStore) appComponent.preferencesProvider.get();
        this.sessionManager = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        XtremePushManager xtremePushManager = (XtremePushManager) appComponent.pushManagerProvider.get();
        // Seeding both validation objects means the first username or password edit finds an
        // object to update; if the seed were missing, the null checks in onFieldChanged would skip
        // every flag.
        this.usernameValidationData.q(new UsernameValidation());
        this.passwordValidationData.q(new PasswordValidation());
    }

    /**
     * Sends params along with the API version from ApiVersionDetector; RegistrationConsumer
     * instances 0 and 1 and a TcRegistrationCallback carrying the same params are attached to the
     * call chain.
     */
    public final void checkUser(CheckUserParams params) {
        AuthRepository authRepository = this.apiService;
        zl.a_2.h(authRepository);
        String apiVersion = ApiVersionDetector.getApiVersion();
        Subscription subscription = authRepository.api.checkUserIom(apiVersion, params).g(un.a_2.a()).e(in.a_2.a())
                .a(new RegistrationConsumer(this, 0)).b(new RegistrationConsumer(this, 1))
                .f(new TcRegistrationCallback(this, params));
        zl.a_2.j(subscription, "fun checkUser(param: Che\u2026n.add(subscription)\n    }");
        // The subscription is passed to the disposables held by BaseViewModel, as in
        // registerStep1.
        disposables.a(subscription);
    }

    /**
     * str is the new value and str2 the field type. Each edit copies the other fields from the
     * previous snapshot through String.valueOf, so a missing earlier value becomes the text "null"
     * rather than null, while minimumAge and identificationNumber or referralCode are copied as
     * they are and can stay null.
     */
    public final void onFieldChanged(String str, String str2) {
        zl.a_2.k(str, "input");
        zl.a_2.k(str2, "type");
        if (this.personalFieldNames.contains(str2)) {
            PersonalDetails personalDetails = new PersonalDetails();
            PersonalDetails personalDetails2 = (PersonalDetails) this.personalDetailsData.k();
            switch (str2) {
                case "country_of_residence":
                    personalDetails = new PersonalDetails(str, String.valueOf(personalDetails2 != null ? personalDetails2.name : null), String.valueOf(personalDetails2 != null ? personalDetails2.surname : null), String.valueOf(personalDetails2 != null ? personalDetails2.dateOfBirth : null), personalDetails2 != null ? personalDetails2.minimumAge : null, personalDetails2 != null ? personalDetails2.identificationNumber : null);
                    // A date of birth is only rechecked on a country change when one has already
                    // been entered, because the minimum age depends on the country.
                    boolean z = personalDetails2 != null && personalDetails2.dateOfBirth != null && AmountFormatUtils.isNotEmpty(personalDetails2.dateOfBirth);
                    if (z == true) {
                        // The new snapshot must be handed over before validateDateOfBirth runs,
                        // since that method reads the country and date back from
                        // personalDetailsData; the later hand-over at the end of the branch
                        // repeats it.
                        this.personalDetailsData.q(personalDetails);
                        validateDateOfBirth();
                        break;
                    }
                    break;
                case "name":
                    personalDetails = new PersonalDetails(String.valueOf(personalDetails2 != null ? personalDetails2.country : null), str, String.valueOf(personalDetails2 != null ? personalDetails2.surname : null), String.valueOf(personalDetails2 != null ? personalDetails2.dateOfBirth : null), personalDetails2 != null ? personalDetails2.minimumAge : null, personalDetails2 != null ? personalDetails2.identificationNumber : null);
                    break;
                case "surname":
                    personalDetails = new PersonalDetails(String.valueOf(personalDetails2 != null ? personalDetails2.country : null), String.valueOf(personalDetails2 != null ? personalDetails2.name : null), str, String.valueOf(personalDetails2 != null ? personalDetails2.dateOfBirth : null), personalDetails2 != null ? personalDetails2.minimumAge : null, personalDetails2 != null ? personalDetails2.identificationNumber : null);
                    break;
                case "state":
                    personalDetails = new PersonalDetails(String.valueOf(personalDetails2 != null ? personalDetails2.country : null), String.valueOf(personalDetails2 != null ? personalDetails2.name : null), String.valueOf(personalDetails2 != null ? personalDetails2.surname : null), String.valueOf(personalDetails2 != null ? personalDetails2.dateOfBirth : null), personalDetails2 != null ? personalDetails2.minimumAge : null, personalDetails2 != null ? personalDetails2.identificationNumber : null);
                    break;
                case "date_of_birth":
                    personalDetails = new PersonalDetails(String.valueOf(personalDetails2 != null ? personalDetails2.country : null), String.valueOf(personalDetails2 != null ? personalDetails2.name : null), String.valueOf(personalDetails2 != null ? personalDetails2.surname : null), str, personalDetails2 != null ? personalDetails2.minimumAge : null, personalDetails2 != null ? personalDetails2.identificationNumber : null);
                    break;
                case "identification_number":
                    personalDetails = new PersonalDetails(String.valueOf(personalDetails2 != null ? personalDetails2.country : null), String.valueOf(personalDetails2 != null ? personalDetails2.name : null), String.valueOf(personalDetails2 != null ? personalDetails2.surname : null), String.valueOf(personalDetails2 != null ? personalDetails2.dateOfBirth : null), personalDetails2 != null ? personalDetails2.minimumAge : null, str);
                    break;
                default:
                    break;
            }
            this.personalDetailsData.q(personalDetails);
            PersonalDetails personalDetails3 = (PersonalDetails) this.personalDetailsData.k();
            // Only the personal section raises a completion event; account and contact edits never
            // reach sectionCompletedEvent.
            if (zl.a_2.a(personalDetails3 != null ? Boolean.valueOf(personalDetails3.isComplete()) : null, Boolean.TRUE)) {
                this.sectionCompletedEvent.q("section_personal_details");
                return;
            }
            return;
        }
        if (this.accountFieldNames.contains(str2)) {
            AccountDetails accountDetails = new AccountDetails();
            AccountDetails accountDetails2 = (AccountDetails) this.accountDetailsData.k();
            // The switch dispatches on the string hash and each case re-checks with equals, so
            // only the exact field names update anything.
            switch (str2.hashCode()) {
                case -265713450:
                    if (str2.equals("username")) {
                        UsernameValidation usernameValidation = (UsernameValidation) this.usernameValidationData.k();
                        int length = str.length();
                        // Accepts lengths 6 to 20 inclusive: "abcde" (5) sets lengthValid to 0,
                        // "abcdef" (6) sets it to 1, and a 21-character name sets it to 0.
                        if (6 <= length && length < 21) {
                            if (usernameValidation != null) {
                                usernameValidation.lengthValid = 1;
                            }
                        } else if (usernameValidation != null) {
                            usernameValidation.lengthValid = 0;
                        }
                        // Only the first character is tested and it must be an ASCII letter, so
                        // "1user" sets startsWithLetter to 0 and "Ägir" also gives 0.
                        if (Pattern.compile("^[a-zA-Z].*$").matcher(str).matches()) {
                            if (usernameValidation != null) {
                                usernameValidation.startsWithLetter = 1;
                            }
                        } else if (usernameValidation != null) {
                            usernameValidation.startsWithLetter = 0;
                        }
                        // noSpaces becomes 1 only for non-empty input for which the check against
                        // a single space returns false, so an empty username always gets 0.
                        boolean z2 = (str.length() > 0) == true && !pm.k_2.R(str, " ");
                        if (z2 == true) {
                            if (usernameValidation != null) {
                                usernameValidation.noSpaces = 1;
                            }
                        } else if (usernameValidation != null) {
                            usernameValidation.noSpaces = 0;
                        }
                        // The same object that was read is handed back after being changed, so
                        // observers see updated flags on the existing object rather than on a new
                        // one.
                        this.usernameValidationData.q(usernameValidation);
                        accountDetails = new AccountDetails(str, String.valueOf(accountDetails2 != null ? accountDetails2.password : null), String.valueOf(accountDetails2 != null ? accountDetails2.confirmPassword : null));
                        break;
                    }
                    break;
                case 234200378:
                    if (str2.equals("confirm_password")) {
                        accountDetails = new AccountDetails(String.valueOf(accountDetails2 != null ? accountDetails2.username : null), String.valueOf(accountDetails2 != null ? accountDetails2.password : null), str);
                        break;
                    }
                    break;
                case 1216985755:
                    if (str2.equals("password")) {
                        PasswordValidation passwordValidation = (PasswordValidation) this.passwordValidationData.k();
                        // The minimum length is 8 characters, counted on the raw input with no
                        // trimming.
                        if (str.length() >= 8) {
                            if (passwordValidation != null) {
                                passwordValidation.minLength = 1;
                            }
                        } else if (passwordValidation != null) {
                            passwordValidation.minLength = 0;
                        }
                        if (Pattern.compile(".*[A-Z].*").matcher(str).matches()) {
                            if (passwordValidation != null) {
                                passwordValidation.hasUppercase = 1;
                            }
                        } else if (passwordValidation != null) {
                            passwordValidation.hasUppercase = 0;
                        }
                        if (Pattern.compile(".*[a-z].*").matcher(str).matches()) {
                            if (passwordValidation != null) {
                                passwordValidation.hasLowercase = 1;
                            }
                        } else if (passwordValidation != null) {
                            passwordValidation.hasLowercase = 0;
                        }
                        if (Pattern.compile(".*[0-9].*").matcher(str).matches()) {
                            if (passwordValidation != null) {
                                passwordValidation.hasDigit = 1;
                            }
                        } else if (passwordValidation != null) {
                            passwordValidation.hasDigit = 0;
                        }
                        // strength in percent: 100 strong, 66 medium, 33 weak, 0 empty
                        if (passwordValidation != null) {
                            // With all four flags set and more than 8 characters the result is 100
                            // ("Abcdefgh1"); with all flags and exactly 8 it is 66 ("Abcdefg1");
                            // otherwise 33 if the length is 1 to 8 or any character-class flag is
                            // set ("abcdefghij" gives 33 through hasLowercase); only an empty
                            // string or one longer than 8 with no letters or digits ("!!!!!!!!!")
                            // gives 0.
                            passwordValidation.strength = (passwordValidation.minLength != 1 || passwordValidation.hasUppercase != 1 || passwordValidation.hasLowercase != 1 || passwordValidation.hasDigit != 1 || str.length() <= 8) ? str.length() >= 8 && passwordValidation.minLength == 1 && passwordValidation.hasLowercase == 1 && passwordValidation.hasUppercase == 1 && passwordValidation.hasDigit == 1 ? 66 : (1 <= str.length() && str.length() < 9) == true || passwordValidation.hasLowercase == 1 || passwordValidation.hasUppercase == 1 || passwordValidation.hasDigit == 1 ? 33 : 0 : 100;
                        }
                        this.passwordValidationData.q(passwordValidation);
                        // Password edits do not check confirmPassword; the two are only stored
                        // side by side in the snapshot.
                        accountDetails = new AccountDetails(String.valueOf(accountDetails2 != null ? accountDetails2.username : null), str, String.valueOf(accountDetails2 != null ? accountDetails2.confirmPassword : null));
                        break;
                    }
                    break;
            }
            this.accountDetailsData.q(accountDetails);
            return;
        }
        // Any type in neither list lands here, and a type that matches no case below hands a
        // no-argument ContactDetails to contactDetailsData, replacing the stored one.
        ContactDetails contactDetails = new ContactDetails();
        ContactDetails contactDetails2 = (ContactDetails) this.contactDetailsData.k();
        switch (str2) {
            case "prefix":
                // referralCode is copied without String.valueOf, so a missing code stays null
                // while the other copied fields can turn into "null".
                contactDetails = new ContactDetails(str, String.valueOf(contactDetails2 != null ? contactDetails2.getPhone() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getEmailAddress() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getHomeAddress() : null), contactDetails2 != null ? contactDetails2.referralCode : null, String.valueOf(contactDetails2 != null ? contactDetails2.state : null));
                break;
            case "email_address":
                contactDetails = new ContactDetails(String.valueOf(contactDetails2 != null ? contactDetails2.getPrefix() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getPhone() : null), str, String.valueOf(contactDetails2 != null ? contactDetails2.getHomeAddress() : null), contactDetails2 != null ? contactDetails2.referralCode : null, String.valueOf(contactDetails2 != null ? contactDetails2.state : null));
                break;
            case "home_address":
                contactDetails = new ContactDetails(String.valueOf(contactDetails2 != null ? contactDetails2.getPrefix() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getPhone() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getEmailAddress() : null), str, contactDetails2 != null ? contactDetails2.referralCode : null, String.valueOf(contactDetails2 != null ? contactDetails2.state : null));
                break;
            case "phone":
                contactDetails = new ContactDetails(String.valueOf(contactDetails2 != null ? contactDetails2.getPrefix() : null), str, String.valueOf(contactDetails2 != null ? contactDetails2.getEmailAddress() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getHomeAddress() : null), contactDetails2 != null ? contactDetails2.referralCode : null, String.valueOf(contactDetails2 != null ? contactDetails2.state : null));
                break;
            // "state" is handled here because personalFieldNames does not contain it.
            case "state":
                contactDetails = new ContactDetails(String.valueOf(contactDetails2 != null ? contactDetails2.getPrefix() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getPhone() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getEmailAddress() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getHomeAddress() : null), contactDetails2 != null ? contactDetails2.referralCode : null, str);
                break;
            case "referral_code":
                contactDetails = new ContactDetails(String.valueOf(contactDetails2 != null ? contactDetails2.getPrefix() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getPhone() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getEmailAddress() : null), String.valueOf(contactDetails2 != null ? contactDetails2.getHomeAddress() : null), str, String.valueOf(contactDetails2 != null ? contactDetails2.state : null));
                break;
            default:
                break;
        }
        this.contactDetailsData.q(contactDetails);
    }

    /**
     * Runs in this order: an empty date gives a field_required error; a date whose length is not
     * exactly 10 gives valid_dob_err; otherwise the normalized and formatted date is tested
     * against the country's minimum age.
     */
    public final void validateDateOfBirth() {
        PersonalDetails personalDetails = (PersonalDetails) this.personalDetailsData.k();
        String dateText = DateUtils.normalizeDate(personalDetails != null ? personalDetails.dateOfBirth : null);
        String str = personalDetails != null ? personalDetails.country : null;
        // minimum age depends on the country of residence
        int i = 18;
        // Country names are matched exactly, so each spelling needs its own case; for example
        // "Vietnam" gives 21 and "Estonia" gives 25, while a null or unlisted country keeps 18.
        if (str != null) {
            switch (str) {
                case "Uganda":
                case "Estonia":
                    i = 25;
                    break;
                case "Egypt":
                case "India":
                case "Kazajist\u00e1n":
                case "Kazakhstan":
                case "Egipto":
                case "Vietnam":
                    i = 21;
                    break;
                default:
                    break;
            }
        }
        if (!AmountFormatUtils.isNotEmpty(personalDetails != null ? personalDetails.dateOfBirth : null)) {
            this.fieldErrorData.q(new ChatRedirectEvent("date_of_birth", Integer.valueOf(StringIds2.field_required)));
            return;
        }
        // Only a 10-character date goes on to the age check, so "1/2/2000" fails here before any
        // parsing.
        boolean z = (personalDetails != null ? personalDetails.dateOfBirth : null) != null && personalDetails.dateOfBirth.length() == 10;
        if (z == true) {
            // Both sides of the & are evaluated, so the age check runs even when the normalized
            // text is blank.
            if (!(StringUtils.isNotBlank(dateText) & DateUtils.isAtLeastAge(DateUtils.formatDate(dateText), i))) {
                PersonalDetails personalDetails2 = (PersonalDetails) this.personalDetailsData.k();
                if (personalDetails2 != null) {
                    // The failed age limit is stored on the current snapshot, and onFieldChanged
                    // copies minimumAge into later snapshots.
                    personalDetails2.minimumAge = i;
                }
                this.fieldErrorData.q(new ChatRedirectEvent("date_of_birth", Integer.valueOf(StringIds2.valid_dob_err)));
                return;
            }
            // The valid event carries the same string id as the error events; the target stream is
            // what tells success from failure.
            this.fieldValidData.q(new ChatRedirectEvent("date_of_birth", Integer.valueOf(StringIds2.valid_dob_err)));
            return;
        }
        this.fieldErrorData.q(new ChatRedirectEvent("date_of_birth", Integer.valueOf(StringIds2.valid_dob_err)));
    }

    /**
     * An empty number gives a field_required error; otherwise the uppercased number is checked
     * against the rule for the stored country, and the result event carries string id 0.
     */
    public final void validateIdentificationNumber() {
        PersonalDetails personalDetails = (PersonalDetails) this.personalDetailsData.k();
        String str = personalDetails != null ? personalDetails.identificationNumber : null;
        if (!AmountFormatUtils.isNotEmpty(str)) {
            this.fieldErrorData.q(new ChatRedirectEvent("identification_number", Integer.valueOf(StringIds2.field_required)));
            return;
        }
        PersonalDetails personalDetails2 = (PersonalDetails) this.personalDetailsData.k();
        String str2 = personalDetails2 != null ? personalDetails2.country : null;
        Integer validatorValue = InputValidator.defaultValue;
        String upperCase = str.toUpperCase();
        // A number entered before any country makes this throw NullPointerException, so the
        // country has to be set first.
        Objects.requireNonNull(str2);
        // document number format per country; other countries are not checked
        boolean valid = true;
        switch (str2) {
            case "Mexico":
            case "M\u00e9xico":
                // Mexico and Panama, Uruguay, Colombia, Peru, Argentina and Brazil check only that
                // the text is not blank and its length, so "ABC" passes for Mexico (at most 18)
                // but fails for Brazil (exactly 11).
                valid = StringUtils.isNotBlank(upperCase) && upperCase.length() <= 18;
                break;
            case "Panama":
            case "Panam\u00e1":
            case "Uruguay":
                valid = StringUtils.isNotBlank(upperCase) && upperCase.length() == 8;
                break;
            case "Colombia":
            case "Peru":
            case "Per\u00fa":
                valid = StringUtils.isNotBlank(upperCase) && upperCase.length() <= 12;
                break;
            case "Argentina":
                valid = StringUtils.isNotBlank(upperCase) && upperCase.length() <= 11;
                break;
            case "Chile": {
                // Chile strips everything but ASCII letters and digits first, so "12.345.678-9"
                // becomes "123456789" (9 characters) and passes the 8-to-9 rule.
                String alphanumeric = upperCase.replaceAll("[^a-zA-Z0-9]", "");
                valid = StringUtils.isNotBlank(alphanumeric) && alphanumeric.length() >= 8 && alphanumeric.length() <= 9;
                break;
            }
            case "Brasil":
            case "Brazil":
                valid = StringUtils.isNotBlank(upperCase) && upperCase.length() == 11;
                break;
            default:
                break;
        }
        if (!valid) {
            this.fieldErrorData.q(new ChatRedirectEvent("identification_number", Integer.valueOf(0)));
        } else {
            this.fieldValidData.q(new ChatRedirectEvent("identification_number", Integer.valueOf(0)));
        }
    }

    /**
     * The pattern lazily captures the text between a "(" and the next ")"; only the first result
     * is used and its group 1 is returned, so "Label (X1) (Y2)" gives "X1", and input with no
     * parentheses gives the empty string.
     */
    public final String extractParenthesizedText(String str) {
        zl.a_2.k(str, "input");
        om.f_2 matches = (om.f_2) g_2.a(new g_2("\\((.*?)\\)"), str);
        om.e_2 iterator = new om.e_2(matches);
        if (iterator.hasNext()) {
            d_2 match = (d_2) iterator.next();
            if (match.c == null) {
                match.c = new pm.c_2(match);
            }
            pm.c_2 groups = match.c;
            zl.a_2.h(groups);
            return (String) groups.get(1);
        }
        return "";
    }

    /**
     * Maps a country name, including alternative spellings written with escaped characters, to a
     * document-label string id; any other name, Chile included, returns 0, which callers must
     * treat as no label.
     */
    public final int getDocumentIdLabel(String str) {
        zl.a_2.k(str, "countryName");
        switch (str) {
            case "Mexico":
            case "M\u00e9xico":
            case "\u041c\u0435\u043a\u0441\u0438\u043a\u0430":
                return StringIds2.document_id_label_mx;
            case "Panama":
            case "Panam\u00e1":
            case "\u041f\u0430\u043d\u0430\u043c\u0430":
            case "\u043f\u0430\u043d\u0430\u043c\u0430":
                return StringIds2.document_id_label_pa;
            case "\u0411\u0440\u0430\u0437\u0438\u043b\u0438\u044f":
            case "Brasil":
            case "Brazil":
                return StringIds2.document_id_label_br;
            case "Colombia":
            case "\u041a\u043e\u043b\u0443\u043c\u0431\u0438\u044f":
            case "\u041a\u043e\u043b\u0443\u043c\u0431\u0456\u044f":
                return StringIds2.document_id_label_co;
            case "Argentina":
            case "\u0430\u0440\u0433\u0435\u043d\u0442\u0438\u043d\u0430":
            case "\u0410\u0440\u0433\u0435\u043d\u0442\u0438\u043d\u0430":
                return StringIds2.document_id_label_ar;
            case "Peru":
            case "Per\u00fa":
            case "\u041f\u0435\u0440\u0443":
                return StringIds2.document_id_label_pe;
            case "\u0423\u0440\u0443\u0433\u0432\u0430\u0439":
            case "Uruguay":
                return StringIds2.document_id_label_ur;
            default:
                return 0;
        }
    }

    /**
     * The throwable is cast to HttpException, its error body is read as text and parsed into
     * APIError, and the message index is sent as a "username" event. An IOException while reading
     * becomes UnknownException, and that or any other failure, such as a ClassCastException for a
     * non-HTTP error, leaves through rethrowUnchecked unchanged.
     */
    public final void handleRegisterError(Throwable th) {
        try {
            zl.a_2.k(th, "e");
            try {
                Response response = ((HttpException) th).response();
                zl.a_2.j(response, "exception.response()");
                ResponseBody errorBody = response.errorBody();
                zl.a_2.h(errorBody);
                String body = errorBody.string();
                zl.a_2.j(body, "response.errorBody()!!.string()");
                Object parsed = new c8.n_2().d(body, APIError.class);
                zl.a_2.j(parsed, "Gson().fromJson(strParse, APIError::class.java)");
                APIError apiError = (APIError) parsed;
                this.usernameErrorData.q(new ChatRedirectEvent("username", Integer.valueOf(apiError.getIndexOfErrorMessage())));
                return;
            } catch (IOException ioException) {
                throw new UnknownException();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * z and z2 are only forwarded to the RegistrationSubscriber, together with index 0;
     * RegistrationConsumer instances 2 and 3 are attached as in checkUser.
     */
    public final void registerStep1(boolean z, boolean z2) {
        AccountDetails accountDetails = (AccountDetails) this.accountDetailsData.k();
        AccountDetails accountDetails2 = (AccountDetails) this.accountDetailsData.k();
        AccountDetails accountDetails3 = (AccountDetails) this.accountDetailsData.k();
        PreferencesStore preferencesStore = this.preferences;
        ContactDetails contactDetails = (ContactDetails) this.contactDetailsData.k();
        ContactDetails contactDetails2 = (ContactDetails) this.contactDetailsData.k();
        CountryItem countryItem = this.selectedCountry;
        // The username fills both the first and the third parameter; the state and email come from
        // the contact snapshot, and the country code comes from selectedCountry.
        RegistrationIoMParams registrationIoMParams = new RegistrationIoMParams(accountDetails != null ? accountDetails.username : null,
                accountDetails2 != null ? accountDetails2.password : null, accountDetails3 != null ? accountDetails3.username : null,
                preferencesStore != null ? ((AppPreferencesWrapper) preferencesStore).getDeviceId() : null,
                contactDetails != null ? contactDetails.getState() : null, contactDetails2 != null ? contactDetails2.getEmailAddress() : null,
                countryItem != null ? countryItem.code : null);
        AuthRepository authRepository = this.apiService;
        zl.a_2.h(authRepository);
        Subscription subscription = authRepository.api.registerStep1IoM(registrationIoMParams).g(un.a_2.a()).e(in.a_2.a())
                .a(new RegistrationConsumer(this, 2)).b(new RegistrationConsumer(this, 3))
                .f(new RegistrationSubscriber(this, z, z2, 0));
        zl.a_2.j(subscription, "fun registerStep1(receiv\u2026n.add(subscription)\n    }");
        disposables.a(subscription);
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(...) to end a
        // code path.
        throw (T) thrown;
    }
}
