/*
 * Builds and drives a profile-editing screen: it inflates the layout, binds each required view or
 * fails fast, fills the form from a loaded profile and hands the edited values to a presenter on
 * save. The presenter answers through the InlineErrorView callbacks, which put error text on
 * particular fields, confirm a save or ask before discarding changes. When RegionFlags.isZa() is
 * true, extra rows are shown and onViewCreated builds the province, country and nationality lists
 * and one shared popup; selectItem and onDropdownClicked read those lists, so onViewCreated must
 * run before a profile is displayed. In that region the name, birth date, ID, nationality and
 * title controls are editable only when the profile carries an ID number.
 */
package app.account.edit;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.media.session.SharedHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.SharedBroadcastReceiver;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.velderio.fragments.BaseFragment;
import app.binding2.AvatarBinding;
import app.binding2.JalveDorBinding;
import app.conversation.CallbackRouter;
import compat.ColorResolver;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;
import app.resources3.ViewIds2;
import sorting.MatchComparator;
import app.dialog3.DialogFactory;
import app.events5.AppEvents;
import app.features.RegionFlags;
import app.ui.DateHelper;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;
import app.binding3.ToggleLayout;
import listeners.ChangePasswordFragment;
import app.menu.TextMenuAdapter;
import app.menu.TextMenuItem;
import menu.TextMenuListener;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import app.handlers.PreviewOwner;
import account.profile.InlineErrorView;
import account.profile.ProfileEditPresenter;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.util3.Logger2;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Screen for editing the signed-in user's account details; it both renders presenter results
 * (InlineErrorView) and receives picks from the dropdown menu (TextMenuListener).
 */
@SuppressLint("NonConstantResourceId")
public class EditAccountFragment extends BaseFragment implements InlineErrorView, TextMenuListener {

    /**
     * Public constant with value 0; no method of this class reads it.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Receives the edited values on save; it is never assigned in this class, so it must be set
     * from outside before the save button is pressed.
     */
    public ProfileEditPresenter presenter;
    /**
     * Built once in onCreateView; every other method reaches the views through it, so none of them
     * may run before the view exists.
     */
    public JalveDorBinding binding;
    /**
     * When null, the date picker opens on today's date instead of a stored birth date.
     */
    public Date dateOfBirth;
    /**
     * Title sent to the presenter on save in the isZa() region; it is set from the loaded profile
     * and replaced whenever a title radio button is tapped.
     */
    public String title = "";
    /**
     * The phone number is the display form computed in showProfileLoaded and is also passed to the
     * change-password screen; the other four strings are loaded in onViewCreated for the
     * unsaved-changes dialog.
     */
    public String phoneNumber, closeWarningTitle, closeWarningMessage, positiveLabel, negativeLabel;
    /**
     * Single popup reused for all three dropdowns; only created when isZa() holds, and only its
     * adapter changes between uses.
     */
    public ListPopupWindow popupWindow;
    /**
     * Adapter last put in the popup; a click that builds no new adapter reuses this one.
     */
    public TextMenuAdapter dropdownAdapter;
    /**
     * Country items sorted by name with a prompt item at index 0; filled only when isZa() holds.
     */
    public ArrayList countries;
    /**
     * Ten province items keyed "0" to "9", where "0" is the prompt item that selectItem never
     * picks.
     */
    public ArrayList provinces;
    /**
     * Same countries as the country list, each as its own item, sorted with a separate comparator.
     */
    public ArrayList nationalities;
    /**
     * Current picks, never null after onViewCreated, so getTitle() on them is safe to call before
     * a profile arrives.
     */
    public TextMenuItem selectedCountry, selectedNationality, selectedProvince;
    /**
     * Indexes mark the current pick in each list so the dropdown can highlight it; the two colors
     * style the date picker.
     */
    public int countryIndex, provinceIndex, nationalityIndex, calendarHeaderColor, calendarCancelColor;
    /**
     * Created in onViewCreated and used by closeWithoutSaving to ask before leaving with unsaved
     * edits.
     */
    public DialogFactory unsavedChangesDialog;
    /**
     * ID number from the loaded profile; when it is empty in the isZa() region, the date picker
     * and nationality dropdown stay closed.
     */
    public String idNumber;

