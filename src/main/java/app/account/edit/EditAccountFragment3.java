/*
 * Shows and edits a user's account profile. The layout is inflated and its required views are
 * gathered into one binding, then the presenter's profile fills the text fields. Tapping save
 * validates every field and, only if all pass, sends the whole profile to the server through the
 * presenter's repository. Field errors go through listener methods on the presenter's view; in
 * this fragment's own implementations each method marks one specific input. A date picker, capped
 * at today, supplies the birth date, and a yes/no dialog guards closing with unsaved changes. A
 * broadcast receiver is registered in onCreate and unregistered in onDestroy. Every method that
 * touches binding relies on onCreateView having set it first.
 */
package app.account.edit;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.SharedBroadcastReceiver;
import androidx.appcompat.widget.Toolbar;

import views.ViewFinder;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

import account.profile.ProfileEditListener;
import account.profile.ProfileObserver;
import account.profile.ProfilePresenter2;
import account.profile.ToggleCallback;

import app.auth.repository.AuthRepository;
import app.binding2.AvatarBinding;
import app.binding2.LiveMarketsLayout;
import app.dialog3.DialogFactory;
import app.events4.AppComponent;
import app.events5.AppEvents;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;
import app.ui.DateHelper;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;

import compat.ColorResolver;

import app.velderio.fragments.BaseFragment;

import listeners.ChangePasswordFragment;

import mainthread.MainScheduler;

import schedulers.IoScheduler;

import rx.Subscription;

import app.util3.Logger2;

/**
 * Silences the lint check on resource IDs used as switch case labels, which onViewClicked uses for
 * its dispatch.
 */
