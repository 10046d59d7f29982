/*
 * Runs an eight-page sign-up flow in a ViewPager2 with swiping turned off: the user picks an ID
 * type, enters an ID number, a phone number and a password, accepts the terms, and then reaches
 * the registration and verification pages. onCreate adds the pages in a fixed order. Each
 * RegistrationListener callback fills fields on a target page and jumps to that page's hard-coded
 * index. The ID type callback also reshapes the ID number input for a national ID or a passport.
 * Retry requests fan out to the registered RetryCallbacks, and the close icon, the back press and
 * the leave dialog go to handlers created here.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.RegistrationBackHandler;

import app.auth.presenter.AuthListener;
import app.auth.presenter.RegistrationPresenter;
import app.binding2.RegistrationBinding;
import app.conversation3.ClickDispatcher;
import app.events4.AppComponent;
import messaging.support.AppContainer;
import dialogs.DialogHelper;
import app.events5.AppEvents;
import messages.ConversationFieldsTask;
import pager.PagerCallback;
import pager.PagerFragmentAdapter;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.resources3.StringIds;
import app.ui.ValidationConfig;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import registration.RegaIntroFragment;
import registration.RegaPhoneFragment;
import registration.RegistrationListener;
import registration.RegistrationPasswordFragment;
import registration.RetryCallback;
import registration.TermsFragment;

@SuppressLint("NonConstantResourceId")
public class RegistrationZAActivity extends LiveChatBaseActivity implements RegistrationListener,
    PagerCallback, AuthListener, RetryCallback {

  /**
   * Must be set before onAccountExists or onIdTypeSelected runs, since both track steps through
   * its registrationInteractor.
   */
  public RegistrationPresenter authPresenter;

  public RegistrationBinding binding;
  /**
   * References to the pages that callbacks fill with data before jumping to them.
   */
  public RegistrationPasswordFragment passwordFragment;
  public TermsFragment termsFragment;
  public RegistrationZAFragment zaFragment;
  public VerifyIDZAFragment verifyIdFragment;
  public IdentificationNumberFragment idNumberFragment;
  public RegaPhoneFragment phoneFragment;
  public static final int DEFAULT_INDEX = 0;
  public DialogHelper dialogHelper;
  public ArrayList<RetryCallback> callbacks;

  @Override public int getLayoutResId() {
    return LayoutIds.activity_registration_ke_and_za;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = RegistrationBinding.inflate(getLayoutInflater());
    setContentView(binding.getRootLayout());

    bindChatViews(binding.liveChatLayout);


    dialogHelper = new DialogHelper(RegistrationZAActivity.this);
    callbacks = new ArrayList<>();

    PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle());
    // Eight pages are added below, so a limit of 8 keeps every other page retained around
    // whichever page is current.
    binding.registrationPager.setOffscreenPageLimit(8);

    // Indices: 0 intro, 1 ID type, 2 ID number, 3 phone, 4 password, 5 terms, 6 registration, 7
    // verification. Each setCurrentItem call below depends on this order, so adding or reordering
    // pages means updating those calls.
    adapter.addFragment(new RegaIntroFragment());
    adapter.addFragment(new TypeOfIdFragment());
    idNumberFragment = new IdentificationNumberFragment();
    adapter.addFragment(idNumberFragment);
    phoneFragment = new RegaPhoneFragment();
    adapter.addFragment(phoneFragment);
    passwordFragment = RegistrationPasswordFragment.newInstance(false);
    adapter.addFragment(passwordFragment);
    termsFragment = new TermsFragment();
    adapter.addFragment(termsFragment);
    zaFragment = new RegistrationZAFragment();
    adapter.addFragment(zaFragment);
    verifyIdFragment = new VerifyIDZAFragment();
    adapter.addFragment(verifyIdFragment);

    binding.registrationPager.setAdapter(adapter);
    binding.registrationPager.setUserInputEnabled(false);
    binding.registrationPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.RegistrationPageChangeCallback(RegistrationZAActivity.this,
        adapter, 3));


    RegistrationBackHandler onBackPressedCallback = new RegistrationBackHandler(RegistrationZAActivity.this, true, 4);

    getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

    binding.closeIcon.setOnClickListener(
        new ClickDispatcher(this, 13));
  }

  /**
   * Rebuilding through a HashSet drops duplicates by equals and hashCode: adding A, B and then A
   * again leaves one A and one B. The order becomes the set's iteration order. Creates the list if
   * it is still null.
   */
  public void addRetryCallback(RetryCallback callback) {
    if (callbacks == null) callbacks = new ArrayList<>();
    callbacks.add(callback);
    Set<RetryCallback> set = new HashSet<>(callbacks);
    callbacks.clear();
    callbacks.addAll(set);
  }

  /**
   * In this market the intro reports through onAccountExists; onOtpRequested does nothing.
   */
  @Override public void onAccountExists() {
    // Records the initial step before leaving the intro for the ID type page.
    authPresenter.registrationInteractor.trackStep("initial_step");
    binding.registrationPager.setCurrentItem(1);
  }

  @Override public void onOtpRequested() {

  }

  @Override public void onPhoneSubmitted(String phoneNumber) {

  }

  /**
   * Copies both session ids and the OTP flag onto the password page and shows it at index 4.
   */
  @Override public void onPhoneRegistered(String smsSessionId, String termsSessionId,
      boolean isOtpEnabled) {
    if (passwordFragment != null) {
      passwordFragment.username = smsSessionId;
      passwordFragment.userId = termsSessionId;
      passwordFragment.anyBool = isOtpEnabled;
      binding.registrationPager.setCurrentItem(4);
    }
  }

  /**
   * Stores both arguments on the phone page before showing it at index 3.
   */
  @Override public void onIdNumberEntered(String phoneId, boolean anyFlag) {
    if (phoneFragment != null) {
        phoneFragment.anyFlag = anyFlag;
        phoneFragment.phoneId = phoneId;
        binding.registrationPager.setCurrentItem(3);
    }
  }

  /**
   * Jumps to page 6 without a scroll animation, after handing the parameters to the registration
   * page.
   */
  @Override public void onRegistrationAccepted(RegistrationParams params) {
    if (zaFragment != null) {
      zaFragment.registrationParams = params;
      binding.registrationPager.setCurrentItem(6, false);
    }
  }

  @Override public void onRegistrationSubmitted(RegistrationParams params) {
  }

  @Override public void onTermsClicked() {
    Intent i = new Intent();
    i.putExtra("link", "/terms_and_conditions?view=app" + "&_locale=" + preferences.getLanguage());
    i.putExtra("title", getString(StringIds.label_tc));
    sendBroadcast(i.setAction(AppEvents.openTermsConditionEvent));
  }

  @Override public void onPrivacyClicked() {
    Intent i = new Intent();
    i.putExtra("link", "/privacy_policy?view=app" + "&_locale=");
    i.putExtra("title", getString(StringIds.label_pp));
    sendBroadcast(i.setAction(AppEvents.openTermsConditionEvent));
  }

  @Override public void onLinkClicked() {
    Intent i = new Intent();
    // Uses the same broadcast action as the terms and privacy links and differs only in path and
    // title.
    i.putExtra("link", "/cookies_policy?view=app" + "&_locale=");
    i.putExtra("title", getString(StringIds2.pp_cookie));
    sendBroadcast(i.setAction(AppEvents.openTermsConditionEvent));
  }

  @Override public void openOtpStep(String requestId, String userName) {

  }

  @Override public void openTermsStep(String userName, String title) {

  }

  @Override public void onMessageDialogRequested(String userName, String title,
      String affiliateId) {

  }

  @Override public void openTermsStepWithIdNumber(String requestId, String userName,
      String idNumber, boolean hasCode) {
    // All four values go onto the terms page before it is shown at index 5.
    if (termsFragment != null) {
      termsFragment.userName = requestId;
      termsFragment.title = userName;
      termsFragment.idNumber = idNumber;
      termsFragment.anyFlag = hasCode;
      binding.registrationPager.setCurrentItem(5);
    }
  }

  @Override public void onIdTypeSelected(boolean isZaId) {
    if (idNumberFragment != null) {
      // Records the ID type step even when the user goes on to change the choice later.
      authPresenter.registrationInteractor.trackStep("step1_typeID");
      idNumberFragment.isFlagSet = isZaId;
      // When the page's input view is null, the hint and limits are left as they were, but
      // isFlagSet is still stored and the pager still moves to page 2.
      if (idNumberFragment.binding.e != null) {
        // National ID gets a numeric keyboard and at most saIdLength characters. Passport gets
        // free text without suggestions and a limit one character shorter. setFilters replaces the
        // whole filter array, so switching type replaces the earlier limit.
        if (isZaId) {
          ((TextView) idNumberFragment.binding.i).setText(StringIds2.sa_id_hint);
          ((SettingsEditText) idNumberFragment.binding.e).setFilters(
              new InputFilter[] { new InputFilter.LengthFilter(ValidationConfig.saIdLength) });
          ((SettingsEditText) idNumberFragment.binding.e).setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        else {
          ((TextView) idNumberFragment.binding.i).setText(StringIds2.passport_hint);
          ((SettingsEditText) idNumberFragment.binding.e).setInputType(
              InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
          ((SettingsEditText) idNumberFragment.binding.e).setFilters(
              new InputFilter[] { new InputFilter.LengthFilter(
                  ValidationConfig.saIdLength - 1) });
        }
      }

      binding.registrationPager.setCurrentItem(2);
    }
  }

  @Override public void onRegistrationWarnings(RegistrationParams params, List<String> verifiedAccountNames) {
    // Stores the params and names on the verification page, then jumps to index 7 without
    // animation.
    if (verifyIdFragment != null) {
      verifyIdFragment.registrationParams = params;
      verifyIdFragment.verifiedNames = verifiedAccountNames;

      // A non-null list supplies the three radio labels from its first three entries, so it needs
      // at least three names, or get throws IndexOutOfBoundsException. Only in this case does the
      // presenter receive the params.
      if (verifiedAccountNames != null) {
        ((RadioButton) verifyIdFragment.binding.h).setText(verifiedAccountNames.get(0));
        ((RadioButton) verifyIdFragment.binding.i).setText(verifiedAccountNames.get(1));
        ((RadioButton) verifyIdFragment.binding.j).setText(verifiedAccountNames.get(2));
        verifyIdFragment.presenter.params = params;
      }

      binding.registrationPager.setCurrentItem(7, false);
    }
  }

  @Override public void activateRedemptionCode(boolean hasCode, String url, String code) {
    AppComponent.start(this, hasCode, url, new ConversationFieldsTask(this,
        hasCode, url, 3));
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /** The OTP registration flag changes only the Kenya pages; the South Africa pages stay as built. */
  @Override public void setLoading(boolean otpRegistrationEnabled) {
  }

  @Override public void onRetry() {
    // Calls each callback in the list's current order; the list is created in onCreate.
    for (RetryCallback callback : callbacks) {
      callback.onRetry();
    }
  }


  public void showLeaveDialog() {
    String title = getString(StringIds2.are_you_sure_want_to_go_out);
    String sub = getString(StringIds2.if_you_leave_the_registration);
    final String neutral = getString(StringIds2.leave_the_register);
    String negative = getString(StringIds2.stay_on_the_register);

    // Set before the dialog is shown, so its button presses go to a navigator built on this
    // activity.
    dialogHelper.navigator = new AppContainer(this);
    dialogHelper.showYesNoDialog(title, sub, neutral, negative);
  }
}
