/*
 * Runs a sign-up flow in a ViewPager2 with swiping turned off, binding its views by hand in
 * onCreate. onCreate finds the close icon, progress bar, step text, live chat view and pager, and
 * throws if any of them is absent. It then sets up the dialog helper, the retry list and back
 * handling. No page exists until setCalrotroPromoEnabled builds the adapter: intro, phone,
 * password, an optional promo page, then terms. Callbacks copy their values onto a page's public
 * fields and jump to that page's index, and terms sits at 4 or 3 depending on the flag.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.SharedHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.RegistrationBackHandler;
import androidx.viewpager2.widget.ViewPager2;

import views.ViewFinder;

import app.binding2.RegistrationBinding;
import app.conversation3.ClickDispatcher;
import app.events4.AppComponent;
import app.conversation.CallbackRouter;
import dialogs.DialogHelper;
import app.events5.AppEvents;
import messages.ConversationFieldsTask;
import pager.PagerCallback;
import pager.PagerFragmentAdapter;
import registration.view.CalrotroPromoPresenter;
import registration.view.CalrotroView;
import app.help.RegistrationTZView;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.resources3.StringIds;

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

/**
 * Market registration flow whose pages are built only once the promo flag arrives through
 * setCalrotroPromoEnabled.
 */
@SuppressLint("NonConstantResourceId")
public class RegistrationTZActivity extends LiveChatBaseActivity implements RegistrationListener,
    PagerCallback, CalrotroView, RetryCallback {

  public RegistrationBinding binding;
  public RegistrationPasswordFragment passwordFragment;
  public TermsFragment termsFragment;
  /**
   * Assigned only when setCalrotroPromoEnabled receives true; while it is null, openOtpStep does
   * nothing.
   */
  public RegistrationTZView tzView;

  public static final int DEFAULT_INDEX = 0;

  /**
   * Must be set before onOtpRequested runs, since that callback tracks steps through its
   * sessionStore.
   */
  public CalrotroPromoPresenter calrotroPromoPresenter;
  public DialogHelper dialogHelper;
  public ArrayList<RetryCallback> callbacks;

  @Override public int getLayoutResId() {
    return LayoutIds.activity_registration_tz;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent so that each view can be checked before setContentView attaches
    // the tree.
    View root = getLayoutInflater().inflate(LayoutIds.activity_registration_tz, null, false);
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int missingId = ViewIds.img_close_icon;
    ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(root, missingId);
    if (closeIcon != null) {
      missingId = ViewIds.pb_horizontal;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(root, missingId);
      if (progressBar != null) {
        missingId = ViewIds.tv_steps;
        TextView stepsText = (TextView) ViewFinder.findChildViewById(root, missingId);
        if (stepsText != null) {
          missingId = ViewIds.v_lp_button;
          View liveChatView = ViewFinder.findChildViewById(root, missingId);
          if (liveChatView != null) {
            SharedHolder liveChatLayout = SharedHolder.k(liveChatView);
            missingId = ViewIds.vp2_rega;
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(root, missingId);
            if (pager != null) {
              // The binding is built only after all five views are found, and setContentView
              // follows so that the shown tree is the one bound.
              binding = new RegistrationBinding(rootLayout, closeIcon, progressBar, stepsText,
                  liveChatLayout, pager, 1);
              setContentView(binding.getRootLayout());

              bindChatViews(binding.liveChatLayout);
              // The retry list, dialog helper and back handler are created only on this successful
              // path; every other path ends in the exception below.
              callbacks = new ArrayList<>();

              dialogHelper = new DialogHelper(RegistrationTZActivity.this);

              RegistrationBackHandler onBackPressedCallback = new RegistrationBackHandler(RegistrationTZActivity.this, true, 3);

              getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

              binding.closeIcon.setOnClickListener(
                  new ClickDispatcher(this, 11));
              // Returning here skips the exception below.
              return;
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. Example: if the pager is absent, the four earlier
    // lookups succeed, missingId was last set to vp2_rega, and the message names that resource in
    // package:type/entry form.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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

  @Override public void onPhoneRegistered(String smsSessionId, String termsSessionId,
      boolean isOtpEnabled) {
    // Copies both session ids and the OTP flag onto the password page, then moves to page 2;
    // nothing happens until setCalrotroPromoEnabled has built that page.
    if (passwordFragment != null) {
      passwordFragment.username = smsSessionId;
      passwordFragment.userId = termsSessionId;
      passwordFragment.anyBool = isOtpEnabled;

      binding.registrationPager.setCurrentItem(2);
    }
  }

  @Override public void onRegistrationAccepted(RegistrationParams params) {
  }

  public void showLeaveDialog() {
    String title = getString(StringIds2.are_you_sure_want_to_go_out);
    String sub = getString(StringIds2.if_you_leave_the_registration);
    final String neutral = getString(StringIds2.leave_the_register);
    String negative = getString(StringIds2.stay_on_the_register);

    // Set before the dialog is shown, so its button presses go to a router bound to this activity.
    dialogHelper.navigator = new CallbackRouter(this, 4);
    dialogHelper.showYesNoDialog(title, sub, neutral, negative);
  }

  @Override public void onRegistrationSubmitted(RegistrationParams params) {

  }

  @Override public void onPhoneSubmitted(String phoneNumber) {

  }

  @Override public void onTermsClicked() {
    Intent i = new Intent();
    i.putExtra("link", "/terms_and_conditions?view=app" + "&_locale=" + preferences.getLanguage());
    i.putExtra("title", getString(StringIds.label_tc));
    sendBroadcast(i.setAction(AppEvents.openTermsConditionEvent));
  }

  @Override public void onPrivacyClicked() {

  }

  @Override public void onRetry() {
    // callbacks exists only after the successful onCreate path or an addRetryCallback call.
    for (RetryCallback callback : callbacks) {
      callback.onRetry();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Index 4 is terms only when the promo page is present (intro 0, phone 1, password 2, promo 3,
   * terms 4); without the promo page, terms is at 3.
   */
  @Override public void onMessageDialogRequested(String requestId, String userName, String title) {
    if (termsFragment != null) {
      termsFragment.userName = requestId;
      termsFragment.title = userName;
      termsFragment.affiliateId = title;
      binding.registrationPager.setCurrentItem(4);
    }
  }

  @Override public void onLinkClicked() {

  }

  @Override public void openOtpStep(String userId, String smsOtpSessionId) {
    // Index 3 holds the promo page whenever tzView was assigned, because the two are added
    // together.
    if (tzView != null) {
      tzView.username = userId;
      tzView.title = smsOtpSessionId;
      binding.registrationPager.setCurrentItem(3);
    }
  }

  @Override public void onOtpRequested() {
    // Tracks the initial step, then leaves the intro for the phone page at index 1.
    calrotroPromoPresenter.sessionStore.trackStep("initial_step");
    binding.registrationPager.setCurrentItem(1);
  }

  @Override public void setCalrotroPromoEnabled(boolean enabled) {
    // Each call builds a fresh adapter and installs it, replacing the earlier pages and the
    // passwordFragment and termsFragment references. With true the pager has five pages (0 to 4);
    // with false it has four, and terms is at 3.
    PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle());
      adapter.addFragment(new RegaIntroFragment());
      adapter.addFragment(new RegaPhoneFragment());

      // The same flag that decides whether the promo page exists is passed to the password page.
      passwordFragment = RegistrationPasswordFragment.newInstance(enabled);
      adapter.addFragment(passwordFragment);
      if (enabled) {
        tzView = new RegistrationTZView();
        adapter.addFragment(tzView);
      }
      termsFragment = new TermsFragment();
      adapter.addFragment(termsFragment);

    binding.registrationPager.setAdapter(adapter);
      // Swiping is off, so only the callbacks' setCurrentItem calls change the page.
      binding.registrationPager.setUserInputEnabled(false);
      binding.registrationPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.RegistrationPageChangeCallback(RegistrationTZActivity.this,
          adapter, 2));
  }

  @Override public void onRegistrationWarnings(RegistrationParams params,
      List<String> verifiedAccountNames) {

  }

  @Override public void onIdTypeSelected(boolean canGoBack) {

  }

  @Override public void activateRedemptionCode(boolean hasCode, String url, String code) {
    AppComponent.start(this, hasCode, url, new ConversationFieldsTask(this,
        hasCode, url, 2));
  }

  @Override public void onIdNumberEntered(String url, boolean hasCode) {

  }

  @Override public void openTermsStepWithIdNumber(String accountNumber, String message,
      String idNumber, boolean canGoBack) {

  }

  @Override public void openTermsStep(String userName, String title) {

  }

  @Override public void onAccountExists() {

  }

  /** The user chose to stay: the leave dialog has closed and the current page stays as it was. */
  public void resumeRegistration() {
  }
}
