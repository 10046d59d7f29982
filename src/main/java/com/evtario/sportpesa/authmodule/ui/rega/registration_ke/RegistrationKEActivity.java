/*
 * Runs a paged sign-up flow in a ViewPager2 with swiping turned off, so the page changes only when
 * a RegistrationListener callback calls setCurrentItem. onCreate builds the intro, phone, password
 * and terms pages. It adds an account verification page only when the app config enables OTP
 * registration. Each callback copies its values onto the next page's public fields and then jumps
 * to that page's fixed index. Retry requests fan out to the registered RetryCallbacks, and the
 * close icon and the back press go to handlers created in onCreate.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.RegistrationBackHandler;
import androidx.fragment.app.t_2;

import app.binding2.RegistrationBinding;
import app.conversation3.ClickDispatcher;
import app.events4.AppComponent;
import app.conversation.CallbackRouter;
import dialogs.DialogHelper;
import app.events5.AppEvents;
import messages.ConversationFieldsTask;
import pager.PagerCallback;
import pager.PagerFragmentAdapter;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.resources3.StringIds;
import app.ui.ValueUtils;
import app.login.ui.VerifyAccountFragment;
import app.view.AppConfigPresenter;
import app.view.ViewContract;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;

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
public class RegistrationKEActivity extends LiveChatBaseActivity implements RegistrationListener,
    PagerCallback, ViewContract, RetryCallback {

  /**
   * Must be set before onCreate runs, because onCreate reads its appConfig to decide whether the
   * verification page exists; onOtpRequested also tracks steps through its preferences.
   */
  public AppConfigPresenter appConfigPresenter;

  public RegistrationBinding binding;
  public RegistrationPasswordFragment passwordFragment;
  public TermsFragment termsFragment;
  public VerifyAccountFragment verifyAccountFragment;
  /**
   * With the OTP page the pages are 0 to 4, so this is 4; without it, the last page is terms at 3.
   */
  public int lastPageIndex;
  public static final int DEFAULT_INDEX = 0;
  public DialogHelper dialogHelper;
  /**
   * Listeners that onRetry forwards to; addRetryCallback keeps the list free of duplicates.
   */
  public ArrayList<RetryCallback> callbacks;

  @Override public int getLayoutResId() {
    return LayoutIds.activity_registration_ke_and_za;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = RegistrationBinding.inflate(getLayoutInflater());
    setContentView(binding.getRootLayout());

    dialogHelper = new DialogHelper(RegistrationKEActivity.this);
    callbacks = new ArrayList<>();
    bindChatViews(binding.liveChatLayout);

    lastPageIndex = appConfigPresenter.appConfig.isOtpRegistrationEnabled() ? 4 : 3;

    RegistrationBackHandler onBackPressedCallback = new RegistrationBackHandler(RegistrationKEActivity.this, true, 2);

    getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

    PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle());
    // Falls back to "en" when the stored language is blank, so the intro page always receives a
    // locale string.
    String locale = ValueUtils.isNotBlank(preferences.getLanguage()) ? preferences.getLanguage() : "en";
    int introIndex = RegaIntroFragment.DEFAULT_INDEX;

    t_2 content;

    content = new RegaIntroFragment();
    Bundle bundle = new Bundle();
    bundle.putString("content", locale);

    content.t8(bundle);

    adapter.addFragment(content);
    adapter.addFragment(new RegaPhoneFragment());
    adapter.addFragment(passwordFragment = RegistrationPasswordFragment.newInstance(false));
    adapter.addFragment(termsFragment = new TermsFragment());

    // The fragment is always created, but it becomes pager page 4 only when the config enables OTP
    // registration.
    verifyAccountFragment = new VerifyAccountFragment();
    if (appConfigPresenter.appConfig.isOtpRegistrationEnabled()) {
      adapter.addFragment(verifyAccountFragment);
    }

    binding.registrationPager.setAdapter(adapter);
    // With swiping off, a page change needs a setCurrentItem call from one of the callbacks below.
    binding.registrationPager.setUserInputEnabled(false);
    binding.registrationPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.RegistrationPageChangeCallback(RegistrationKEActivity.this, adapter, 1));

    binding.closeIcon.setOnClickListener(
        new ClickDispatcher(this, 8));
  }

  /**
   * Rebuilds the list from a HashSet, which drops duplicates by equals and hashCode: adding A, B
   * and then A again leaves one A and one B. The order afterwards is the set's iteration order,
   * not the order of registration. Creates the list if it is called before onCreate.
   */
  public void addRetryCallback(RetryCallback callback) {
    if (callbacks == null) callbacks = new ArrayList<>();
    callbacks.add(callback);
    Set<RetryCallback> set = new HashSet<>(callbacks);
    callbacks.clear();
    callbacks.addAll(set);
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override public void onPhoneRegistered(String smsSessionId, String termsSessionId,
      boolean isOtpEnabled) {

  }

  /**
   * The phone number becomes the password page's username, and the pager moves to page 2.
   */
  @Override public void onPhoneSubmitted(String phoneNumber) {
    if (passwordFragment != null) {
      passwordFragment.username = phoneNumber;
      binding.registrationPager.setCurrentItem(2);
    }
  }

  @Override public void onRegistrationAccepted(RegistrationParams params) {

  }

  /**
   * Jumps to page 4 without animation; that page is in the pager only when OTP registration is
   * enabled.
   */
  @Override public void onRegistrationSubmitted(RegistrationParams params) {
    if (verifyAccountFragment != null) {
      verifyAccountFragment.registrationParams = params;
      binding.registrationPager.setCurrentItem(4, false);
    }
  }

  @Override public void onTermsClicked() {
    Intent i = new Intent();
    // The stored language goes in as the _locale query value, and the link and title travel as
    // extras on the broadcast.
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

  }

  @Override public void openOtpStep(String username, String loginToken) {

  }

  @Override public void onIdTypeSelected(boolean canGoBack) {

  }

  @Override public void onRegistrationWarnings(RegistrationParams params,
      List<String> verifiedAccountNames) {

  }

  @Override
  public void openTermsStep(String requestId, String userName) {
    if (termsFragment != null) {
      // The first argument is stored as userName and the second as title, with affiliateId
      // cleared, before terms is shown at index 3.
      termsFragment.userName = requestId;
      termsFragment.title = userName;
      termsFragment.affiliateId = null;
      binding.registrationPager.setCurrentItem(3);
    }
  }

  @Override public void onMessageDialogRequested(String userName, String title,
      String affiliateId) {

  }

  @Override public void onOtpRequested() {
    appConfigPresenter.preferences.trackStep("initial_step");
    binding.registrationPager.setCurrentItem(1);
  }

  @Override public void onAccountExists() {

  }

  /**
   * Calls each callback in the list's current order; callbacks is created in onCreate, so this
   * expects onCreate to have run.
   */
  @Override public void onRetry() {
    for (RetryCallback callback : callbacks) {
      callback.onRetry();
    }
  }

  @Override public void activateRedemptionCode(boolean hasCode, String url, String code) {
    AppComponent.start(this, hasCode, url, new ConversationFieldsTask(this,
        hasCode, url, 1));
  }

  @Override public void onIdNumberEntered(String code, boolean enabled) {

  }

  @Override public void openTermsStepWithIdNumber(String refCode, String url, String key,
      boolean hasCode) {

  }

  public void showLeaveDialog() {
    String title = getString(StringIds2.are_you_sure_want_to_go_out);
    String sub = getString(StringIds2.if_you_leave_the_registration);
    final String neutral = getString(StringIds2.leave_the_register);
    String negative = getString(StringIds2.stay_on_the_register);

    // The navigator is set before the dialog is shown, so the dialog's button presses go to a
    // router bound to this activity.
    dialogHelper.navigator = new CallbackRouter(this, 3);
    dialogHelper.showYesNoDialog(title, sub, neutral, negative);
  }

  /** The user chose to stay: the leave dialog has closed and the current page stays as it was. */
  public void resumeRegistration() {
  }
}
