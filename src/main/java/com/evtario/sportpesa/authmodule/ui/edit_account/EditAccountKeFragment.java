/*
 * Lets the user edit their profile: fills the form from the presenter, sends every field's text to
 * the presenter on save or back navigation, and shows the field errors, toasts and confirm dialog
 * the presenter asks for. Clicks on change-password, date-of-birth, save and avatar views go
 * through one handler that dispatches on the view id. The chosen birth date is kept here so the
 * picker reopens on it. A broadcast receiver registered in onCreate and removed in onDestroy tells
 * the presenter when the avatar changes.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKeView;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.authmodule.utils.CharacterAvatar;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class EditAccountKeFragment extends CommonBaseFragment implements EditAccountKeView {

  /**
   * Null until the user picks a date in the picker; used only to choose where the picker opens.
   */
  private Date birthDate;

  @BindColor(R2.color.white) int clrWhite;
  @BindColor(R2.color.calendar_header_light) int calendarColor;
  @BindColor(R2.color.cancel_calendar_light) int cancelCalendarColor;

  @BindString(R2.string.warn_close_without_saving) String strWithoutSaving;
  @BindString(R2.string.warn_lose_changes) String strLoseChanges;
  @BindString(R2.string.label_yes) String strYes;
  @BindString(R2.string.label_no) String strNo;

  /**
   * Public so the presenter binder can set it.
   */
  public EditAccountKePresenter presenter;

  @BindView(R2.id.toolbar) Toolbar toolbar;

  @BindView(R2.id.et_name) SettingsEditText etName;
  @BindView(R2.id.et_middle_name) SettingsEditText etMiddleName;
  @BindView(R2.id.et_last_name) SettingsEditText etLastName;
  @BindView(R2.id.et_id_number) SettingsEditText etIdNumber;
  @BindView(R2.id.et_dob) SettingsEditText etDob;
  @BindView(R2.id.et_occupation) SettingsEditText etOccupation;
  @BindView(R2.id.et_village_street) SettingsEditText etVillageStreet;
  @BindView(R2.id.et_street_number) SettingsEditText etStreetNumber;
  @BindView(R2.id.et_block) SettingsEditText etBlock;
  @BindView(R2.id.et_city) SettingsEditText etCity;
  @BindView(R2.id.et_county) SettingsEditText etCounty;
  @BindView(R2.id.et_sub_county) SettingsEditText etSubCounty;
  @BindView(R2.id.et_postal_address) SettingsEditText etPostalAddress;
  @BindView(R2.id.et_postal_code) SettingsEditText etPostalCode;
  @BindView(R2.id.et_email) SettingsEditText etEmail;
  @BindView(R2.id.et_phone) SettingsEditText etPhone;
  @BindView(R2.id.et_alternative_mobile1) SettingsEditText etAlternativeMobile1;
  @BindView(R2.id.et_alternative_mobile2) SettingsEditText etAlternativeMobile2;

  @BindView(R2.id.v_avatar_settings) ViewGroup vAvatarSettings;
  @BindView(R2.id.img_avatar) ImageView imgAvatar;
  @BindView(R2.id.tv_create_edit_avatar) TextView tvCreateEditAvatar;

  /**
   * Set in setProfile and passed on to the change-password screen.
   */
  private String username;

  private MCommonDialog dialog;

  public static EditAccountKeFragment newInstance() {
    return new EditAccountKeFragment();
  }

  @Override public int getLayoutResourceId() { return R.layout.fragment_edit_account_ke; }
  @Override public boolean[] viewsVisibilities() { return new boolean[]{false, false, false, false, false}; }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The receiver stays registered until onDestroy unregisters it, so avatar updates are heard
    // even while this fragment's view is destroyed.
    getActivity().registerReceiver(brAvatarHasChanged, new IntentFilter("avatarHasChanged"));
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    dialog = new MCommonDialog(getContext());
    // Back navigation hands the current text of seventeen fields to the presenter; the phone
    // field, which shows the username, is not sent.
    toolbar.setNavigationOnClickListener(v -> {
      hideKeyboard();
      presenter.onBackClick(
          etName.getTxt(),
          etMiddleName.getTxt(),
          etLastName.getTxt(),
          etIdNumber.getTxt(),
          etDob.getTxt(),
          etOccupation.getTxt(),
          etVillageStreet.getTxt(),
          etStreetNumber.getTxt(),
          etBlock.getTxt(),
          etCity.getTxt(),
          etCounty.getTxt(),
          etSubCounty.getTxt(),
          etPostalAddress.getTxt(),
          etPostalCode.getTxt(),
          etEmail.getTxt(),
          etAlternativeMobile1.getTxt(),
          etAlternativeMobile2.getTxt()
      );
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    getActivity().unregisterReceiver(brAvatarHasChanged);
  }

  /**
   * One handler for six views; the id checks below pick the action.
   */
  @OnClick({R2.id.ll_change_pwd, R2.id.rl_dob, R2.id.et_dob, R2.id.img_save, R2.id.img_avatar, R2.id.tv_create_edit_avatar})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.ll_change_pwd) {
      hideKeyboard();
      fragmentPushListener.pushFragment(ChangePasswordFragment.newInstance(username));
    } else if (id == R.id.rl_dob || id == R.id.et_dob) {
      // Opens on the last picked birth date, or today if none was picked yet.
      Calendar now = birthDate != null ? DateUtils.dateToCalendar(birthDate) : Calendar.getInstance();
      DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view1, year, monthOfYear, dayOfMonth) -> {
        // monthOfYear is zero-based as in Calendar, so a pick of 1990, month 0, day 5 is shifted
        // to month 1 before being joined as year-month-day.
        String dateFromServer = year + "-" + DateUtils.twoDigits(monthOfYear + 1) + "-"
            + DateUtils.twoDigits(dayOfMonth);
        etDob.setText(dateFromServer);
        // Stored both here, for the next picker opening, and in the presenter.
        birthDate = DateUtils.getBirthDatePost(dateFromServer);
        presenter.setBirthDate(birthDate);
      }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
      datePickerDialog.n();
      datePickerDialog.d(cancelCalendarColor);
      datePickerDialog.b(Calendar.getInstance());
      datePickerDialog.b(calendarColor);
      datePickerDialog.c(calendarColor);
      // Shown through the activity's framework fragment manager under the tag "DatePicker".
      datePickerDialog.show(getActivity().getFragmentManager(), "DatePicker");
    } else if (id == R.id.img_save) {
      hideKeyboard();
      // Same seventeen values as back navigation, plus a true flag.
      presenter.onSaveClick(
          etName.getTxt(),
          etMiddleName.getTxt(),
          etLastName.getTxt(),
          etIdNumber.getTxt(),
          etDob.getTxt(),
          etOccupation.getTxt(),
          etVillageStreet.getTxt(),
          etStreetNumber.getTxt(),
          etBlock.getTxt(),
          etCity.getTxt(),
          etCounty.getTxt(),
          etSubCounty.getTxt(),
          etPostalAddress.getTxt(),
          etPostalCode.getTxt(),
          etEmail.getTxt(),
          etAlternativeMobile1.getTxt(),
          etAlternativeMobile2.getTxt(),
          true
      );
    } else if (id == R.id.img_avatar || id == R.id.tv_create_edit_avatar) {
      fragmentPushListener.pushFragment(EditAvatarFragment.newInstance());
    }
  }

  /**
   * Registered without a handler, so onReceive runs on the main thread and may call the presenter
   * directly.
   */
  private BroadcastReceiver brAvatarHasChanged = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      presenter.onAvatarHasChanged();
    }
  };

  /**
   * Focus is cleared before hiding the keyboard, so no field keeps a cursor after the keyboard
   * closes.
   */
  private void hideKeyboard() { ContextUtils.clearFocusFromAllViews(flParent); ContextUtils.hideSoftKeyboard(flParent); }

  @Override
  public void setProfile(UserProfile profile, String username) {
    this.username = username;
    etPhone.setText(this.username);
    etName.setText(profile.getfName());
    etMiddleName.setText(profile.getmName());
    etLastName.setText(profile.getlName());
    etIdNumber.setText(profile.getIdNumber());
    etDob.setText(profile.getDob());
    etOccupation.setText(profile.getOccupation());
    etVillageStreet.setText(profile.getStreetName());
    etStreetNumber.setText(profile.getStreetNumber());
    etBlock.setText(profile.getAddressBlock());
    etCity.setText(profile.getCity());
    etCounty.setText(profile.getCounty());
    etSubCounty.setText(profile.getSubCounty());
    etPostalAddress.setText(profile.getPostalAddress());
    etPostalCode.setText(profile.getPostalCode());
    etEmail.setText(profile.getMail());
    etAlternativeMobile1.setText(profile.getPhone1());
    etAlternativeMobile2.setText(profile.getPhone2());
  }

  @Override
  public void refreshAvatar(UserProfile profile, boolean showAvatarSettings, String avatarUrl, String initials) {
    vAvatarSettings.setVisibility(showAvatarSettings ? View.VISIBLE : View.GONE);
    tvCreateEditAvatar.setText(getString(PrimitiveTypeUtils.isStringOk(avatarUrl) ? R.string.edit_avatar : R.string.create_avatar));
    CharacterAvatar.showCharacterAvatar(profile, avatarUrl, initials, imgAvatar);
  }

  @Override public void showNameErr(int errMsg) { etName.setError(getString(errMsg)); }

  @Override public void showMiddleNameErr(int errMsg) {
    etMiddleName.setError(getString(errMsg));
  }

  @Override public void showLastNameErr(int errMsg) {
    etLastName.setError(getString(errMsg));
  }

  @Override public void showIdNumberErr(int errMsg) {
    etIdNumber.setError(getString(errMsg));
  }

  /**
   * The flag picks the message: true for the over-18 rule, false for an empty field.
   */
  @Override public void showDobErr(boolean err18YearsOld) {
    etDob.setError(getString(err18YearsOld? R.string.err_be_over_18_years_old : R.string.err_input_empty));
  }

  @Override public void showOccupationErr(int errMsg) {
    etOccupation.setError(getString(errMsg));
  }

  @Override public void showVillageStreetErr(int errMsg) {
    etVillageStreet.setError(getString(errMsg));
  }

  @Override public void showStreetNumberErr(int errMsg) {
    etStreetNumber.setError(getString(errMsg));
  }

  @Override public void showBlockErr(int errMsg) {
    etBlock.setError(getString(errMsg));
  }

  @Override public void showPostalAddressErr(int errMsg) {
    etPostalAddress.setError(getString(errMsg));
  }

  @Override public void showCityErr(int errMsg) {
    etCity.setError(getString(errMsg));
  }

  @Override public void showCountyErr(int errMsg) {
    etCounty.setError(getString(errMsg));
  }

  @Override public void showSubCountyErr(int errMsg) {
    etSubCounty.setError(getString(errMsg));
  }

  @Override public void showPostalCodeErr(int errMsg) {
    etPostalCode.setError(getString(errMsg));
  }

  @Override public void showEmailErr() {
    etEmail.setError(getString(R.string.err_email_is_not_correct));
  }

  @Override public void showUpdatedSuccess() {
    // After the toast the fragment removes itself from the stack.
    ToastUtils.showToast(getContext(), getString(R.string.msg_profile_saved));
    fragmentPushListener.popFragment();
  }

  @Override public void showYouDidntChangeAnything() {
    ToastUtils.showToast(getContext(), R.string.you_didnt_change);
  }

  @Override public void closeWithoutSavingDialog(boolean forceClose) {
    // A forced close skips the dialog and goes straight back.
    if (forceClose) { getActivity().onBackPressed(); return; }
    dialog.showYesNoDialog(strWithoutSaving, strLoseChanges, strYes, strNo, true, true, false);
    dialog.setCallback(new CallbackYesNo() {
      // Yes leaves the screen through the activity's back handling; No keeps the user on the form
      // with edits intact.
      @Override public void onYesClick() { getActivity().onBackPressed(); }

      @Override public void onNoClick() {}
    });
  }
}
