/*
 * Shows and edits a user's account details, while a presenter decides what happens and calls back
 * through the EditAccountIomView methods. The presenter fills the form through setProfile and
 * refreshAvatar. Save and back clicks pass the email text to the presenter, which can answer with
 * showEmailErr, showUpdatedSuccess, showYouDidntChangeAnything or closeWithoutSavingDialog. A
 * broadcast receiver, registered for the fragment's whole lifetime, tells the presenter when the
 * avatar has changed. The change-password and avatar screens open as new fragments pushed through
 * fragmentPushListener.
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
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomView;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.authmodule.utils.CharacterAvatar;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.Locale;

public class EditAccountIomFragment extends CommonBaseFragment implements EditAccountIomView {

  /**
   * Written directly by EditAccountIomFragment$$PresentersBinder rather than created here, so it
   * must stay accessible to that binder. The handlers below assume it is set before any click or
   * broadcast arrives.
   */
  public EditAccountIomPresenter presenter;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(com.evtario.sportpesa.R.layout.fragment_bet_builder)
  SettingsEditText etUsername;
  @BindView(R.layout.design_navigation_item)
  SettingsEditText etName;
  @BindView(R.layout.design_layout_tab_text)
  SettingsEditText etLastName;
  @BindView(R.layout.design_navigation_menu_item)
  SettingsEditText etPhone;
  @BindView(R.layout.design_bottom_navigation_item)
  SettingsEditText etDob;
  @BindView(R.layout.design_bottom_sheet_dialog)
  SettingsEditText etEmail;
  @BindView(com.evtario.sportpesa.R.layout.dialog_remove_all_bets)
  SettingsEditText etResidentialAddress;
  @BindView(com.evtario.sportpesa.R.layout.adapter_withdraw_iom)
  SettingsEditText etCity;
  @BindView(com.evtario.sportpesa.R.layout.deposit_info_content)
  SettingsEditText etCounty;
  @BindView(com.evtario.sportpesa.R.layout.dialog_fragment_jalvedor)
  SettingsEditText etPostalCode;
  @BindView(com.evtario.sportpesa.R.layout.custom_tooltip_layout)
  SettingsEditText etResidenceCountry;
  @BindView(com.evtario.sportpesa.R.layout.fragment_live)
  ImageView imgAvatar;
  @BindView(2131493342)
  ViewGroup vAvatarSettings;
  @BindView(2131493278)
  TextView tvCreateEditAvatar;

  @BindString(2132083122) String strWithoutSaving;
  @BindString(2132083123) String strLoseChanges;
  @BindString(2132082928) String strYes;
  @BindString(2132082907) String strNo;
  @BindColor(R.color.rega_tooltip_txt) int clrWhite;
  @BindColor(R.color.btn_confirm_bet) int calendarColor;
  @BindColor(R.color.btn_delete_avatar_bg_light) int cancelCalendarColor;

  /**
   * Phone number from the last setProfile call, handed to the change-password screen; it is null
   * until a profile has been shown.
   */
  private String phone;
  /**
   * Created in onViewCreated, so closeWithoutSavingDialog depends on the view having been created
   * first.
   */
  private MCommonDialog dialog;

  public static EditAccountIomFragment newInstance() {
    return new EditAccountIomFragment();
  }

  /**
   * Forwards each intent to the presenter without reading its extras.
   */
  private BroadcastReceiver brAvatarHasChanged = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      presenter.onAvatarHasChanged();
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered on the activity in onCreate and removed in onDestroy, so the receiver survives
    // view recreation, and the two callbacks keep registration balanced.
    getActivity().registerReceiver(brAvatarHasChanged,
        new IntentFilter("avatarHasChanged"));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    dialog = new MCommonDialog(getContext());

    // Back in the toolbar clears focus and hides the keyboard before handing the current email
    // text to the presenter.
    toolbar.setNavigationOnClickListener(v -> {
      hideKeyboard();
      presenter.onBackClick(etEmail.getTxt());
    });
  }

  @Override
  public boolean[] viewsVisibilities() {
    // Five positions, all false.
    return new boolean[]{
        false,
        false,
        false,
        false,
        false,
    };
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    getActivity().unregisterReceiver(brAvatarHasChanged);
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_edit_account_iom;
  }

  /**
   * Dispatches on the clicked view's id. Change password opens with whatever phone setProfile last
   * stored. Save sends the email text with true. Both avatar views open the same editor. Any other
   * id falls through and does nothing.
   */
  @OnClick({2131493071, 2131493038, 2131493001, 2131493278})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.ll_change_pwd) {
      hideKeyboard();
      fragmentPushListener.pushFragment(ChangePasswordFragment.newInstance(phone));
    } else if (id == R.id.img_save) {
      hideKeyboard();
      presenter.onSaveClick(etEmail.getTxt(), true);
    } else if (id == R.id.img_avatar || id == R.id.tv_create_edit_avatar) {
      fragmentPushListener.pushFragment(EditAvatarFragment.newInstance());
    }
  }

  private void hideKeyboard() {
    // Clears focus first, then hides the soft keyboard, both across flParent.
    ContextUtils.clearFocusFromAllViews(flParent);
    ContextUtils.hideSoftKeyboard(flParent);
  }

  @Override
  public void setProfile(UserProfile profile, String username) {
    phone = profile.getPhone();
    etUsername.setText(username);
    etName.setText(profile.getfName());
    etLastName.setText(profile.getlName());
    etDob.setText(profile.getDob());
    etEmail.setText(profile.getMail());
    etPhone.setText(profile.getPhone());
    etResidentialAddress.setText(profile.getAddress());
    etCity.setText(profile.getCity());
    etCounty.setText(profile.getCounty());
    etPostalCode.setText(profile.getPostalCode());
    // The profile holds a country code, and findCountryName turns it into a display name; an
    // unmatched code leaves the field empty.
    etResidenceCountry.setText(findCountryName(profile.getCountry()));
  }

  @Override
  public void refreshAvatar(
      UserProfile profile,
      boolean isAvatarEnable,
      String avatarId,
      String avatarUrl) {
    // GONE rather than INVISIBLE, so the avatar block takes no space when avatars are disabled.
    vAvatarSettings.setVisibility(isAvatarEnable
        ? View.VISIBLE
        : View.GONE);
    // The label reads edit when PrimitiveTypeUtils.isStringOk accepts avatarId, and create
    // otherwise.
    tvCreateEditAvatar.setText(
        (PrimitiveTypeUtils.isStringOk(avatarId)
            ? getString(R.string.edit_avatar)
            : getString(R.string.create_avatar)));
    CharacterAvatar.showCharacterAvatar(profile, avatarId, avatarUrl, imgAvatar);
  }

  @Override
  public void showEmailErr() {
    etEmail.setError(getString(R.string.err_email_is_not_correct));
  }

  @Override
  public void showUpdatedSuccess() {
    ToastUtils.showToast(getContext(), getString(R.string.msg_profile_saved));
    // The toast is queued before the pop, so the message still appears over the previous screen.
    fragmentPushListener.popFragment();
  }

  @Override
  public void closeWithoutSavingDialog(boolean menuHasNotUpdated) {
    // With nothing changed the screen closes at once through the activity's back handling;
    // otherwise a yes/no dialog asks first.
    if (menuHasNotUpdated) {
      getActivity().onBackPressed();
      return;
    }

    dialog.showYesNoDialog(strWithoutSaving, strLoseChanges, strYes, strNo,
        true, true, false);
    // Yes goes back through the activity; no does nothing, leaving the screen open with its edits
    // intact.
    dialog.setCallback(new CallbackYesNo() {
      @Override
      public void onYesClick() {
        getActivity().onBackPressed();
      }

      @Override
      public void onNoClick() {
      }
    });
  }

  @Override
  public void showYouDidntChangeAnything() {
    ToastUtils.showToast(getContext(), R.string.you_didnt_change);
  }

  /**
   * Scans every available locale and keeps the display name of the last one whose country equals
   * code, so a null or unmatched code yields an empty string. Several locales can share one
   * country, but getDisplayCountry renders in the default locale, so every match gives the same
   * name and which one wins does not change the result.
   */
  private String findCountryName(String code) {
    String name = "";
    for (Locale loc : Locale.getAvailableLocales()) {
      if (loc.getCountry().equals(code)) {
        name = loc.getDisplayCountry();
      }
    }
    return name;
  }
}
