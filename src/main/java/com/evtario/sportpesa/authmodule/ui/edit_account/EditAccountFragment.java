/*
 * Screen for editing the user's profile. The presenter fills the form through setProfile and
 * refreshAvatar. The user then edits text fields, picks a country, province or nationality from a
 * popup list and a birth date from a picker. Save and back send every current value to the
 * presenter, which answers through the error, success and discard-dialog callbacks below. When
 * CommonConfig.isSouthAfrica() is true, extra fields are shown, the selector lists and popup are
 * built, and an ID number that passes ValidationUtils.isZaID locks the identity fields.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.authmodule.utils.CharacterAvatar;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.SelectorAdapter;
import com.evtario.sportpesa.commonmodule.ui.SelectorCallback;
import com.evtario.sportpesa.commonmodule.ui.SelectorItem;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditAccountFragment extends CommonBaseFragment
        implements EditAccountView, SelectorCallback {

    /**
     * Selector type codes, passed to SelectorAdapter and returned in onItemClick. In
     * getPositionSelected, PROVINCE_SEL chooses the provinces list and any other code chooses
     * countries or nationalities.
     */
    public static final int COUNTRY_SEL = 0;
    public static final int PROVINCE_SEL = 1;
    public static final int NATIONALITY_SEL = 2;
    /**
     * Stored as the title and compared case-insensitively with the profile title. The Mr title
     * comes from a string resource instead.
     */
    public static final String MRS = "Mrs";

    @BindView(R.id.et_dob) public SettingsEditText etDob;
    @BindView(R.id.ll_province) LinearLayout llProvince;
    @BindView(R.id.et_name) public SettingsEditText etName;
    @BindView(R.id.et_middle_name) public SettingsEditText etMiddleName;
    @BindView(R.id.et_last_name) public SettingsEditText etLastName;
    @BindView(R.id.et_email) public SettingsEditText etEmail;
    @BindView(R.id.et_city) public SettingsEditText etCity;
    @BindView(R.id.et_address) public SettingsEditText etAddress;
    @BindView(R.id.et_id) public SettingsEditText etIdNumber;
    @BindView(R.id.et_phone) public SettingsEditText etPhone;
    @BindView(R.id.et_country_res) public EditText etCountry;
    @BindView(R.id.et_nationality) public EditText etNationality;

    @BindView(R.id.et_province) public EditText etProvince;
    @BindView(R.id.rb_mr) public RadioButton rbMr;
    @BindView(R.id.rb_mrs) public RadioButton rbMrs;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    @BindView(R.id.img_old_pwd) public ImageView imgPwd;
    @BindView(R.id.img_pen_id) ImageView imgPenIdNumber;
    @BindView(R.id.img_pen_name) ImageView imgPenName;
    @BindView(R.id.img_pen_mname) ImageView imgPenMiddleName;
    @BindView(R.id.img_pen_lname) ImageView imgPenLastName;
    @BindView(R.id.img_pen_dob) ImageView imgPenDob;
    @BindView(R.id.img_pen_phone) ImageView imgPhone;
    @BindView(R.id.img_pen_province) ImageView imgPenProvince;
    @BindView(R.id.img_pen_nationality) ImageView imgPenNationality;

    @BindView(R.id.ll_id_number) LinearLayout llIdNumber;
    @BindView(R.id.ll_title) LinearLayout llTitle;
    @BindView(R.id.ll_address) LinearLayout llAddress;
    @BindView(R.id.ll_country_res) LinearLayout llCountryRes;
    @BindView(R.id.ll_nationality) LinearLayout llNationality;
    @BindView(R.id.ll_note_modify_account) LinearLayout llNoteModifyAccount;

    @BindView(R.id.img_avatar) ImageView imgAvatar;
    @BindView(R.id.tv_create_edit_avatar) TextView tvCreateEditAvatar;
    @BindView(R.id.v_avatar_settings) ViewGroup vAvatarSettings;

    @BindView(R.id.v_separator_id_number) View vSeparatorIdNumber;
    @BindView(R.id.v_separator_title) View vSeparatorTitle;

    @BindColor(R.color.btn_confirm_bet) int calendarColor;
    @BindColor(R.color.btn_delete_avatar_bg_light) int cancelCalendarColor;
    @BindColor(R.color.rega_tooltip_txt) int clrWhite;

    @BindString(R.string.str_you_have_unsaved_changes) String strLoseChanges;
    @BindString(R.string.str_without_saving) String strWithoutSaving;
    @BindString(R.string.str_yes) String strYes;
    @BindString(R.string.str_no) String strNo;

    /**
     * Assigned by the generated binder's bind method, which is why it is public and has no
     * initializer here.
     */
    public EditAccountPresenter presenter;
    /**
     * Only setProvincesAndCountries assigns these lists, so they stay null unless
     * CommonConfig.isSouthAfrica() was true in onViewCreated.
     */
    private List<SelectorItem> countries;
    private List<SelectorItem> provinces;
    private List<SelectorItem> nationalities;

    private SelectorAdapter selectorAdapter;
    private ListPopupWindow popup;
    private MCommonDialog dialog;

    /**
     * Current choice for each selector. onViewCreated replaces these with empty placeholders so
     * listeners can call getValue() before any profile arrives.
     */
    public SelectorItem countrySelected, nationalitySelected, provinceSelected;
    /**
     * genderSelected starts as "", so save sends an empty title until a radio button is tapped or
     * a profile loads. idNumber is taken from the last setProfile and decides whether the date
     * picker and the nationality list open.
     */
    private String genderSelected = "", idNumber, username;
    private Date birthDate;
    /**
     * Indexes into countries, provinces and nationalities. They are passed to SelectorAdapter so
     * the popup marks the current entry.
     */
    private int countrySelectedPos;
    private int provinceSelectedPos;
    private int nationalityPos;

    public static EditAccountFragment newInstance() {
        return new EditAccountFragment();
    }

    /**
     * Forwards "avatarHasChanged" broadcasts to the presenter. It is registered in onCreate and
     * unregistered in onDestroy on the same activity, so it lives exactly as long as the fragment.
     */
    private BroadcastReceiver brAvatarHasChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onAvatarHasChanged();
        }
    };

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_edit_account;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregisterReceiver call in onDestroy. Unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        getActivity().registerReceiver(brAvatarHasChanged,
                new IntentFilter("avatarHasChanged"));
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Empty value and label, so a save before any selection sends "" for province, country and
        // nationality.
        countrySelected = new SelectorItem("", "");
        nationalitySelected = new SelectorItem("", "");
        provinceSelected = new SelectorItem("", "");

        llNoteModifyAccount.setVisibility(
                CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        llIdNumber.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llTitle.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llAddress.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llCountryRes.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llProvince.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llNationality.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        etCountry.setOnClickListener(this::selectorClick);
        etNationality.setOnClickListener(this::selectorClick);
        etProvince.setOnClickListener(this::selectorClick);

        // The lists and the popup are built only under this config. The selector rows that open
        // the popup are GONE under the other config.
        if (CommonConfig.isSouthAfrica()) {
            setProvincesAndCountries();
            popup = new ListPopupWindow(getContext());
            popup.setAnchorView(etName);
            // The popup hangs under etName and is 324dp wide, converted to pixels for this device.
            popup.setWidth(ContextUtils.dp2pixels(getContext(), 324));
            popup.setAnimationStyle(R.style.logged_menu_animation);
            popup.b();
            popup.g = ContextUtils.dp2pixels(getContext(), 30);
        }
        vSeparatorIdNumber.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        vSeparatorTitle.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        dialog = new MCommonDialog(getContext());
        // Back does not leave directly. The presenter compares the values and answers through
        // closeWithoutSavingDialog.
        toolbar.setNavigationOnClickListener(v -> {
            hideKeyboard();
            presenter.onBackClick(etName.getTxt(), etMiddleName.getTxt(), etLastName.getTxt(),
                    etEmail.getTxt(), etDob.getTxt(), etCity.getTxt(), etAddress.getTxt(),
                    provinceSelected.getValue(), countrySelected.getValue(),
                    nationalitySelected.getValue(), genderSelected, etIdNumber.getTxt());
        });
    }

    @Override public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(brAvatarHasChanged);
    }

    private void setRestrictions(UserProfile profile) {
        // This reduces to !isSouthAfrica() || !isZaID(idNumber). For example, under the South
        // Africa config with a valid ID, eval is false: identity fields are disabled, pen icons
        // hidden and title buttons unclickable. Under any other config eval is always true.
        boolean eval = ((!CommonConfig.isSouthAfrica() || !ValidationUtils.isZaID(profile.getIdNumber())) &&
                CommonConfig.isSouthAfrica()) || !CommonConfig.isSouthAfrica();

        etIdNumber.setEnabled(eval);
        imgPenNationality.setVisibility(eval ? View.VISIBLE : View.GONE);
        etNationality.setEnabled(eval);
        imgPenIdNumber.setVisibility(eval ? View.VISIBLE : View.GONE);

        etName.setEnabled(eval);
        imgPenName.setVisibility(eval ? View.VISIBLE : View.GONE);

        etMiddleName.setEnabled(eval);
        imgPenMiddleName.setVisibility(eval ? View.VISIBLE : View.GONE);

        etLastName.setEnabled(eval);
        imgPenLastName.setVisibility(eval ? View.VISIBLE : View.GONE);

        etDob.setEnabled(eval);
        imgPenDob.setVisibility(eval ? View.VISIBLE : View.GONE);

        rbMr.setClickable(eval);
        rbMrs.setClickable(eval);

        // The province field is clickable, and its pen shown, only when the South Africa config is
        // on and the country value equals "tz", ignoring case.
        etProvince.setClickable(!(!CommonConfig.isSouthAfrica() || !countrySelected.getValue().equalsIgnoreCase("tz")));
        imgPenProvince.setVisibility(!CommonConfig.isSouthAfrica() || !countrySelected.getValue().equalsIgnoreCase("tz") ?
                View.GONE: View.VISIBLE);
    }

    private void setProvincesAndCountries() {

        provinces = new ArrayList<>();
        // Province values run from "0" to "9". Entry "0" is the prompt, and getPositionSelected
        // never selects it.
        provinces.add(new SelectorItem("0", getString(R.string.select_province)));
        provinces.add(new SelectorItem("1", getString(R.string.eastern_cape)));
        provinces.add(new SelectorItem("2", getString(R.string.free_state)));
        provinces.add(new SelectorItem("3", getString(R.string.gauteng)));
        provinces.add(new SelectorItem("4", getString(R.string.kwalalu_natal)));
        provinces.add(new SelectorItem("5", getString(R.string.limpopo)));
        provinces.add(new SelectorItem("6", getString(R.string.mpumalanga)));
        provinces.add(new SelectorItem("7", getString(R.string.northern_cape)));
        provinces.add(new SelectorItem("8", getString(R.string.north_west)));
        provinces.add(new SelectorItem("9", getString(R.string.western_cape)));

        // Each locale whose display country is non-empty adds one item to both lists, with the
        // locale's country code as value. containsName drops a second locale that has the same
        // label, so both lists end up with the same items.
        Locale[] locale = Locale.getAvailableLocales();

        countries = new ArrayList<>();
        nationalities = new ArrayList<>();

        for (Locale loc : locale) {
            if (loc.getDisplayCountry().length() > 0) {
                if (!containsName(countries, loc.getDisplayCountry())) {
                    countries.add(new SelectorItem(loc.getCountry(), loc.getDisplayCountry()));
                    nationalities.add(new SelectorItem(loc.getCountry(), loc.getDisplayCountry()));
                }
            }
        }

        // "tz" items sort ahead of everything else. The rest sort by label with String.compareTo,
        // which is case-sensitive rather than locale-aware. For example, labels B, X (value "tz")
        // and A sort as X, A, B.
        Collections.sort(countries, (item, otherItem) -> {
                    if (item.getValue().equalsIgnoreCase("tz") &&
                            !otherItem.getValue().equalsIgnoreCase("tz"))
                        return -1;
                    else if (!item.getValue().equalsIgnoreCase("tz") &&
                            otherItem.getValue().equalsIgnoreCase("tz"))
                        return 1;
                    else if (item.getValue().equalsIgnoreCase("tz") &&
                            otherItem.getValue().equalsIgnoreCase("tz")) return 0;
                    else return item.getLabel().compareTo(otherItem.getLabel());
                }
        );

        Collections.sort(nationalities, (item, otherItem) -> {
            if (item.getValue().equalsIgnoreCase("tz") &&
                    !otherItem.getValue().equalsIgnoreCase("tz"))
                return -1;
            else if (!item.getValue().equalsIgnoreCase("tz") &&
                    otherItem.getValue().equalsIgnoreCase("tz"))
                return 1;
            else if (item.getValue().equalsIgnoreCase("tz") &&
                    otherItem.getValue().equalsIgnoreCase("tz")) return 0;
            else return item.getLabel().compareTo(otherItem.getLabel());
        });

        // The prompts are inserted after sorting so they stay at index 0, with an empty value.
        // Every real entry therefore sits one position later.
        countries.add(0, new SelectorItem("", getString(R.string.select_country)));
        nationalities.add(0, new SelectorItem("", getString(R.string.select_nationality)));
    }

    /**
     * Scans the chosen list for an item whose value equals val and stores that index and item. If
     * nothing matches, the previous selection stays. If several match, the last one wins. The
     * nationality branch uses countries.size() as its bound, which works because both lists hold
     * the same items. Example: a country value of "" matches the prompt at index 0.
     */
    private void getPositionSelected(int type, String val) {
        if (type == PROVINCE_SEL) {
            for (int i = 0; i < provinces.size(); i++) {
                SelectorItem item = provinces.get(i);
                if (item.getValue().equals(val) && !val.equals("0")) {
                    provinceSelectedPos = i;
                    provinceSelected = item;
                }
            }
        } else {
            for (int i = 0; i < countries.size(); i++) {
                SelectorItem item = type == COUNTRY_SEL ?
                        countries.get(i) :
                        nationalities.get(i);
                if (item.getValue().equals(val)) {
                    if (type == COUNTRY_SEL) {
                        countrySelectedPos = i;
                        countrySelected = item;
                    } else {
                        nationalityPos = i;
                        nationalitySelected = item;
                    }
                }
            }
        }
    }

    /**
     * Exact, case-sensitive label match by linear scan, so building the lists costs one scan per
     * locale.
     */
    public boolean containsName(final List<SelectorItem> list, final String name) {
        for (SelectorItem o : list) {
            if (o.getLabel().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.img_save, R.id.ll_change_pwd, R.id.et_dob, R.id.ll_dob})
    public void onViewClicked(View view) {
        // Save: under the other config the address is sent as null and province, country,
        // nationality and title as "". The ID text is always sent.
        int id = view.getId();
        if (id == R.id.img_save) {
            hideKeyboard();
            presenter.onSaveClick(etName.getTxt(), etMiddleName.getTxt(), etLastName.getTxt(),
                    etEmail.getTxt(), etDob.getTxt(), etCity.getTxt(), null, true,
                    CommonConfig.isSouthAfrica() ? etAddress.getTxt() : null,
                    CommonConfig.isSouthAfrica() ? provinceSelected.getValue() : "",
                    CommonConfig.isSouthAfrica() ? countrySelected.getValue() : "",
                    CommonConfig.isSouthAfrica() ? nationalitySelected.getValue() : "",
                    CommonConfig.isSouthAfrica() ? genderSelected : "",
                    etIdNumber.getTxt());
        } else if (id == R.id.ll_change_pwd) {
            hideKeyboard();
            // Passes username, which holds the displayed phone number, with the prefix stripped
            // under the South Africa config.
            fragmentPushListener.pushFragment(ChangePasswordFragment.newInstance(username));
        } else if (id == R.id.ll_dob || id == R.id.et_dob) {

            // Same rule as eval in setRestrictions. The picker opens unless the South Africa
            // config is on and idNumber is a valid ID.
            if ((CommonConfig.isSouthAfrica() &&
                    !ValidationUtils.isZaID(idNumber)) || !CommonConfig.isSouthAfrica()) {
                // The picker starts on the last picked birth date, or on today if none was picked.
                Calendar now = birthDate != null ?
                        DateUtils.dateToCalendar(birthDate) :
                        Calendar.getInstance();

                DatePickerDialog dpd = DatePickerDialog.newInstance((view1, year, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based, as in Calendar, so 1 is added. For
                    // example, March arrives as 2 and is written as month 3, in day/month/year
                    // order.
                    String txtDOB = DateUtils.twoDigits(dayOfMonth) + "/" +
                            DateUtils.twoDigits(monthOfYear + 1) + "/" +
                            year;
                    etDob.setText(txtDOB);
                    // The same text is parsed back into birthDate so the next picker opens on it,
                    // and the presenter receives the Date.
                    birthDate = DateUtils.getBirthDate(txtDOB);
                    presenter.setBirthDate(birthDate);
                }, now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH));
                dpd.n();
                dpd.d(cancelCalendarColor);
                dpd.b(Calendar.getInstance());
                dpd.b(calendarColor);
                dpd.c(calendarColor);
                // Shown through the activity's fragment manager under the tag "DatePicker".
                dpd.show(getActivity().getFragmentManager(), "DatePicker");
            }
        }
    }

    /**
     * selectorAdapter is cleared on every click, so a tap that builds no list opens no popup.
     */
    @OnClick({R.id.ll_nationality, R.id.et_nationality, R.id.ll_province, R.id.et_province,
            R.id.ll_country_res, R.id.et_country_res, R.id.img_avatar, R.id.tv_create_edit_avatar})
    public void selectorClick(View view) {
        int id = view.getId();
        selectorAdapter = null;
        if (id == R.id.ll_province || id == R.id.et_province) {
            // The province list is offered only when the chosen country value is "tz", ignoring
            // case.
            if (countrySelected.getValue().equalsIgnoreCase("tz")) {
                selectorAdapter = new SelectorAdapter(getContext(), provinces);
                selectorAdapter.setPositionAndSelectorSelected(provinceSelectedPos, PROVINCE_SEL);
            }
        } else if (id == R.id.ll_country_res || id == R.id.et_country_res) {
            selectorAdapter = new SelectorAdapter(getContext(), countries);
            selectorAdapter.setPositionAndSelectorSelected(countrySelectedPos, COUNTRY_SEL);
        } else if (id == R.id.ll_nationality || id == R.id.et_nationality) {
            // The nationality list opens only while idNumber fails isZaID, matching the locked
            // nationality field in setRestrictions.
            if (!ValidationUtils.isZaID(idNumber)) {
                selectorAdapter = new SelectorAdapter(getContext(), nationalities);
                selectorAdapter.setPositionAndSelectorSelected(nationalityPos, NATIONALITY_SEL);
            }
        } else if (id == R.id.img_avatar || id == R.id.tv_create_edit_avatar) {
            // Avatar taps push the avatar editor and leave selectorAdapter null, so no popup
            // follows.
            fragmentPushListener.pushFragment(EditAvatarFragment.newInstance());
        }

        if (selectorAdapter != null) {
            // Non-province selectors always show. The province list also needs the country value
            // to equal CommonConfig.getCountry(), ignoring case, on top of the "tz" check above.
            if (countrySelected.getValue().equalsIgnoreCase(CommonConfig.getCountry()) || (
                    view.getId() != R.id.ll_province && view.getId() != R.id.et_province)) {
                // The callback is this fragment, so the chosen item comes back through
                // onItemClick.
                selectorAdapter.setCallback(this);
                popup.setAdapter(selectorAdapter);
                popup.show();
            }
        }
    }

    @OnClick({R.id.rb_mr, R.id.rb_mrs})
    public void onCheckboxClicked(RadioButton view) {
        // Each tap unchecks the other button by hand and records the title that save and back will
        // send.
        if (view.getId() == R.id.rb_mr) {
            rbMrs.setChecked(false);
            genderSelected = getString(R.string.mr);
        } else if (view.getId() == R.id.rb_mrs) {
            rbMr.setChecked(false);
            genderSelected = MRS;
        }
    }

    // ======================================================
    // Private
    // =================================================

    private void hideKeyboard() {
        // Clearing focus before hiding the keyboard, starting from the base class's flParent,
        // means no field keeps editing after save, back or a navigation push.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    private String removePrefix(String phone) {
		// Only a leading "27" is replaced, since startsWith guards it and replaceFirst hits the
		// first match. For example, "27821234567" becomes "0821234567".
		if (phone.startsWith("27")) {
			phone = phone.replaceFirst("27", "0");
		}
		return phone;
	}

    // ======================================================
    // MVP
    // =================================================
    @Override public void setProfile(UserProfile u, String phone) {

        // The phone is shown as entered, or with its leading "27" turned into "0" under the South
        // Africa config, and later handed to ChangePasswordFragment.
        username = CommonConfig.isSouthAfrica() ? removePrefix(phone) : phone;
        idNumber = u.getIdNumber();

        etPhone.setText(username);

        etName.setText(u.getfName());
        etMiddleName.setText(u.getmName());
        etLastName.setText(u.getlName());
        etDob.setText(u.getDob());
        etEmail.setText(u.getEmail());
        etCity.setText(u.getCity());

        if (CommonConfig.isSouthAfrica()) {
            etAddress.setText(u.getAddress());

            etIdNumber.setText(u.getIdNumber());

            // Each lookup runs before its label is written. A value missing from its list leaves
            // the earlier selection, at first the empty placeholder, and its label is shown.
            getPositionSelected(PROVINCE_SEL, u.getProvince());
            etProvince.setText(provinceSelected.getLabel());

            getPositionSelected(COUNTRY_SEL, u.getResidenceCountry());
            etCountry.setText(countrySelected.getLabel());
            getPositionSelected(NATIONALITY_SEL, u.getNationality());
            etNationality.setText(nationalitySelected.getLabel());

            // A title matching neither Mr nor MRS leaves both buttons unchecked, but
            // genderSelected still keeps it and sends it on save.
            rbMr.setChecked(u.getTitle().equalsIgnoreCase(getString(R.string.mr)));
            rbMrs.setChecked(u.getTitle().equalsIgnoreCase(MRS));
            genderSelected = u.getTitle();
        }

        // Runs last because the province rule reads the countrySelected value set above.
        setRestrictions(u);
    }

    @Override public void refreshAvatar(UserProfile u, boolean isAvatarOn, String avatarId, String backgroundColor) {
        vAvatarSettings.setVisibility(isAvatarOn ? View.VISIBLE : View.GONE);
        // The label reads "edit" when avatarId passes isStringOk, otherwise "create".
        int resLabelAvatar = PrimitiveTypeUtils.isStringOk(avatarId) ?
                R.string.edit_avatar :
                R.string.create_avatar;

        tvCreateEditAvatar.setText(getString(resLabelAvatar));

        CharacterAvatar.showCharacterAvatar(u, avatarId, backgroundColor, imgAvatar);
    }

    @Override public void showNameErr(int resText) {
        etName.setError(getString(resText));
    }

    @Override public void showMiddleNameErr(int resText) {
        etMiddleName.setError(getString(resText));
    }

    @Override public void showLastNameErr(int resText) {
        etLastName.setError(getString(resText));
    }

    @Override public void showEmailErr() {
        etEmail.setError(getString(R.string.err_email_is_not_correct));
    }

    @Override public void showCityErr(int resText) {
        etCity.setError(getString(resText));
    }

    @Override public void showProvinceErr(int resText) {
        etProvince.setError(getString(resText));
    }

    @Override public void showCountryResErr(int resText) {
        etCountry.setError(getString(resText));
    }

    @Override public void showNationalityErr(int resText) {
        etNationality.setError(getString(resText));
    }

    @Override public void showTitleErr(int resText) {
        rbMr.setError(getString(resText));
    }

    @Override public void showAddressErr(int resText) {
        etAddress.setError(getString(resText));
    }

    @Override public void showIdNumberErr(int resText) {
        etIdNumber.setError(getString(resText));
    }

    @Override public void showDobErr(boolean ageInvalid) {
        // ageInvalid chooses the over-18 message. Otherwise the field is reported as empty.
        String msg = ageInvalid ? getString(R.string.err_be_over_18_years_old) :
                getString(R.string.err_input_empty);
        etDob.setError(msg);
    }

    @Override public void showUpdatedSuccess() {
        ToastUtils.showToast(getContext(), getString(R.string.msg_profile_saved));
        // The toast is shown before the fragment is popped, so it stays visible after the screen
        // closes.
        fragmentPushListener.popFragment();
    }

    @Override public void closeWithoutSavingDialog(boolean back) {
        // With back true the screen leaves at once. Otherwise a yes/no dialog asks: yes goes back,
        // and no leaves the form as it is.
        if (back) {
            getActivity().onBackPressed();
        } else {
            dialog.showYesNoDialog(strWithoutSaving, strLoseChanges, strYes, strNo,
                    true, true, false);
            dialog.setCallback(new CallbackYesNo() {
                @Override public void onYesClick() {
                    getActivity().onBackPressed();
                }

                @Override public void onNoClick() {
                }
            });
        }
    }

    @Override public void showYouDidntChangeAnything() {
        ToastUtils.showToast(getContext(), R.string.you_didnt_change);
    }

    /**
     * Called by SelectorAdapter when an item is picked. The type decides which selection's
     * position, item and text are updated.
     */
    @Override public void onItemClick(int position, int type, SelectorItem item) {
        if (type == COUNTRY_SEL) {
            countrySelectedPos = position;
            etCountry.setText(item.getLabel());
            countrySelected = item;
            // Choosing a non-"tz" country clears the province to an empty placeholder and hides
            // its pen. Choosing "tz" shows the prompt label but keeps provinceSelected and its
            // position.
            if (!countrySelected.getValue().equalsIgnoreCase("tz")) {
                provinceSelectedPos = 0;
                provinceSelected = new SelectorItem("", "");
                etProvince.setText("");
                imgPenProvince.setVisibility(View.GONE);
            } else {
                imgPenProvince.setVisibility(View.VISIBLE);
                etProvince.setText(provinces.get(0).getLabel());
            }
        } else if (type == PROVINCE_SEL) {
            provinceSelectedPos = position;
            provinceSelected = item;
            etProvince.setText(item.getLabel());
        } else if (type == NATIONALITY_SEL) {
            nationalityPos = position;
            nationalitySelected = item;
            etNationality.setText(item.getLabel());
        }

        // Uses the same clickability rule as setRestrictions, recomputed because the country may
        // have just changed.
        etProvince.setClickable(!(!CommonConfig.isSouthAfrica() || !countrySelected.getValue().equalsIgnoreCase("tz")));

        // Looks the position up again from the value. A province value of "0" matches nothing
        // here, so the values set above remain.
        getPositionSelected(type, item.getValue());
        popup.dismiss();
    }
}