@SuppressLint("NonConstantResourceId")
public class EditAccountFragment3 extends BaseFragment implements ProfileEditListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only when onCreateView finds every required view. Its members are read back through
     * casts to SettingsEditText, ImageView and the include bindings.
     */
    public LiveMarketsLayout binding;

    /**
     * The close warning texts and yes/no labels are resolved once in onCreate and shown later by
     * closeWithoutSaving.
     */
    public String closeWarningTitle;
    public String closeWarningMessage;
    public String yesLabel;
    public String noLabel;
    /**
     * Created in onViewCreated, so closeWithoutSaving depends on the view having been created
     * first.
     */
    public DialogFactory unsavedChangesDialog;
    /**
     * Supplies the stored profile, the chosen birth date, the repository, the preferences and the
     * subscription list that the save path reads and writes.
     */
    public ProfilePresenter2 presenter;
    /**
     * Filled by showProfileLoaded and passed to the change-password screen, so that screen gets
     * null if opened before a profile has loaded.
     */
    public String loginName;
    /**
     * Resolved in onCreate from light-theme color resources. The header color is used for both the
     * picker's accent and its OK button.
     */
    public int calendarHeaderColor;
    public int calendarCancelColor;

    /**
     * Clears focus before hiding the keyboard on the host activity. It runs before leaving for the
     * change-password screen and before reading the fields on save.
     */
    public final void hideKeyboard() {
        Logger2.clearFocus(hostActivity);
        Logger2.hideKeyboard(hostActivity);
    }

    /**
     * Dispatches a click by view id: change password, open the birth-date picker, save, or open
     * the avatar editor. Any other id matches no case and does nothing.
     */
    public final void onViewClicked(View view) {
        Date dob = null;
        switch (view.getId()) {
            case ViewIds.ll_change_pwd:
                hideKeyboard();
                ((BaseNavActivity) navHost).showFragment(ChangePasswordFragment.newInstance(loginName));
                break;
            case ViewIds.rl_dob:
            case ViewIds.et_dob:
                DatePickerDialog dpd;
                // The picker opens on this fragment's stored birth date when one is set, otherwise
                // on today's date.
                dob = this.dateOfBirth;

                Calendar calendar;
                if (dob != null) {
                    calendar = DateHelper.toCalendar(dob);
                } else {
                    calendar = Calendar.getInstance();
                }

                // Calendar fields pass straight through, so the month stays zero-based as Calendar
                // returns it; for example, 5 March gives YEAR, 2, 5.
                dpd = DatePickerDialog.newInstance(
                        new BirthDatePickerListener(EditAccountFragment3.this),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                // The year list is shown first, so a birth year can be reached without paging back
                // month by month.
                dpd.showYearPickerFirst(true);
                dpd.setCancelColor(calendarCancelColor);
                // Capping at today stops a future birth date from being picked. No minimum date is
                // set.
                dpd.setMaxDate(Calendar.getInstance());

                // Set header color
                dpd.setAccentColor(calendarHeaderColor);
                dpd.setOkColor(calendarHeaderColor);

                // Shown on the activity's fragment manager with the tag "DatePicker".
                dpd.show(requireActivity().getSupportFragmentManager(), "DatePicker");
                break;
            // Reads all seventeen text fields and stops early if none differs from the stored
            // profile. Otherwise every check runs without stopping, so all bad fields are marked
            // in one pass, and the request is sent only if no check failed.
            case ViewIds.img_save: {
                hideKeyboard();
                String firstName = ((SettingsEditText) binding.etName).getTxt();
                String middleName = ((SettingsEditText) binding.etMiddleName).getTxt();
                String lastName = ((SettingsEditText) binding.etLastName).getTxt();
                String idNumber = ((SettingsEditText) binding.etIdNumber).getTxt();
                String dobText = ((SettingsEditText) binding.etDob).getTxt();
                String occupation = ((SettingsEditText) binding.etOccupation).getTxt();
                String streetName = ((SettingsEditText) binding.etVillageStreet).getTxt();
                String streetNumber = ((SettingsEditText) binding.etStreetNumber).getTxt();
                String addressBlock = ((SettingsEditText) binding.etBlock).getTxt();
                String city = ((SettingsEditText) binding.etCity).getTxt();
                String county = ((SettingsEditText) binding.etCounty).getTxt();
                String subCounty = ((SettingsEditText) binding.etSubCounty).getTxt();
                String postalAddress = ((SettingsEditText) binding.etPostalAddress).getTxt();
                String postalCode = ((SettingsEditText) binding.etPostalCode).getTxt();
                String email = ((SettingsEditText) binding.etEmail).getTxt();
                String phone1 = ((SettingsEditText) binding.etAlternativeMobile1).getTxt();
                String phone2 = ((SettingsEditText) binding.etAlternativeMobile2).getTxt();
                UserProfile profile = presenter.profile;
                // If no profile is stored yet, the tap does nothing.
                if (profile != null) {
                    // Compares each field with its stored value. Only when all seventeen match
                    // does it report "no change" and return; for example, editing only the city
                    // makes this false and validation goes on.
                    if (profile.getfName().equals(firstName) && presenter.profile.getmName().equals(middleName)
                            && presenter.profile.getlName().equals(lastName)
                            && presenter.profile.getIdNumber().equals(idNumber)
                            && presenter.profile.getDob().equals(dobText)
                            && presenter.profile.getOccupation().equals(occupation)
                            && presenter.profile.getStreetName().equals(streetName)
                            && presenter.profile.getStreetNumber().equals(streetNumber)
                            && presenter.profile.getAddressBlock().equals(addressBlock)
                            && presenter.profile.getCity().equals(city)
                            && presenter.profile.getCounty().equals(county)
                            && presenter.profile.getSubCounty().equals(subCounty)
                            && presenter.profile.getPostalAddress().equals(postalAddress)
                            && presenter.profile.getPostalCode().equals(postalCode)
                            && presenter.profile.getMail().equals(email)
                            && presenter.profile.getPhone1().equals(phone1)
                            && presenter.profile.getPhone2().equals(phone2)) {
                        ((ProfileEditListener) presenter.view).showEmailUnchanged();
                        return;
                    }
                    // The first-name check sets valid, and each later check can only clear it,
                    // never set it back.
                    boolean valid;
                    // A blank first name and one with invalid characters get different messages.
                    // Both go through showLoadError, which here marks the first-name field.
                    if (!ValueUtils.isNotBlank(firstName)) {
                        ((ProfileEditListener) presenter.view).showLoadError(StringIds.err_input_empty);
                        valid = false;
                    } else if (ValidationConfig.isValidName(firstName)) {
                        valid = true;
                    } else {
                        ((ProfileEditListener) presenter.view).showLoadError(StringIds2.err_name_contains_invalid_characters);
                        valid = false;
                    }
                    // The middle name is optional: only a non-blank value is checked for invalid
                    // characters.
                    if (ValueUtils.isNotBlank(middleName) && !ValidationConfig.isValidName(middleName)) {
                        ((ProfileEditListener) presenter.view).showWarning(StringIds2.err_middle_name_contains_invalid_characters);
                        valid = false;
                    }
                    // Last-name errors go through showStringError, which here marks the last-name
                    // field.
                    if (!ValueUtils.isNotBlank(lastName)) {
                        ((ProfileEditListener) presenter.view).showStringError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidName(lastName)) {
                        ((ProfileEditListener) presenter.view).showStringError(StringIds2.err_last_name_contains_invalid_characters);
                        valid = false;
                    }
                    // The ID number must be non-blank and alphanumeric. Errors go through
                    // showErrorMessage, which marks the ID-number field.
                    if (!ValueUtils.isNotBlank(idNumber)) {
                        ((ProfileEditListener) presenter.view).showErrorMessage(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidAlphanumeric(idNumber)) {
                        ((ProfileEditListener) presenter.view).showErrorMessage(StringIds2.err_idnumber_contains_invalid_characters);
                        valid = false;
                    }
                    // A date already held by the presenter takes priority. Only when none is held
                    // is the field text parsed, and blank text reports the empty-input error
                    // through setEditable(false).
                    if (presenter.dateOfBirth == null) {
                        if (ValueUtils.isNotBlank(dobText)) {
                            presenter.dateOfBirth = DateHelper.parseBirthdate(dobText);
                        } else {
                            ((ProfileEditListener) presenter.view).setEditable(false);
                            valid = false;
                        }
                    }
                    // After any parsing, a still-null date is reported as empty. A date less than
                    // 18 years back calls setEditable(true), which here shows the over-18 message.
                    Date selectedDob = presenter.dateOfBirth;
                    if (selectedDob == null) {
                        ((ProfileEditListener) presenter.view).setEditable(false);
                        valid = false;
                    } else if (!DateHelper.isAtLeastYearsOld(selectedDob, 18)) {
                        ((ProfileEditListener) presenter.view).setEditable(true);
                        valid = false;
                    }
                    // Occupation errors go through showCityError, which here marks the occupation
                    // field.
                    if (!ValueUtils.isNotBlank(occupation)) {
                        ((ProfileEditListener) presenter.view).showCityError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidAlphanumeric(occupation)) {
                        ((ProfileEditListener) presenter.view).showCityError(StringIds2.err_occupation_contains_invalid_characters);
                        valid = false;
                    }
                    // The street name uses the address rule. Errors go through showIdNumberError,
                    // which here marks the village/street field.
                    if (!ValueUtils.isNotBlank(streetName)) {
                        ((ProfileEditListener) presenter.view).showIdNumberError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidAddress(streetName)) {
                        ((ProfileEditListener) presenter.view).showIdNumberError(StringIds2.err_address_contains_invalid_characters);
                        valid = false;
                    }
                    // Street-number errors go through showTitleError, which marks the
                    // street-number field.
                    if (!ValueUtils.isNotBlank(streetNumber)) {
                        ((ProfileEditListener) presenter.view).showTitleError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidAddress(streetNumber)) {
                        ((ProfileEditListener) presenter.view).showTitleError(StringIds2.err_street_number_contains_invalid_characters);
                        valid = false;
                    }
                    // Block errors go through showFirstNameError, which here marks the block
                    // field.
                    if (!ValueUtils.isNotBlank(addressBlock)) {
                        ((ProfileEditListener) presenter.view).showFirstNameError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidAddress(addressBlock)) {
                        ((ProfileEditListener) presenter.view).showFirstNameError(StringIds2.err_block_contains_invalid_characters);
                        valid = false;
                    }
                    // Postal-address errors go through showDateOfBirthError, which here marks the
                    // postal-address field.
                    if (!ValueUtils.isNotBlank(postalAddress)) {
                        ((ProfileEditListener) presenter.view).showDateOfBirthError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidAddress(postalAddress)) {
                        ((ProfileEditListener) presenter.view).showDateOfBirthError(StringIds2.err_postal_address_contains_invalid_characters);
                        valid = false;
                    }
                    // City, county and sub-county share the place-name rule. City errors go
                    // through showMessage, which marks the city field.
                    if (!ValueUtils.isNotBlank(city)) {
                        ((ProfileEditListener) presenter.view).showMessage(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidPlaceName(city)) {
                        ((ProfileEditListener) presenter.view).showMessage(StringIds2.err_city_contains_invalid_characters);
                        valid = false;
                    }
                    // County errors go through showProvinceError, which marks the county field.
                    if (!ValueUtils.isNotBlank(county)) {
                        ((ProfileEditListener) presenter.view).showProvinceError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidPlaceName(county)) {
                        ((ProfileEditListener) presenter.view).showProvinceError(StringIds2.err_county_contains_invalid_characters);
                        valid = false;
                    }
                    // Sub-county errors are reported through showSubCountyError on the presenter's
                    // view.
                    if (!ValueUtils.isNotBlank(subCounty)) {
                        ((ProfileEditListener) presenter.view).showSubCountyError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidPlaceName(subCounty)) {
                        ((ProfileEditListener) presenter.view).showSubCountyError(StringIds2.err_subcounty_contains_invalid_characters);
                        valid = false;
                    }
                    // The postal code must be non-blank and alphanumeric. Errors go through
                    // showAddressError, which here marks the postal-code field.
                    if (!ValueUtils.isNotBlank(postalCode)) {
                        ((ProfileEditListener) presenter.view).showAddressError(StringIds.err_input_empty);
                        valid = false;
                    } else if (!ValidationConfig.isValidAlphanumeric(postalCode)) {
                        ((ProfileEditListener) presenter.view).showAddressError(StringIds2.err_postal_code_contains_invalid_characters);
                        valid = false;
                    }
                    // The email is optional: only a non-blank value is checked. A bad one goes
                    // through showLoadingIndicator, which here sets the email-format error. The
                    // two alternative phone numbers have no check and are sent as typed.
                    if (ValueUtils.isNotBlank(email) && !ValidationConfig.isValidEmail(email)) {
                        ((ProfileEditListener) presenter.view).showLoadingIndicator();
                        valid = false;
                    }
                    if (valid) {
                        // The token and username come from the stored preferences, not from the
                        // form. The phone field, which shows the login name, is never sent.
                        AuthRepository repository = presenter.api;
                        String token = ((AppPreferences) presenter.prefs).getToken();
                        String username = ((AppPreferences) presenter.prefs).getUsername();
                        Date birthDate = presenter.dateOfBirth;
                        String formattedDob;
                        // Empty string when no date is set or it formats to blank
                        if (birthDate == null || !ValueUtils.isNotBlank(formattedDob = DateHelper.birthDate.format(birthDate))) {
                            formattedDob = "";
                        }
                        // The call runs on the IO scheduler and its results arrive on the main
                        // thread. ToggleCallback hooks with indexes 2 and 3 wrap subscribe and
                        // termination, and ProfileObserver with index 1 receives the outcome.
                        Subscription subscription = repository.api.setProfileV5("v5", username, token, firstName,
                                middleName, lastName, idNumber, formattedDob, occupation, streetName, streetNumber,
                                addressBlock, city, county, subCounty, postalAddress, postalCode, email, phone1, phone2)
                                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                                .doOnSubscribe(new ToggleCallback(presenter, 2))
                                .doOnTerminate(new ToggleCallback(presenter, 3))
                                .subscribe(new ProfileObserver(presenter, 1));
                        // The subscription is kept in the presenter's list alongside its other
                        // subscriptions.
                        presenter.subscriptions.add(subscription);
                    }
                }
                break;
            }
            // Both the avatar image and its title open the avatar editor.
            case ViewIds.img_avatar:
            case ViewIds.tv_create_edit_avatar:
                ((BaseNavActivity) navHost).showFragment(new EditAvatarFragment());
                break;
        }
    }

    /**
     * Read by the date picker to choose its start date. The save path reads the presenter's
     * dateOfBirth instead.
     */
    public Date dateOfBirth;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container argument is not used.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_edit_account_ke, null, false);
        // id always holds the id last looked up, so when the block is left early it names the view
        // that was not found.
        int id;
        // The labeled block lets any failed lookup jump to the single error path after it.
        missingId:
        {
            id = ViewIds.et_alternative_mobile_1;
            SettingsEditText etAlternativeMobile1 = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etAlternativeMobile1 == null) {
                break missingId;
            }
            id = ViewIds.et_alternative_mobile_2;
            SettingsEditText etAlternativeMobile2 = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etAlternativeMobile2 == null) {
                break missingId;
            }
            id = ViewIds.et_block;
            SettingsEditText etBlock = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etBlock == null) {
                break missingId;
            }
            id = ViewIds.et_city;
            SettingsEditText etCity = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etCity == null) {
                break missingId;
            }
            id = ViewIds.et_county;
            SettingsEditText etCounty = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etCounty == null) {
                break missingId;
            }
            id = ViewIds.et_dob;
            SettingsEditText etDob = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etDob == null) {
                break missingId;
            }
            id = ViewIds.et_email;
            SettingsEditText etEmail = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etEmail == null) {
                break missingId;
            }
            id = ViewIds.et_id_number;
            SettingsEditText etIdNumber = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etIdNumber == null) {
                break missingId;
            }
            id = ViewIds.et_last_name;
            SettingsEditText etLastName = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etLastName == null) {
                break missingId;
            }
            id = ViewIds.et_middle_name;
            SettingsEditText etMiddleName = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etMiddleName == null) {
                break missingId;
            }
            id = ViewIds.et_name;
            SettingsEditText etName = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etName == null) {
                break missingId;
            }
            id = ViewIds.et_occupation;
            SettingsEditText etOccupation = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etOccupation == null) {
                break missingId;
            }
            id = ViewIds.et_phone;
            SettingsEditText etPhone = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etPhone == null) {
                break missingId;
            }
            id = ViewIds.et_postal_address;
            SettingsEditText etPostalAddress = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etPostalAddress == null) {
                break missingId;
            }
            id = ViewIds.et_postal_code;
            SettingsEditText etPostalCode = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etPostalCode == null) {
                break missingId;
            }
            id = ViewIds.et_street_number;
            SettingsEditText etStreetNumber = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etStreetNumber == null) {
                break missingId;
            }
            id = ViewIds.et_sub_county;
            SettingsEditText etSubCounty = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etSubCounty == null) {
                break missingId;
            }
            id = ViewIds.et_village_street;
            SettingsEditText etVillageStreet = (SettingsEditText) ViewFinder.findChildView(view, id);
            if (etVillageStreet == null) {
                break missingId;
            }
            // The layout's root must be a FrameLayout; any other root type throws
            // ClassCastException here.
            FrameLayout root = (FrameLayout) view;
            id = ViewIds.img_id_number_pen;
            // This view, like the other pen and icon images checked without being kept, only has
            // to be present; if it is missing, inflation still fails.
            if ((ImageView) ViewFinder.findChildView(view, id) == null) {
                break missingId;
            }
            id = ViewIds.img_pen_block;
            ImageView imgPenBlock = (ImageView) ViewFinder.findChildView(view, id);
            if (imgPenBlock == null) {
                break missingId;
            }
            id = ViewIds.img_pen_dob;
            ImageView imgPenDob = (ImageView) ViewFinder.findChildView(view, id);
            if (imgPenDob == null) {
                break missingId;
            }
            id = ViewIds.img_pen_last_name;
            ImageView imgPenLastName = (ImageView) ViewFinder.findChildView(view, id);
            if (imgPenLastName == null) {
                break missingId;
            }
            id = ViewIds.img_pen_middle_name;
            ImageView imgPenMiddleName = (ImageView) ViewFinder.findChildView(view, id);
            if (imgPenMiddleName == null) {
                break missingId;
            }
            id = ViewIds.img_pen_name;
            ImageView imgPenName = (ImageView) ViewFinder.findChildView(view, id);
            if (imgPenName == null) {
                break missingId;
            }
            id = ViewIds.img_pen_occupation;
            ImageView imgPenOccupation = (ImageView) ViewFinder.findChildView(view, id);
            if (imgPenOccupation == null) {
                break missingId;
            }
            id = ViewIds.img_pen_postal_address;
            if ((ImageView) ViewFinder.findChildView(view, id) == null) {
                break missingId;
            }
            id = ViewIds.img_pen_postal_code;
            if ((ImageView) ViewFinder.findChildView(view, id) == null) {
                break missingId;
            }
            id = ViewIds.img_phone;
            if ((ImageView) ViewFinder.findChildView(view, id) == null) {
                break missingId;
            }
            id = ViewIds.img_pwd;
            if ((ImageView) ViewFinder.findChildView(view, id) == null) {
                break missingId;
            }
            id = ViewIds.img_street_number;
            if ((ImageView) ViewFinder.findChildView(view, id) == null) {
                break missingId;
            }
            id = ViewIds.inc_create_edit_avatar;
            View incCreateEditAvatar = ViewFinder.findChildView(view, id);
            if (incCreateEditAvatar == null) {
                break missingId;
            }
            // The avatar include is bound as its own group of views.
            AvatarBinding avatarBinding = AvatarBinding.bind(incCreateEditAvatar);
            id = ViewIds.inc_toolbar;
            View incToolbar = ViewFinder.findChildView(view, id);
            if (incToolbar == null) {
                break missingId;
            }
            android.support.v4.media.session.SharedHolder toolbarBinding = android.support.v4.media.session.SharedHolder.j(incToolbar);
            id = ViewIds.ll_change_pwd;
            LinearLayout llChangePwd = (LinearLayout) ViewFinder.findChildView(view, id);
            if (llChangePwd == null) {
                break missingId;
            }
            id = ViewIds.rl_dob;
            RelativeLayout rlDob = (RelativeLayout) ViewFinder.findChildView(view, id);
            if (rlDob == null) {
                break missingId;
            }
            // Reached only when every lookup has succeeded, so binding is never partly built.
            binding = new LiveMarketsLayout(root, etAlternativeMobile1, etAlternativeMobile2, etBlock,
                    etCity, etCounty, etDob, etEmail, etIdNumber,
                    etLastName, etMiddleName, etName, etOccupation, etPhone,
                    etPostalAddress, etPostalCode, etStreetNumber, etSubCounty, etVillageStreet,
                    imgPenBlock, imgPenDob, imgPenLastName, imgPenMiddleName, imgPenName,
                    imgPenOccupation, avatarBinding, toolbarBinding, llChangePwd, rlDob);
            return root;
        }
        // For example, if et_city is absent, id still holds ViewIds.et_city, and the exception
        // message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so binding is already set for the wiring below.
        super.onViewCreated(view, savedInstanceState);

        // The dialog needs a context, which requireContext provides once the fragment is attached.
        unsavedChangesDialog = new DialogFactory(EditAccountFragment3.this.requireContext());

        ((Toolbar) ((android.support.v4.media.session.SharedHolder) binding.incToolbar).j).setNavigationOnClickListener(new FullProfileClickListener(EditAccountFragment3.this, 0));
        binding.llChangePwd.setOnClickListener(new FullProfileClickListener(EditAccountFragment3.this, 1));
        binding.rlDob.setOnClickListener(new FullProfileClickListener(EditAccountFragment3.this, 2));
        ((SettingsEditText) binding.etDob).setOnClickListener(new FullProfileClickListener(EditAccountFragment3.this, 3));
        ((ImageView) ((android.support.v4.media.session.SharedHolder) binding.incToolbar).i).setOnClickListener(new FullProfileClickListener(EditAccountFragment3.this, 4));
        ((AvatarBinding) binding.incCreateEditAvatar).avatar.setOnClickListener(new FullProfileClickListener(EditAccountFragment3.this, 5));
        ((AvatarBinding) binding.incCreateEditAvatar).title.setOnClickListener(new FullProfileClickListener(EditAccountFragment3.this, 6));
    }

    @Override
    public final void closeWithoutSaving(boolean noUnsavedChanges) {
        if (noUnsavedChanges) {
            requireActivity().onBackPressed();
        } else {
            unsavedChangesDialog.showYesNo(closeWarningTitle,closeWarningMessage,yesLabel,noLabel,true,false);
            // The yes/no callback is assigned right after the dialog is shown.
            unsavedChangesDialog.yesNoCallback = new BirthDatePickerListener(EditAccountFragment3.this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Strings and colors are resolved once here, so later handlers do not look them up again.
        super.onCreate(savedInstanceState);
        closeWarningTitle = getString(StringIds2.warn_close_without_saving);
        closeWarningMessage = getString(StringIds2.warn_lose_changes);
        yesLabel = getString(StringIds.label_yes);
        noLabel = getString(StringIds.label_no);

        int white = ColorResolver.getColor(requireContext(), ResourceIds2.white);
        calendarHeaderColor = ColorResolver.getColor(requireContext(), ResourceIds2.calendar_header_light);
        calendarCancelColor = ColorResolver.getColor(requireContext(), ResourceIds2.cancel_calendar_light);

        // Registered on the activity rather than the fragment, so it stays active until onDestroy.
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this call and the one in onDestroy must stay paired.
        requireActivity().registerReceiver(profileUpdateReceiver,new IntentFilter(AppEvents.avatarHasChangedEvent));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        requireActivity().unregisterReceiver(profileUpdateReceiver);
    }

    @Override
    public final int getLayoutId() {
        // The same layout that onCreateView inflates.
        return LayoutIds.fragment_edit_account_ke;
    }

    // --- Implement Listener -------------------------------------------------------------------------------------------------------------------------

    @Override
    public final void showProfileLoaded(UserProfile profile,String username) {
        // The login name is kept for the change-password screen and shown in the phone field. The
        // other fields get the profile's values, which the save check later compares against, so
        // untouched fields count as unchanged.
        this.loginName = username;
        // Update UI
        ((SettingsEditText) binding.etPhone).setText(loginName);
        ((SettingsEditText) binding.etName).setText(profile.getfName());
        ((SettingsEditText) binding.etMiddleName).setText(profile.getmName());
        ((SettingsEditText) binding.etLastName).setText(profile.getlName());
        ((SettingsEditText) binding.etIdNumber).setText(profile.getIdNumber());
        ((SettingsEditText) binding.etDob).setText(profile.getDob());
        ((SettingsEditText) binding.etOccupation).setText(profile.getOccupation());
        ((SettingsEditText) binding.etVillageStreet).setText(profile.getStreetName());
        ((SettingsEditText) binding.etStreetNumber).setText(profile.getStreetNumber());
        ((SettingsEditText) binding.etBlock).setText(profile.getAddressBlock());
        ((SettingsEditText) binding.etCity).setText(profile.getCity());
        ((SettingsEditText) binding.etCounty).setText(profile.getCounty());
        ((SettingsEditText) binding.etSubCounty).setText(profile.getSubCounty());
        ((SettingsEditText) binding.etPostalAddress).setText(profile.getPostalAddress());
        ((SettingsEditText) binding.etPostalCode).setText(profile.getPostalCode());
        ((SettingsEditText) binding.etEmail).setText(profile.getMail());
        ((SettingsEditText) binding.etAlternativeMobile1).setText(profile.getPhone1());
        ((SettingsEditText) binding.etAlternativeMobile2).setText(profile.getPhone2());
    }

    /**
     * The avatar container is shown only when hasAvatar is true. The title says "edit" when envUrl
     * is non-blank and "create" otherwise; for example, an empty envUrl shows the create text.
     */
    @Override
    public final void showProfile(UserProfile profile,
                            boolean hasAvatar,
                            String envUrl,
                            String avatarFilename)
    {
        ((AvatarBinding) binding.incCreateEditAvatar).container.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
        ((AvatarBinding) binding.incCreateEditAvatar).title.setText(getString(ValueUtils.isNotBlank(envUrl) ? StringIds2.edit_avatar : StringIds2.create_avatar));
        // Logger2 loads the avatar image into the include's avatar view from the profile, URL and
        // file name.
        Logger2.loadAvatar(profile,envUrl,avatarFilename,((AvatarBinding) binding.incCreateEditAvatar).avatar);
    }

    @Override
    public final boolean[] getValidityFlags() {
        // Returns a new five-element array of false on each call.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final void showEmailUnchanged() {
       // Shows the "you didn't change" toast; save calls this when every field matches the stored
       // profile.
       AppComponent.showToast(requireContext(),StringIds2.you_didnt_change);
    }

    @Override
    public final void showLoadError(int resId)  {
        ((SettingsEditText) binding.etName).setError(getString(resId));
    }

    @Override
    public final void showWarning(int resId) {
        ((SettingsEditText) binding.etMiddleName).setError(getString(resId));
    }

    @Override
    public final void showStringError(int resId) {
        ((SettingsEditText) binding.etLastName).setError(getString(resId));
    }

    @Override
    public final void showIdNumberError(int resId) {
        ((SettingsEditText) binding.etVillageStreet).setError(getString(resId));
    }

    @Override
    public final void showCityError(int resId) {
        ((SettingsEditText) binding.etOccupation).setError(getString(resId));
    }

    @Override
    public final void showMessage(int resId) {
        ((SettingsEditText) binding.etCity).setError(getString(resId));
    }

    @Override
    public final void showLoadingIndicator() {
        ((SettingsEditText) binding.etEmail).setError(getString(StringIds2.err_email_is_not_correct));
    }

    // ----------------------------- Add Error Messages to TextView ----------------------------------

    @Override
    public final void setEditable(boolean underage) {
        // Both branches mark the birth-date field: true shows the over-18 message and false shows
        // the empty-input message.
        int dobErrorStringId;
        if (underage) {
            dobErrorStringId = StringIds2.err_be_over_18_years_old;
            ((SettingsEditText) binding.etDob).setError(getString(dobErrorStringId));
        } else {
            dobErrorStringId = StringIds.err_input_empty;
            ((SettingsEditText) binding.etDob).setError(getString(dobErrorStringId));
        }
    }

    @Override
    public final void showErrorMessage(int resId) {
        ((SettingsEditText) binding.etIdNumber).setError(getString(resId));
    }

    @Override
    public final void showTitleError(int resId) {
        ((SettingsEditText) binding.etStreetNumber).setError(getString(resId));
    }

    @Override
    public final void showFirstNameError(int resId) {
        ((SettingsEditText) binding.etBlock).setError(getString(resId));
    }

    @Override
    public final void showDateOfBirthError(int resId) {
        ((SettingsEditText) binding.etPostalAddress).setError(getString(resId));
    }

    @Override
    public final void showProvinceError(int resId) {
        ((SettingsEditText) binding.etCounty).setError(getString(resId));
    }

    @Override
    public final void showNationalityError(int resId) {
        ((SettingsEditText) binding.etSubCounty).setError(getString(resId));
    }

    @Override
    public final void showAddressError(int resId) {
        ((SettingsEditText) binding.etPostalCode).setError(getString(resId));
    }

    @Override
    public final void onSaveSuccess() {
        // Shows the saved message first, then leaves this screen through the navigation host.
        AppComponent.showToast(requireContext(),getString(StringIds2.msg_profile_saved));
        ((BaseNavActivity) navHost).popFragment();
    }

    /**
     * A field initializer, so it is built when the fragment is constructed and already exists when
     * onCreate registers it.
     */
    public final SharedBroadcastReceiver profileUpdateReceiver = new SharedBroadcastReceiver(
            EditAccountFragment3.this,
            5
    );
}