    /**
     * Layout this fragment declares to its base class; onCreateView inflates the same resource
     * itself.
     */
    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_edit_account;
    }

    /**
     * Receiver for the avatar-changed broadcast; registered in onCreate and unregistered in
     * onDestroy, so the pair spans the fragment's whole life, not just its view's.
     */
    public final SharedBroadcastReceiver broadcastReceiver = new SharedBroadcastReceiver(this, 3);

    /**
     * Registers the avatar receiver as soon as the fragment is created, so avatar changes are
     * heard even before the view exists.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity; getActivity() would return null here if the fragment were
        // not attached.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter(AppEvents.avatarHasChangedEvent));
    }

    /**
     * Undoes the registration from onCreate; unregistering a receiver that is not registered
     * throws, so these two calls must stay paired.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * Inflates the layout and checks every required child one at a time, building the binding only
     * when all are present, so later code can use the binding's fields without null checks.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout params come from the container that
        // later adds it.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_edit_account, null, false);
        // Every required view is looked up in turn; the first missing id is reported below
        int id = ViewIds.et_address;
        // Labeled block: any missing view breaks out to the throw at the bottom, while the
        // complete path returns from inside the block.
        missingId:
        {
            // The id variable is updated before each lookup, so when a lookup fails, id still
            // holds the id that was missing and the error names it.
            SettingsEditText etAddress = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etAddress == null) {
                break missingId;
            }
            id = ViewIds.et_city;
            SettingsEditText etCity = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etCity == null) {
                break missingId;
            }
            id = ViewIds.et_country_res;
            SettingsEditText etCountryRes = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etCountryRes == null) {
                break missingId;
            }
            id = ViewIds.et_dob;
            SettingsEditText etDob = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etDob == null) {
                break missingId;
            }
            id = ViewIds.et_email;
            SettingsEditText etEmail = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etEmail == null) {
                break missingId;
            }
            id = ViewIds.et_id_or_passport;
            SettingsEditText etIdOrPassport = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etIdOrPassport == null) {
                break missingId;
            }
            id = ViewIds.et_last_name;
            SettingsEditText etLastName = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etLastName == null) {
                break missingId;
            }
            id = ViewIds.et_middle_name;
            SettingsEditText etMiddleName = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etMiddleName == null) {
                break missingId;
            }
            id = ViewIds.et_name;
            SettingsEditText etName = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etName == null) {
                break missingId;
            }
            id = ViewIds.et_nationality;
            SettingsEditText etNationality = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etNationality == null) {
                break missingId;
            }
            id = ViewIds.et_phone;
            SettingsEditText etPhone = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etPhone == null) {
                break missingId;
            }
            id = ViewIds.et_province;
            SettingsEditText etProvince = (SettingsEditText) ViewFinder.findChildViewById(view, id);
            if (etProvince == null) {
                break missingId;
            }
            // The root must be a FrameLayout; the binding receives it twice, once as its root and
            // once as a named child.
            FrameLayout root = (FrameLayout) view;
            id = ViewIds.img_pen_dob;
            ImageView imgPenDob = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPenDob == null) {
                break missingId;
            }
            id = ViewIds.img_pen_id_number;
            ImageView imgPenIdNumber = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPenIdNumber == null) {
                break missingId;
            }
            id = ViewIds.img_pen_last_name;
            ImageView imgPenLastName = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPenLastName == null) {
                break missingId;
            }
            id = ViewIds.img_pen_middle_name;
            ImageView imgPenMiddleName = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPenMiddleName == null) {
                break missingId;
            }
            id = ViewIds.img_pen_name;
            ImageView imgPenName = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPenName == null) {
                break missingId;
            }
            id = ViewIds.img_pen_nationality;
            ImageView imgPenNationality = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPenNationality == null) {
                break missingId;
            }
            id = ViewIds.img_pen_province;
            ImageView imgPenProvince = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPenProvince == null) {
                break missingId;
            }
            id = ViewIds.img_phone;
            ImageView imgPhone = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPhone == null) {
                break missingId;
            }
            id = ViewIds.img_pwd;
            ImageView imgPwd = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPwd == null) {
                break missingId;
            }
            id = ViewIds.inc_edit_avatar;
            View incEditAvatarView = ViewFinder.findChildViewById(view, id);
            if (incEditAvatarView == null) {
                break missingId;
            }
            // The included avatar layout gets its own sub-binding, so its avatar image and title
            // are reached through incEditAvatar.
            AvatarBinding incEditAvatar = AvatarBinding.bind(incEditAvatarView);
            id = ViewIds.ll_address;
            LinearLayout llAddress = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llAddress == null) {
                break missingId;
            }
            id = ViewIds.ll_change_pwd;
            LinearLayout llChangePwd = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llChangePwd == null) {
                break missingId;
            }
            id = ViewIds.ll_country_res;
            LinearLayout llCountryRes = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llCountryRes == null) {
                break missingId;
            }
            id = ViewIds.ll_dob;
            LinearLayout llDob = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llDob == null) {
                break missingId;
            }
            id = ViewIds.ll_id_number;
            LinearLayout llIdNumber = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llIdNumber == null) {
                break missingId;
            }
            id = ViewIds.ll_nationality;
            LinearLayout llNationality = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llNationality == null) {
                break missingId;
            }
            id = ViewIds.ll_note_modify_account;
            LinearLayout llNoteModifyAccount = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llNoteModifyAccount == null) {
                break missingId;
            }
            id = ViewIds.ll_province;
            LinearLayout llProvince = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llProvince == null) {
                break missingId;
            }
            id = ViewIds.ll_title;
            LinearLayout llTitle = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llTitle == null) {
                break missingId;
            }
            id = ViewIds.rb_mr;
            RadioButton rbMr = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (rbMr == null) {
                break missingId;
            }
            id = ViewIds.rb_mrs;
            RadioButton rbMrs = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (rbMrs == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            View toolbarView = ViewFinder.findChildViewById(view, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar include is wrapped in a holder whose j field is later used as the
            // Toolbar and whose i field as the save icon.
            SharedHolder toolbar = SharedHolder.j(toolbarView);
            id = ViewIds.v_separator_id_number;
            View separatorIdNumberView = ViewFinder.findChildViewById(view, id);
            if (separatorIdNumberView == null) {
                break missingId;
            }
            // Both separator views must be LinearLayouts; the wrapper exposes them through
            // getLayout() so onViewCreated can hide them.
            ToggleLayout vSeparatorIdNumber = new ToggleLayout((LinearLayout) separatorIdNumberView, 0);
            id = ViewIds.v_separator_title;
            View separatorTitleView = ViewFinder.findChildViewById(view, id);
            if (separatorTitleView == null) {
                break missingId;
            }
            ToggleLayout vSeparatorTitle = new ToggleLayout((LinearLayout) separatorTitleView, 0);
            // Stores the binding and returns its root, which is the same view that was inflated
            // above.
            return (binding = new JalveDorBinding(root, etAddress, etCity, etCountryRes, etDob, etEmail,
                    etIdOrPassport, etLastName, etMiddleName, etName, etNationality, etPhone, etProvince,
                    root, imgPenDob, imgPenIdNumber, imgPenLastName, imgPenMiddleName, imgPenName,
                    imgPenNationality, imgPenProvince, imgPhone, imgPwd, incEditAvatar, llAddress,
                    llChangePwd, llCountryRes, llDob, llIdNumber, llNationality, llNoteModifyAccount,
                    llProvince, llTitle, rbMr, rbMrs, toolbar, vSeparatorIdNumber, vSeparatorTitle))
                    .getRoot();
        }
        // Reached only by breaking out of the block; the id left in id is turned into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here fails the screen at once rather than leaving a half-bound view that would
        // crash later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the two title radio buttons exclusive by hand and records the chosen title; tapping
     * any other view changes nothing.
     */
    public final void onTitleSelected(View v) {
        if (v.getId() == ViewIds.rb_mr) {
            ((RadioButton) binding.rbMrs).setChecked(false);
            // The first option stores a localized string while the second stores the fixed text
            // "Mrs"; showProfileLoaded compares against the same two values.
            title = getString(StringIds2.mr);
        } else if (v.getId() == ViewIds.rb_mrs) {
            ((RadioButton) binding.rbMr).setChecked(false);
            title = "Mrs";
        }
    }

    /**
     * Routes a tap on the form: change password opens a new screen, the save icon submits, and
     * either birth-date view opens a date picker when allowed; any other id does nothing.
     */
    public final void onFieldClicked(View view) {
        if (view.getId() == ViewIds.ll_change_pwd) {
            // Dismisses the keyboard before leaving, so it does not stay open over the next
            // screen.
            hideKeyboard();
            ((BaseNavActivity) navHost).showFragment(ChangePasswordFragment.newInstance(phoneNumber));
        } else if (view.getId() != ViewIds.et_dob && view.getId() != ViewIds.ll_dob) {
            // Reached for every id other than the birth-date views, but only the save icon does
            // anything here.
            if (view.getId() == ViewIds.img_save) {
                hideKeyboard();
                // Passes all field texts to the presenter; outside the isZa() region the address
                // becomes null and the province, country, nationality and title become empty
                // strings, so the presenter receives no picks from this screen for them.
                presenter.validateAndSubmit(((SettingsEditText) binding.etName).getTxt(),
                        ((SettingsEditText) binding.etMiddleName).getTxt(),
                        ((SettingsEditText) binding.etLastName).getTxt(),
                        ((SettingsEditText) binding.etEmail).getTxt(),
                        ((SettingsEditText) binding.etDob).getTxt(),
                        ((SettingsEditText) binding.etCity).getTxt(),
                        null,
                        true,
                        RegionFlags.isZa() ? ((SettingsEditText) binding.etAddress).getTxt() : null,
                        RegionFlags.isZa() ? selectedProvince.getTitle() : "",
                        RegionFlags.isZa() ? selectedCountry.getTitle() : "",
                        RegionFlags.isZa() ? selectedNationality.getTitle() : "",
                        RegionFlags.isZa() ? title : "",
                        ((SettingsEditText) binding.etIdOrPassport).getTxt()

                );
            }
        } else if ((RegionFlags.isZa() && !ValidationConfig.isNullOrEmpty(idNumber)) || !RegionFlags.isZa()) {
            // The picker opens when the id is et_dob or ll_dob and either the region is not isZa()
            // or an ID number is present, so birth-date editing follows the same rule as the other
            // locked fields.
            Calendar cal;
            if (dateOfBirth != null) {
                // Opens on the stored birth date when one is known, so the user adjusts it rather
                // than starting from today.
                cal = DateHelper.toCalendar(dateOfBirth);
            } else {
                cal = Calendar.getInstance();
            }

            // The picked date comes back through the PreviewOwner listener created here.
            DatePickerDialog datePicker = DatePickerDialog.newInstance(new PreviewOwner(this, 29), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            // Year first, since a birth date is usually far from the current year.
            datePicker.showYearPickerFirst(true);
            datePicker.setCancelColor(calendarCancelColor);
            Calendar maxDate = Calendar.getInstance();
            // Sets today as the upper bound, so a future birth date cannot be chosen.
            datePicker.setMaxDate(maxDate);
            datePicker.setAccentColor(calendarHeaderColor);
            datePicker.setOkColor(calendarHeaderColor);
            // Needs an attached activity for its fragment manager; the tag names this picker in
            // that manager.
            datePicker.show(getActivity().getSupportFragmentManager(), "DatePicker");
        }
    }

    /**
     * Clears focus first so no field keeps the caret, then hides the soft keyboard from the root
     * view.
     */
    public final void hideKeyboard() {
        Logger2.clearFocus(rootView);
        Logger2.hideSoftInput(rootView);
    }

    /**
     * Builds the adapter for the tapped dropdown and shows it in the shared popup; an avatar tap
     * opens the avatar editor instead.
     */
    public final void onDropdownClicked(View view) {
        if (view.getId() == ViewIds.ll_country_res || view.getId() == ViewIds.et_country_res) {
            dropdownAdapter = new TextMenuAdapter(getContext(), countries);
            dropdownAdapter.selectedIndex = countryIndex;
            // menuType tells the item-picked callback which list the choice belongs to: 0 country,
            // 1 province, 2 nationality.
            dropdownAdapter.menuType = 0;
        } else if (view.getId() == ViewIds.ll_province || view.getId() == ViewIds.et_province) {
            // The province list is built only when the selected country code is the region's own.
            // Otherwise dropdownAdapter keeps whatever it held from an earlier click.
            if (selectedCountry.getTitle().equalsIgnoreCase(RegionFlags.getCountryCode())) {
                dropdownAdapter = new TextMenuAdapter(getContext(), provinces);
                dropdownAdapter.selectedIndex = provinceIndex;
                dropdownAdapter.menuType = 1;
            }
        } else if (view.getId() == ViewIds.ll_nationality || view.getId() == ViewIds.et_nationality) {
            // Without an ID number the nationality list does not open, matching the locked
            // nationality field.
            if (!ValidationConfig.isNullOrEmpty(idNumber)) {
                dropdownAdapter = new TextMenuAdapter(getContext(), nationalities);
                dropdownAdapter.selectedIndex = nationalityIndex;
                dropdownAdapter.menuType = 2;
            }
        } else if (view.getId() == ViewIds.img_avatar || view.getId() == ViewIds.tv_create_edit_avatar) {
            ((BaseNavActivity) navHost).showFragment(new EditAvatarFragment());
        }

        // The province list only opens for the region's own country
        if (dropdownAdapter != null && (selectedCountry.getTitle().equalsIgnoreCase(RegionFlags.getCountryCode()) ||
                (view.getId() != ViewIds.ll_province && view.getId() != ViewIds.et_province))) {
            // The popup reports picks back to this fragment as a TextMenuListener.
            dropdownAdapter.listener = this;
            popupWindow.setAdapter(dropdownAdapter);
            // popupWindow exists only when isZa() held in onViewCreated; the dropdown rows are
            // shown only in that case.
            popupWindow.show();

        }

    }

    /**
     * Shows or hides the avatar area, labels it edit or create depending on whether an avatar
     * image is present, and loads the picture.
     */
    @Override
    public final void showProfile(UserProfile profile, boolean usesAvatar, String avatarImage, String unknownPlayer) {
        ((AvatarBinding) binding.incEditAvatar).container.setVisibility(usesAvatar ? View.VISIBLE : View.GONE);
        ((AvatarBinding) binding.incEditAvatar).title.setText(getString(ValueUtils.isNotBlank(avatarImage) ? StringIds2.edit_avatar : StringIds2.create_avatar));
        // The avatar loader gets the profile and the fallback text, so it can draw a picture even
        // without an avatar image.
        Logger2.loadAvatar(profile, avatarImage, unknownPlayer, ((AvatarBinding) binding.incEditAvatar).avatar);
    }

    /**
     * Wires the form after the binding exists: loads strings and colors, shows region-only rows,
     * builds the dropdown lists and popup, and attaches every click listener.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Start with empty items so getTitle() calls on country, province and nationality work
        // before a profile has been loaded.
        selectedCountry = new TextMenuItem("", "");
        // The prompt strings and dialog labels are read once here and reused by
        // closeWithoutSaving.
        selectedProvince = new TextMenuItem("", "");
        selectedNationality = new TextMenuItem("", "");
        closeWarningTitle = getString(StringIds2.warn_close_without_saving);
        closeWarningMessage = getString(StringIds2.warn_lose_changes);
        positiveLabel = getString(StringIds.label_yes);
        negativeLabel = getString(StringIds.label_no);
        ColorResolver.resolve(getContext(), ResourceIds2.white);
        // The same header color is used for the picker's accent and OK button in onFieldClicked.
        calendarHeaderColor = ColorResolver.resolve(getContext(), ResourceIds2.calendar_header_light);
        calendarCancelColor = ColorResolver.resolve(getContext(), ResourceIds2.cancel_calendar_light);
        ((LinearLayout) binding.llNoteModifyAccount).setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.llIdNumber).setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.llTitle).setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
        // Each region-only row is visible when isZa() is true and removed from layout otherwise,
        // so hidden rows take no space.
        binding.llAddress.setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
        binding.llCountryRes.setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.llProvince).setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.llNationality).setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);

        ((SettingsEditText) binding.etCountryRes).setOnClickListener(new ProfileFormClickListener(this, 0));
        ((SettingsEditText) binding.etNationality).setOnClickListener(new ProfileFormClickListener(this, 9));
        ((SettingsEditText) binding.etProvince).setOnClickListener(new ProfileFormClickListener(this, 10));

        // The lists and popup are built only for this region; selectItem and onDropdownClicked
        // rely on them and would fail if this block had not run.
        if (RegionFlags.isZa()) {
            provinces = new ArrayList<>();
            // Item keys are the list positions, so key "3" is at index 3; "0" is the prompt row.
            provinces.add(new TextMenuItem("0", getString(StringIds2.select_province)));
            provinces.add(new TextMenuItem("1", getString(StringIds2.eastern_cape)));
            provinces.add(new TextMenuItem("2", getString(StringIds2.free_state)));
            provinces.add(new TextMenuItem("3", getString(StringIds2.gauteng)));
            provinces.add(new TextMenuItem("4", getString(StringIds2.kwalalu_natal)));
            provinces.add(new TextMenuItem("5", getString(StringIds2.limpopo)));
            provinces.add(new TextMenuItem("6", getString(StringIds2.mpumalanga)));
            provinces.add(new TextMenuItem("7", getString(StringIds2.northern_cape)));
            provinces.add(new TextMenuItem("8", getString(StringIds2.north_west)));
            provinces.add(new TextMenuItem("9", getString(StringIds2.western_cape)));

            // Every installed locale is scanned, but a country appears once: an item is added only
            // if its display name is not empty and not already present.
            Locale[] locale = Locale.getAvailableLocales();
            countries = new ArrayList<>();
            nationalities = new ArrayList<>();
            for (Locale loc : locale) {
                if (loc.getDisplayCountry().length() > 0 && !contains(countries, loc.getDisplayCountry())) {
                    // Each item stores the locale's country code as its title and the localized
                    // name as its label, so selectItem matches profile values by code while the
                    // list shows names.
                    countries.add(new TextMenuItem(loc.getCountry(), loc.getDisplayCountry()));
                    nationalities.add(new TextMenuItem(loc.getCountry(), loc.getDisplayCountry()));
                }
            }

            // The lists are sorted before the prompt items are inserted, so each prompt stays at
            // index 0 whatever the comparators do.
            Collections.sort(countries, MatchComparator.countryOrder);
            Collections.sort(nationalities, MatchComparator.nationalityOrder);
            countries.add(0, new TextMenuItem("", getString(StringIds2.select_country)));
            nationalities.add(0, new TextMenuItem("", getString(StringIds2.select_nationality)));


            // One popup anchored to the first-name field serves all three dropdowns; widths and
            // offsets are converted from dp to pixels.
            popupWindow = new ListPopupWindow(getContext());
            popupWindow.setAnchorView((SettingsEditText) binding.etName);
            popupWindow.setWidth(Logger2.dpToPx(getContext(), 324.0F));
            popupWindow.setAnimationStyle(ViewIds2.logged_menu_animation);
            // Modal, so a tap outside closes the popup instead of reaching the form behind it.
            popupWindow.setModal(true);
            popupWindow.setHorizontalOffset(Logger2.dpToPx(getContext(), 30.0F));
        }
        ((ToggleLayout) binding.vSeparatorIdNumber).getLayout().setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
        ((ToggleLayout) binding.vSeparatorTitle).getLayout().setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);

        // Built once here and reused each time the close warning is needed.
        unsavedChangesDialog = new DialogFactory(getContext());
        ((Toolbar) ((SharedHolder) binding.toolbar).j).setNavigationOnClickListener(new ProfileFormClickListener(this, 11));
        // Each ProfileFormClickListener carries its own number, which picks the method and view it
        // acts on; later setOnClickListener calls on the same view replace earlier ones.
        binding.llChangePwd.setOnClickListener(new ProfileFormClickListener(this, 12));
        binding.llDob.setOnClickListener(new ProfileFormClickListener(this, 13));
        ((SettingsEditText) binding.etDob).setOnClickListener(new ProfileFormClickListener(this, 14));
        ((ImageView) ((SharedHolder) binding.toolbar).i).setOnClickListener(new ProfileFormClickListener(this, 15));
        ((LinearLayout) binding.llProvince).setOnClickListener(new ProfileFormClickListener(this, 16));
        ((SettingsEditText) binding.etProvince).setOnClickListener(new ProfileFormClickListener(this, 17));
        binding.llCountryRes.setOnClickListener(new ProfileFormClickListener(this, 1));
        ((SettingsEditText) binding.etCountryRes).setOnClickListener(new ProfileFormClickListener(this, 2));
        ((LinearLayout) binding.llNationality).setOnClickListener(new ProfileFormClickListener(this, 3));
        ((SettingsEditText) binding.etNationality).setOnClickListener(new ProfileFormClickListener(this, 4));
        ((AvatarBinding) binding.incEditAvatar).avatar.setOnClickListener(new ProfileFormClickListener(this, 5));
        ((AvatarBinding) binding.incEditAvatar).title.setOnClickListener(new ProfileFormClickListener(this, 6));
        ((RadioButton) binding.rbMr).setOnClickListener(new ProfileFormClickListener(this, 7));
        ((RadioButton) binding.rbMrs).setOnClickListener(new ProfileFormClickListener(this, 8));
    }

    /**
     * Fills the form from a loaded profile, then locks or unlocks fields; in the isZa() region it
     * needs the lists from onViewCreated.
     */
    @Override
    public final void showProfileLoaded(UserProfile userProfile, String International_code) {
        // In the isZa() region a leading "27" is replaced once by "0" for display, so "27123"
        // becomes "0123"; any other number is shown unchanged.
        phoneNumber = RegionFlags.isZa() && International_code.startsWith("27") ? International_code.replaceFirst("27", "0") : International_code;
        // Saved for later checks in onFieldClicked and onDropdownClicked, which stay closed while
        // it is empty.
        idNumber = userProfile.getIdNumber();
        ((SettingsEditText) binding.etPhone).setText(phoneNumber);
        ((SettingsEditText) binding.etName).setText(userProfile.getfName());
        ((SettingsEditText) binding.etMiddleName).setText(userProfile.getmName());
        ((SettingsEditText) binding.etLastName).setText(userProfile.getlName());
        ((SettingsEditText) binding.etDob).setText(userProfile.getDob());
        ((SettingsEditText) binding.etEmail).setText(userProfile.getEmail());
        ((SettingsEditText) binding.etCity).setText(userProfile.getCity());
        if (RegionFlags.isZa()) {
            ((SettingsEditText) binding.etAddress).setText(userProfile.getAddress());
            ((SettingsEditText) binding.etIdOrPassport).setText(userProfile.getIdNumber());
            // Each selectItem call must run before its label is read, since it updates the
            // selected item; a value matching no key leaves the previous pick in place.
            selectItem(1, userProfile.getProvince());
            ((SettingsEditText) binding.etProvince).setText(selectedProvince.getLabel());
            selectItem(0, userProfile.getResidenceCountry());
            ((SettingsEditText) binding.etCountryRes).setText(selectedCountry.getLabel());
            selectItem(2, userProfile.getNationality());
            ((SettingsEditText) binding.etNationality).setText(selectedNationality.getLabel());
            ((RadioButton) binding.rbMr).setChecked(userProfile.getTitle().equalsIgnoreCase(getString(StringIds2.mr)));
            ((RadioButton) binding.rbMrs).setChecked(userProfile.getTitle().equalsIgnoreCase("Mrs"));
            // Keeps the profile's title as the value saved unless the user taps a radio button.
            title = userProfile.getTitle();
        }
        // True outside the isZa() region, or inside it when the profile has an ID number; it
        // decides whether the identity fields and pen icons are active.
        boolean condition = (RegionFlags.isZa() && !ValidationConfig.isNullOrEmpty(userProfile.getIdNumber())) || !RegionFlags.isZa();
        ((SettingsEditText) binding.etIdOrPassport).setEnabled(condition);
        ((ImageView) binding.imgPenNationality).setVisibility(condition ? View.VISIBLE : View.GONE);
        ((SettingsEditText) binding.etNationality).setEnabled(condition);
        ((ImageView) binding.imgPenIdNumber).setVisibility(condition ? View.VISIBLE : View.GONE);
        ((SettingsEditText) binding.etName).setEnabled(condition);
        ((ImageView) binding.imgPenName).setVisibility(condition ? View.VISIBLE : View.GONE);
        ((SettingsEditText) binding.etMiddleName).setEnabled(condition);
        ((ImageView) binding.imgPenMiddleName).setVisibility(condition ? View.VISIBLE : View.GONE);
        ((SettingsEditText) binding.etLastName).setEnabled(condition);
        ((ImageView) binding.imgPenLastName).setVisibility(condition ? View.VISIBLE : View.GONE);
        ((SettingsEditText) binding.etDob).setEnabled(condition);
        ((ImageView) binding.imgPenDob).setVisibility(condition ? View.VISIBLE : View.GONE);
        ((RadioButton) binding.rbMr).setClickable(condition);
        ((RadioButton) binding.rbMrs).setClickable(condition);
        ((SettingsEditText) binding.etProvince).setClickable(!(!RegionFlags.isZa() || !selectedCountry.getTitle().equalsIgnoreCase("tz")));
        ((ImageView) binding.imgPenProvince).setVisibility(((!RegionFlags.isZa() || !selectedCountry.getTitle().equalsIgnoreCase("tz")) ? View.GONE : View.VISIBLE));


    }

    /**
     * Confirms the save with a toast and returns to the previous screen.
     */
    @Override
    public final void onSaveSuccess() {
        ToastUtils.showToast(getContext(), getString(StringIds2.msg_profile_saved));
        ((BaseNavActivity) navHost).goBack();
    }

    /**
     * Despite its name, this places the email-format error on the email field.
     */
    @Override
    public final void showLoadingIndicator() {
        ((SettingsEditText) binding.etEmail).setError(getString(StringIds2.err_email_is_not_correct));
    }

    /**
     * Puts the given message on the middle-name field.
     */
    @Override
    public final void showWarning(int resId) {
        ((SettingsEditText) binding.etMiddleName).setError(getString(resId));
    }

    /**
     * Shows a toast when the presenter reports nothing to save.
     */
    @Override
    public final void showEmailUnchanged() {
        ToastUtils.showToast(getContext(), StringIds2.you_didnt_change);
    }

    /**
     * Puts the given message on the ID or passport field.
     */
    @Override
    public final void showErrorMessage(int resId) {
        ((SettingsEditText) binding.etIdOrPassport).setError(getString(resId));
    }


    /**
     * Puts the given message on the last-name field.
     */
    @Override
    public final void showStringError(int resId) {
        ((SettingsEditText) binding.etLastName).setError(getString(resId));
    }

    /**
     * Puts the given message on the address field.
     */
    @Override
    public final void showInlineError(int resId) {
        ((SettingsEditText) binding.etAddress).setError(getString(resId));
    }

    /**
     * Always reports five unchecked states, whatever the form holds.
     */
    @Override
    public final boolean[] getCheckedStates() {
        boolean[] checkStates = {false, false, false, false, false};
        return checkStates;
    }

    /**
     * Sets a birth-date error: true gives the over-18 message, false the empty-input message.
     */
    @Override
    public final void setEditable(boolean editable) {
        ((SettingsEditText) binding.etDob).setError(getString(editable ? StringIds2.err_be_over_18_years_old : StringIds.err_input_empty));
    }

    /**
     * Puts the given message on the first-name field.
     */
    @Override
    public final void showLoadError(int resId) {
        ((SettingsEditText) binding.etName).setError(getString(resId));
    }

    /**
     * Puts the given message on the city field.
     */
    @Override
    public final void showMessage(int resId) {
        ((SettingsEditText) binding.etCity).setError(getString(resId));
    }

    /**
     * With true the activity goes back at once; with false the user is asked first, and the dialog
     * answer goes to the callback set below.
     */
    @Override
    public final void closeWithoutSaving(boolean show) {
        if (show) {
            getActivity().onBackPressed();
        } else {
            unsavedChangesDialog.showYesNo(closeWarningTitle, closeWarningMessage,
                    positiveLabel, negativeLabel, true, false);
            // The callback is attached after the dialog is shown, so it must be in place before
            // the user can tap an answer.
            unsavedChangesDialog.yesNoCallback = new CallbackRouter(this, 1);
        }
    }

    /**
     * Finds the item whose key equals the given value in the list picked by i (0 country, 1
     * province, 2 nationality) and records both it and its index.
     */
    public final void selectItem(int i, String title) {
        switch (i) {
            case 0:
                // The loop does not stop at a match, so if two items shared a key the last one
                // would win.
                for (int index = 0; index < countries.size(); index++) {
                    TextMenuItem item = (TextMenuItem) countries.get(index);
                    if (item.getTitle().equals(title)) {
                        countryIndex = index;
                        selectedCountry = item;
                    }
                }
                break;
            case 1:
                for (int index = 0; index < provinces.size(); index++) {
                    TextMenuItem item = (TextMenuItem) provinces.get(index);
                    // Key "0" is the prompt row, so a stored province of "0" selects nothing and
                    // the earlier pick stays.
                    if (item.getTitle().equals(title) && !title.equals("0")) {
                        provinceIndex = index;
                        selectedProvince = item;
                    }
                }
                break;
            case 2:
                for (int index = 0; index < nationalities.size(); index++) {
                    TextMenuItem item = (TextMenuItem) nationalities.get(index);
                    if (item.getTitle().equals(title)) {
                        nationalityIndex = index;
                        selectedNationality = item;
                    }
                }
                // Any other i changes nothing.
                break;
        }
    }

    /**
     * Linear search by label, used to drop duplicate country names while the lists are built; each
     * call scans the whole list, so building costs grow with the square of the number of
     * countries.
     */
    private boolean contains(ArrayList<TextMenuItem> list, String name) {
        for (TextMenuItem item : list) {
            if (item.getLabel().equals(name)) return true;
        }
        return false;

    }
}
