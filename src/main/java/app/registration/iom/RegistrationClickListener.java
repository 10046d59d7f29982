/*
 * Handles clicks on the registration screen, branching on the action code fixed when the listener
 * is built. Action 0 acts on the pager page that is showing. On page 0 it builds a phone number
 * from the country-code spinner and the phone field, checks it with the fragment's tracker, and
 * passes the account fields to the first fragment's presenter. On page 1 it checks the personal
 * details, reports each failing field to the presenter's view, and submits the request only when
 * every check passes. Any other action steps back from page 1 to page 0, or otherwise finishes the
 * activity.
 */
package app.registration.iom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;

import app.auth.registration.EventListener;
import app.auth.registration.PersonalDetailsPresenter;
import app.auth.registration.PersonalDetailsResultCallback;
import app.auth.RegistrationResultSubscriber;
import org.joda.time.format.DateTimeFormat;
import app.res.StringIds2;
import app.ui.DateHelper;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import java.util.Date;

import rx.Subscription;

import constants.Countries;

public final class RegistrationClickListener implements View.OnClickListener {
    public final RegistrationIoMActivity activity;
    /**
     * 0 submits the current page, and any other value goes back.
     */
    public final int action;

    public RegistrationClickListener(RegistrationIoMActivity registrationIoMActivity, int action) {
        this.action = action;
        this.activity = registrationIoMActivity;
    }

    @Override
    public final void onClick(View v) {
        RegistrationIoMActivity registrationIoMActivity = this.activity;
        switch (this.action) {
            case 0:
                // Page 0 is the account step and page 1 the personal-details step; on any other
                // page only the scroll below runs.
                if (((ViewPagerNonSwipeable) registrationIoMActivity.views.pager).getCurrentItem() == 0) {
                    RegistrationIomFragment registrationIomFragment = registrationIoMActivity.firstFragment;
                    app.util3.Logger2.d(registrationIomFragment.e0_3);
                    app.util3.Logger2.P0(registrationIomFragment.e0_3);

                    // The number is declared before the try, so the catch block can still send the
                    // partly built number.
                    String str2 = "";
                    try {
                        boolean isValidPhone = false;
                        if (((Spinner) registrationIomFragment.binding.countryCodeSpinner).getSelectedItem() != null) {
                            // The spinner text is split at "(", and the piece after the first "("
                            // loses its ")" to become the prefix. For example, "Kenya (+254)"
                            // gives "+254", and a typed "712345678" makes "+254712345678". Text
                            // without "(" adds no prefix, only the typed digits.
                            String[] split = ((Spinner) registrationIomFragment.binding.countryCodeSpinner).getSelectedItem().toString().split("\\(");
                            if (split.length > 1) {
                                str2 = split[1].replace(")", "");
                            }
                            str2 = str2 + ((SettingsEditText) registrationIomFragment.binding.phoneInput).getTxt();
                        } else {
                            str2 = "";
                        }

                        // The phone is checked only when the phone field has text, so a blank
                        // field leaves isValidPhone false.
                        if (ValueUtils.isNotBlank(((SettingsEditText) registrationIomFragment.binding.phoneInput).getTxt())) {
                            // No default region is passed, so libphonenumber can only parse the
                            // number if it starts with its "+" prefix. Otherwise it throws
                            // NumberParseException, which sends control to the catch block.
                            isValidPhone = registrationIomFragment.tracker.isValidNumber(registrationIomFragment.tracker.parse(str2, ""));
                        }
                        // The "+" is stripped before sending, so "+254712345678" goes out as
                        // "254712345678". The country code is taken from the list entry at the
                        // country spinner's selected position.
                        registrationIomFragment.presenter.register(((SettingsEditText) registrationIomFragment.binding.emailInput).getTxt(), ((SettingsEditText) registrationIomFragment.binding.usernameInput).getTxt(), str2.replace("+", ""), ((SettingsEditText) registrationIomFragment.binding.passwordInput).getTxt(), isValidPhone, ((CountryItem) registrationIomFragment.countries.get(((Spinner) registrationIomFragment.binding.countrySpinner).getSelectedItemPosition())).code);
                    } catch (NumberParseException e3) {
                        app.util3.Logger2.r("AccountSetupFragment Error parsing phone number" + e3.getMessage());
                        registrationIomFragment.presenter.register(((SettingsEditText) registrationIomFragment.binding.emailInput).getTxt(), ((SettingsEditText) registrationIomFragment.binding.usernameInput).getTxt(), str2.replace("+", ""), ((SettingsEditText) registrationIomFragment.binding.passwordInput).getTxt(), false, ((CountryItem) registrationIomFragment.countries.get(((Spinner) registrationIomFragment.binding.countrySpinner).getSelectedItemPosition())).code);
                    }
                } else if (((ViewPagerNonSwipeable) registrationIoMActivity.views.pager).getCurrentItem() == 1) {
                    PersonalDetailsIomFragment personalDetailsIomFragment = registrationIoMActivity.secondFragment;
                    app.util3.Logger2.d(personalDetailsIomFragment.e0_3);
                    app.util3.Logger2.P0(personalDetailsIomFragment.e0_3);
                    // For Brazil with a state chosen, the state is the stateMap key at the spinner
                    // position minus one, because spinner position 0 maps to no key; position 2
                    // gives the second key. The map's iteration order must therefore match the
                    // spinner's entries. In every other case the county field text is used.
                    String txt = (!personalDetailsIomFragment.isBrazil() || personalDetailsIomFragment.views.stateSpinner.getSelectedItemPosition() <= 0) ? personalDetailsIomFragment.views.county.getTxt() : (String) personalDetailsIomFragment.stateMap.keySet().toArray()[personalDetailsIomFragment.views.stateSpinner.getSelectedItemPosition() - 1];
                    PersonalDetailsPresenter personalDetailsPresenter = personalDetailsIomFragment.presenter;
                    String txt2 = personalDetailsIomFragment.views.firstName.getTxt();
                    String txt3 = personalDetailsIomFragment.views.lastName.getTxt();
                    String txt4 = personalDetailsIomFragment.views.dob.getTxt();
                    String txt5 = personalDetailsIomFragment.views.residentialAddress.getTxt();
                    String txt6 = personalDetailsIomFragment.views.city.getTxt();
                    String txt7 = personalDetailsIomFragment.views.referral.getTxt();
                    boolean isChecked = personalDetailsIomFragment.views.termsCheckBox.isChecked();
                    boolean isChecked2 = personalDetailsIomFragment.views.optInCheckBox.isChecked();
                    // The receive-emails choice is kept as the int 1 or 0 for the request object.
                    int isChecked3 = personalDetailsIomFragment.views.receiveEmailsCheckBox.isChecked() ? 1 : 0;
                    String str4 = personalDetailsIomFragment.country;
                    // For Chile the ID comes from a separate field with every non-alphanumeric
                    // character removed, so "12.345.678-9" becomes "123456789". Other countries
                    // use the idNumber field as typed.
                    String idNumber = str4.equals("Chile") ? personalDetailsIomFragment.views.chileIdNumber.getText().toString().replaceAll("[^a-zA-Z0-9]", "") : personalDetailsIomFragment.views.idNumber.getTxt();
                    String birthDatePost = "";
                    if (ValueUtils.isNotBlank(txt4)) {
                        // Only a date typed as dd/MM/yyyy that parses is converted to the post
                        // format. Otherwise birthDatePost stays empty and fails the age check
                        // below.
                        Date parseDate = DateHelper.parseDate(txt4, DateTimeFormat.forPattern("dd/MM/yyyy"));
                        if (parseDate != null) {
                            birthDatePost = DateHelper.birthDate.format(parseDate);
                        }
                    }
                    // The checks below use the presenter's country, not the fragment's country
                    // that chose the ID field above.
                    String str5 = personalDetailsPresenter.country;
                    String upperIdNumber = idNumber.toUpperCase();

                    // National ID length rules per country
                    boolean isValid;
                    // Each listed country needs a non-blank ID within its length limit, and
                    // accented or Spanish spellings share the same rule. Any country not listed
                    // passes this check.
                    switch (str5) {
                        case "Mexico":
                        case "M\u00e9xico":
                            isValid = ValueUtils.isNotBlank(upperIdNumber) && upperIdNumber.length() <= 18;
                            break;
                        case "Panama":
                        case "Panam\u00e1":
                        case "Uruguay":
                            isValid = ValueUtils.isNotBlank(upperIdNumber) && upperIdNumber.length() == 8;
                            break;
                        case "Colombia":
                        case "Peru":
                        case "Per\u00fa":
                            isValid = ValueUtils.isNotBlank(upperIdNumber) && upperIdNumber.length() <= 12;
                            break;
                        case "Argentina":
                            isValid = ValueUtils.isNotBlank(upperIdNumber) && upperIdNumber.length() <= 11;
                            break;
                        case "Chile": {
                            String alphanumericId = upperIdNumber.replaceAll("[^a-zA-Z0-9]", "");
                            // Chile accepts 8 or 9 alphanumeric characters, so "123456789" passes
                            // and "1234567" fails.
                            isValid = ValueUtils.isNotBlank(alphanumericId) && alphanumericId.length() >= 8 && alphanumericId.length() <= 9;
                            break;
                        }
                        case "Brasil":
                        case "Brazil":
                            isValid = ValueUtils.isNotBlank(upperIdNumber) && upperIdNumber.length() == 11;
                            break;
                        default:
                            isValid = true;
                            break;
                    }
                    // The ID error is reported first, and the later checks still run. One click
                    // can therefore show several errors, and isValid stays false.
                    if (!isValid) {
                        ((EventListener) personalDetailsPresenter.view).showValidDocumentIdErr();
                    }

                    // Only the first five entries of the list are compared
                    String[] optInCountries = Countries.OPT_IN_COUNTRIES;
                    boolean requiresOptIn = false;
                    for (int i = 0; i < 5; i++) {
                        // Countries are compared without regard to case.
                        if (personalDetailsPresenter.country.equalsIgnoreCase(optInCountries[i])) {
                            requiresOptIn = true;
                            break;
                        }
                    }
                    // In those countries, leaving the opt-in box unchecked raises the
                    // bank-transfer error.
                    if (requiresOptIn) {
                        if (!isChecked2) {
                            ((EventListener) personalDetailsPresenter.view).onBankTransferRestrictErr();
                            isValid = false;
                        }
                    }

                    // Brazil needs a non-blank state, taken from the state spinner or the county
                    // field as chosen above.
                    if (personalDetailsPresenter.country.equals("Brazil") || personalDetailsPresenter.country.equals("Brasil")) {
                        if (!ValueUtils.isNotBlank(txt)) {
                            ((EventListener) personalDetailsPresenter.view).showStateErr();
                            isValid = false;
                        }
                    }

                    if (!isChecked) {
                        ((EventListener) personalDetailsPresenter.view).onTermsAndCondsErr();
                        isValid = false;
                    }

                    // A first name must be present and pass isValidName.
                    if (!ValueUtils.isNotBlank(txt2) || !ValidationConfig.isValidName(txt2)) {
                        ((EventListener) personalDetailsPresenter.view).showFirstNameErr();
                        isValid = false;
                    }

                    if (!ValueUtils.isNotBlank(txt3) || !ValidationConfig.isValidName(txt3)) {
                        ((EventListener) personalDetailsPresenter.view).showLastNameErr();
                        isValid = false;
                    }

                    String str6 = personalDetailsPresenter.country;
                    // The minimum age is 18 unless the country is listed below with 25 or 21, and
                    // the same age is passed to the error message.
                    int age = 18;
                    switch (str6) {
                        case "Uganda":
                        case "Estonia":
                            age = 25;
                            break;
                        case "Egypt":
                        case "India":
                        case "Kazajist\u00e1n":
                        case "Kazakhstan":
                        case "Egipto":
                        case "Vietnam":
                            age = 21;
                            break;
                    }

                    // A blank or unparseable birth date fails here with the same message as an
                    // underage one.
                    if (!ValueUtils.isNotBlank(birthDatePost) || !DateHelper.isAtLeastYearsOld(DateHelper.parseBirthdatePost(birthDatePost), age)) {
                        ((EventListener) personalDetailsPresenter.view).showDoBNameErr(StringIds2.valid_dob_err, age);
                        isValid = false;
                    }

                    if (!ValueUtils.isNotBlank(txt5)) {
                        ((EventListener) personalDetailsPresenter.view).showResAddressErr();
                        isValid = false;
                    }

                    // The referral field is optional, but when filled in it must be a valid email.
                    if (ValueUtils.isNotBlank(txt7) && !ValidationConfig.isValidEmail(txt7)) {
                        ((EventListener) personalDetailsPresenter.view).showReferralErr();
                        isValid = false;
                    }

                    // When any check fails, the presenter's simple class name goes to logError and
                    // no request is sent.
                    if (!isValid) {
                        ((EventListener) personalDetailsPresenter.view).logError(PersonalDetailsPresenter.class.getSimpleName());
                    } else {
                        // The details are also stored on the presenter. Account values come from
                        // the presenter's params and the rest from this page, and the two "" slots
                        // are sent as empty strings.
                        PersonalDetailsRegIoM personalDetails = personalDetailsPresenter.personalDetails = new PersonalDetailsRegIoM(txt2, txt3, birthDatePost, "", txt5, txt6,
                                txt, "", personalDetailsPresenter.params.getUsr(), personalDetailsPresenter.params.getUsername(), personalDetailsPresenter.params.getPwd(), personalDetailsPresenter.params.getLang(),
                                personalDetailsPresenter.params.getPhone(), personalDetailsPresenter.params.getMail(), isChecked3, txt7, idNumber);
                        // The call runs on the io scheduler and delivers on the main thread. The
                        // callbacks with codes 0 and 1 run on subscribe and on termination, and
                        // the subscriber receives the names and the referral.
                        Subscription subscription = personalDetailsPresenter.repository.api.registerStep2IoM(personalDetails).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new PersonalDetailsResultCallback(personalDetailsPresenter, 0))
                                .doOnTerminate(new PersonalDetailsResultCallback(personalDetailsPresenter, 1)).subscribe(new RegistrationResultSubscriber(personalDetailsPresenter, txt2, txt3, txt7, 1));
                        // The subscription is handed to the presenter's disposable holder instead
                        // of being kept here.
                        personalDetailsPresenter.disposable.a(subscription);
                    }
                }
                // This runs after action 0 on any page, including when validation fails.
                registrationIoMActivity.views.scrollView.fullScroll(33);
                return;
            default:
                // Going back from the personal-details page returns to page 0 and scrolls; from
                // any other page it closes the activity.
                if (((ViewPagerNonSwipeable) registrationIoMActivity.views.pager).getCurrentItem() == 1) {
                    ((ViewPagerNonSwipeable) registrationIoMActivity.views.pager).setCurrentItem(0);
                    registrationIoMActivity.views.scrollView.fullScroll(33);
                    return;
                } else {
                    registrationIoMActivity.finish();
                    return;
                }
        }
    }
}
