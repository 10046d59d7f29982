/*
 * Runs the registration step where the user confirms a code. It builds its view binding by hand
 * and switches between the request layout, the resend layout and a timed reload. It shows
 * presenter results as field errors, an error panel or a page change in the host
 * RegistrationActivity. SMS handling forms a loop: Y7 registers an SMSReceiver whose
 * SmsRetrievedListener forwards each retrieved intent to permissionLauncher and then re-registers,
 * while P7 tears both down. onCreateView must run before any method that touches binding or
 * errorBinding, since both are only set there.
 */
package app.registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.binding2.ContentPagerBinding;
import app.conversation3.EditorActionDispatcher;
import app.features.RegionFlags;
import app.login.LoginPresenter;
import app.login.ViewListener;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.verify.IdPhoneSubmitPresenter;
import app.verify.RegistrationPresenter2;
import app.verify.RegistrationView2;
import app.verify.ResetPasswordView;
import app.velderio.fragments.BaseFragment;
import listeners.DatePickerListener;
import compat.ColorResolver;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import jalvedor.JalveDorErrorBinding;
import app.registration.ResultCallbacks;
import androidx.core.app.ActivityCompat;
import smsretriever.SmsRetrieverHelper;
import m4.g_2;
import views.ViewFinder;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class RegaCodeConfirmFragment extends BaseFragment implements RegistrationView2, ViewListener, ResetPasswordView, DatePickerListener.SmsRetrieverOwner {
   public static final int DEFAULT_INDEX;
   public static final int DEFAULT_VALUE = 0;
   public IdPhoneSubmitPresenter idPhonePresenter;
   public ContentPagerBinding binding;
   public JalveDorErrorBinding errorBinding;
   /**
    * Replaced by a new Handler each time showResendLayout or showResendTimerIfAllowed posts a
    * reload; the field keeps only the latest one.
    */
   public Handler handler;
   public LoginPresenter loginPresenter;
   public RegistrationMarker host;
   public RegistrationParams registrationParams;
   public RegistrationPresenter2 registrationPresenter;
   /**
    * Created at field initialization from a StartActivityForResult contract, with
    * DatePickerListener type 4 taking the result; SmsRetrievedListener launches it with each SMS
    * intent and P7 unregisters it.
    */
   public androidx.activity.result.ActivityResultLauncher permissionLauncher = this.j8(new StartActivityForResult(), new DatePickerListener(this, 4));

   /**
    * smsRetrieverClient and smsReceiver are both non-null only while SMS retrieval is armed, and
    * SmsRetrievedListener forwards intents only in that state.
    */
   public SmsRetrieverHelper smsRetrieverClient;
   public SMSReceiver smsReceiver;

   /**
    * Hides the three views that showRequestLayout and showResendLayout toggle; showRetry calls it
    * before revealing sectionLayout.
    */
   public final void hideRegaCodeFields() {
      ((TextView) this.binding.subtitleText).setVisibility(View.GONE);
      ((TextView) this.binding.sp2).setVisibility(View.GONE);
      ((LinearLayout) this.binding.footerText).setVisibility(View.GONE);
   }

   /**
    * Only tv_customer_phone and tv_customer_email react: the phone opens the dialer with the
    * number filled in but not called, the email opens a chooser of mail apps titled with the
    * customer care label, and any other view is ignored.
    */
   public final void onContactTapped(TextView view) {
      Intent intent;
      if (view.getId() == ViewIds.tv_customer_phone) {
         intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", view.getText().toString(), null));
         this.startActivity(intent);
      } else if (view.getId() == ViewIds.tv_customer_email) {
         intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", view.getText().toString(), null));
         this.startActivity(Intent.createChooser(intent, this.B7(StringIds2.label_customer_care)));
      }
   }

   /**
    * Unregisters the previous receiver first so it stops getting broadcasts, then registers a new
    * one for SMS_RETRIEVED that only senders holding the given permission can reach; when u6()
    * returns null the new receiver is stored but not registered.
    */
   public final void registerSmsReceiver() {
      if (this.smsReceiver != null) {
         this.l8().unregisterReceiver(this.smsReceiver);
      }
      this.smsReceiver = new SMSReceiver();
      this.smsReceiver.listener = new SmsRetrievedListener(this);
      IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
      if (this.u6() != null) {
         this.l8().registerReceiver(this.smsReceiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
      }

   }

   /**
    * Shows the footer in place of subtitleText and sp2, then posts ReloadRunnable type 1 to run
    * after 20000 ms (20 s).
    */
   public final void showResendLayout() {
      ((TextView) this.binding.subtitleText).setVisibility(View.GONE);
      ((TextView) this.binding.sp2).setVisibility(View.GONE);
      ((LinearLayout) this.binding.footerText).setVisibility(View.VISIBLE);
      this.handler = new Handler();
      this.handler.postDelayed(new ReloadRunnable(this, 1), 20000L);
   }

   /**
    * Does nothing unless RegionFlags.isZa() is true; then, without registrationParams it falls
    * back to the request layout, and with them it hides subtitleText and sp2 and posts
    * ReloadRunnable type 0 after 20 s.
    */
   public final void showResendTimerIfAllowed() {
      if (RegionFlags.isZa()) {
         ((TextView) this.errorBinding.titleText).setVisibility(View.VISIBLE);
         RegistrationParams params = this.registrationParams;
         if (params == null) {
            this.showRequestLayout();
         } else {
            ((TextView) this.binding.subtitleText).setVisibility(View.GONE);
            ((TextView) this.binding.sp2).setVisibility(View.GONE);
            this.handler = new Handler();
            this.handler.postDelayed(new ReloadRunnable(this, 0), 20000L);
         }

      }
   }

   public final void showRequestLayout() {
      ((TextView) this.binding.subtitleText).setVisibility(View.VISIBLE);
      ((TextView) this.binding.sp2).setVisibility(View.VISIBLE);
      ((LinearLayout) this.binding.footerText).setVisibility(View.GONE);
   }

   /**
    * Creates a fresh helper on every call and attaches the shared static callbacks from
    * ResultCallbacks for success and failure; nothing starts when u6() returns null.
    */
   public final void startSmsRetriever() {
      if (this.u6() != null) {
         FragmentActivity activity = this.u6();
         this.smsRetrieverClient = new SmsRetrieverHelper(activity);
         g_2 task = this.smsRetrieverClient.startRetriever();
         task.addSuccessListener(ResultCallbacks.CALLBACK_1);
         task.addFailureListener(ResultCallbacks.CALLBACK_2);
      }
   }

   @Override
   public final void applyStatusZero(int code) {
   }

   @Override
   public final int getLayoutResId() {
      return LayoutIds.fragment_rega_code_confirm;
   }

   /**
    * Five step flags, with only index 1 disabled.
    */
   @Override
   public final boolean[] getEnabledSteps() {
      return new boolean[]{true, false, true, true, true};
   }

   /**
    * Every end of loading shows the resend layout, and so posts another 20 s reload on a new
    * Handler.
    */
   @Override
   public final void hideLoading() {
      this.showResendLayout();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The host context must implement RegistrationMarker, or ClassCastException is thrown.
      // showRegistrationResult further needs it to be a RegistrationActivity.
      this.host = (RegistrationMarker) context;
   }

   @Override
   public final void M7(Bundle savedInstanceState) {
      super.M7(savedInstanceState);
      // A nonzero check result for either SMS permission requests both at once, with request code
      // 0.
      if (ColorResolver.checkPermission(this.o7(), "android.permission.READ_SMS") != 0 || ColorResolver.checkPermission(this.o7(), "android.permission.RECEIVE_SMS") != 0) {
         ActivityCompat.requestPermissions(this.u6(), new String[]{"android.permission.READ_SMS", "android.permission.RECEIVE_SMS"}, 0);
      }

      // ClickHandler types 0, 1 and 2 and EditorActionDispatcher type 10 choose the action for
      // each view; binding must already exist from onCreateView.
      this.binding.emptyView.setOnClickListener(new ClickHandler(this, 0));
      this.binding.scrollLayout.setOnClickListener(new ClickHandler(this, 1));
      ((TextView) this.binding.sp2).setOnClickListener(new ClickHandler(this, 2));
      ((SettingsEditText) this.binding.searchLayout).setOnEditorActionListener(new EditorActionDispatcher(this, 10));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates without a parent, so container plays no part in layout params, then looks each
      // required view up in a fixed order; each success moves viewId on to the next ID.
      View root = this.getLayoutInflater().inflate(LayoutIds.fragment_rega_code_confirm, null, false);
      int viewId = ViewIds.et_code;
      SettingsEditText codeInput = (SettingsEditText) ViewFinder.find(root, viewId);
      if (codeInput != null) {
         viewId = ViewIds.et_id_number;
         SettingsEditText idNumberInput = (SettingsEditText) ViewFinder.find(root, viewId);
         if (idNumberInput != null) {
            viewId = ViewIds.et_phone;
            SettingsEditText phoneInput = (SettingsEditText) ViewFinder.find(root, viewId);
            if (phoneInput != null) {
               // The root must be a FrameLayout, or this cast throws ClassCastException.
               FrameLayout rootLayout = (FrameLayout) root;
               viewId = ViewIds.ll_customer_care_err;
               LinearLayout customerCareErrorLayout = (LinearLayout) ViewFinder.find(root, viewId);
               if (customerCareErrorLayout != null) {
                  viewId = ViewIds.ll_id_number;
                  LinearLayout idNumberLayout = (LinearLayout) ViewFinder.find(root, viewId);
                  if (idNumberLayout != null) {
                     viewId = ViewIds.ll_rega_code_sent;
                     LinearLayout regaCodeSentLayout = (LinearLayout) ViewFinder.find(root, viewId);
                     if (regaCodeSentLayout != null) {
                        viewId = ViewIds.tv_customer_care_err;
                        TextView customerCareErrorText = (TextView) ViewFinder.find(root, viewId);
                        if (customerCareErrorText != null) {
                           viewId = ViewIds.tv_customer_email;
                           TextView customerEmailText = (TextView) ViewFinder.find(root, viewId);
                           if (customerEmailText != null) {
                              viewId = ViewIds.tv_customer_phone;
                              TextView customerPhoneText = (TextView) ViewFinder.find(root, viewId);
                              if (customerPhoneText != null) {
                                 viewId = ViewIds.tv_forgot_rega_code;
                                 TextView forgotRegaCodeText = (TextView) ViewFinder.find(root, viewId);
                                 if (forgotRegaCodeText != null) {
                                    viewId = ViewIds.tv_rega_code_sent;
                                    TextView regaCodeSentText = (TextView) ViewFinder.find(root, viewId);
                                    if (regaCodeSentText != null) {
                                       viewId = ViewIds.tv_request_rega_code;
                                       TextView requestRegaCodeText = (TextView) ViewFinder.find(root, viewId);
                                       if (requestRegaCodeText != null) {
                                          viewId = ViewIds.tv_u_will_receive;
                                          TextView willReceiveText = (TextView) ViewFinder.find(root, viewId);
                                          if (willReceiveText != null) {
                                             viewId = ViewIds.v_error;
                                             View errorView = ViewFinder.find(root, viewId);
                                             if (errorView != null) {
                                                JalveDorErrorBinding errorViewBinding = JalveDorErrorBinding.bind(errorView);
                                                viewId = ViewIds.v_separator_id_number;
                                                View separatorView = ViewFinder.find(root, viewId);
                                                if (separatorView != null) {
                                                   this.binding = new ContentPagerBinding(rootLayout, codeInput, idNumberInput, phoneInput, rootLayout, customerCareErrorLayout, idNumberLayout, regaCodeSentLayout, customerCareErrorText, customerEmailText, customerPhoneText, forgotRegaCodeText, regaCodeSentText, requestRegaCodeText, willReceiveText, errorViewBinding, separatorView);
                                                   // This binding is the error view inside the
                                                   // root layout.
                                                   this.errorBinding = errorViewBinding;
                                                   // The content frame returned here becomes the
                                                   // fragment's view.
                                                   return this.binding.getContentFrame();
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null, and viewId still holds that view's ID, so the
      // message names it; a layout missing et_phone, for example, ends here with viewId equal to
      // ViewIds.et_phone.
      String resourceName = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The receiver is registered before the retriever task starts, so a broadcast that the task
    * leads to finds a registered receiver.
    */
   @Override
   public final void Y7() {
      super.Y7();
      this.registerSmsReceiver();
      this.startSmsRetriever();
   }

   @Override
   public final void P7() {
      super.P7();
      // Unregisters the launcher and the SMS receiver. Clearing both fields makes
      // SmsRetrievedListener ignore later intents.
      this.permissionLauncher.unregister();
      if (this.smsReceiver != null) {
         this.l8().unregisterReceiver(this.smsReceiver);
      }
      this.smsRetrieverClient = null;
      this.smsReceiver = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ((LinearLayout) this.binding.listLayout).setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
      this.binding.overlayView.setVisibility(RegionFlags.isZa() ? View.VISIBLE : View.GONE);
      this.showResendTimerIfAllowed();
   }

   @Override
   public final void setLoginButtonStates(boolean first, boolean second, boolean third) {
   }

   /**
    * Stores the credentials in loginPresenter and logs in at once, with a null first argument, the
    * string password and true; loginPresenter must be non-null here.
    */
   @Override
   public final void showCredentials(String username, String password) {
      this.loginPresenter.setUsername(username);
      this.loginPresenter.setPassword(password);
      this.loginPresenter.login(null, "password", true);
   }

   @Override
   public final void showCustomerCareError(String message) {
      ((LinearLayout) this.binding.sectionLayout).setVisibility(View.VISIBLE);
      this.binding.titleText.setText(message);
   }

   @Override
   public final void showDialogWithFields(String first, String second, String third, String fourth) {
   }

   @Override
   public final void showErrorCode(int messageRes) {
      ((SettingsEditText) this.binding.inputFieldTwo).setError(this.B7(messageRes));
   }

   /**
    * Shows the shared error panel with a fixed title and the caller's message; showMessage and
    * showRegistrationSuccess fill the same panel with other texts.
    */
   @Override
   public final void showErrorMessage(String message) {
      ((TextView) this.errorBinding.titleText).setText(this.B7(StringIds2.err_phone_id_not_match_title));
      ((TextView) this.errorBinding.descriptionText).setText(message);
      ((LinearLayout) this.errorBinding.errorLayout).setVisibility(View.VISIBLE);
   }

   @Override
   public final void showIdNumberError(int messageRes) {
      ((SettingsEditText) this.binding.searchLayout).setError(this.B7(messageRes));
   }

   @Override
   public final void showInfoDialog(String title, String message) {
   }

   @Override
   public final void showLoginResult(String first, String second) {
      this.binding.emptyView.setText(first);
      this.binding.scrollLayout.setText(second);
   }

   @Override
   public final void showMessage(String message) {
      ((TextView) this.errorBinding.titleText).setText(this.B7(StringIds2.rega_err_title));
      ((TextView) this.errorBinding.descriptionText).setText(message);
      ((LinearLayout) this.errorBinding.errorLayout).setVisibility(View.VISIBLE);
   }

   @Override
   public final void showMessageCode(int messageRes) {
      ((SettingsEditText) this.binding.inputFieldOne).setError(this.B7(messageRes));
   }

   @Override
   public final void showNewLabel() {
   }

   /**
    * Ignores all four arguments and opens SuccessfullySetActivity with the register title and
    * start message.
    */
   @Override
   public final void showOptionsDialog(String first, boolean firstFlag, String second, boolean secondFlag) {
      this.startActivity(SuccessfullySetActivity.newIntent(this.o7(), StringIds2.title_register, StringIds2.now_u_can_start));
   }

   @Override
   public final void showPhoneError(int messageRes) {
   }

   /**
    * host must be a RegistrationActivity whose verifyIdFragment is set, or this throws. A non-null
    * list needs at least three CharSequence entries, read as ID, passport and phone, e.g. [id,
    * passport, phone]; a shorter one throws IndexOutOfBoundsException. params are passed on only
    * with a list, but the pager moves to page index 2 in every case.
    */
   @Override
   public final void showRegistrationResult(RegistrationParams params, List list) {
      RegistrationActivity activity = (RegistrationActivity) this.host;
      RegaVerifyIdFragment verifyIdFragment = activity.verifyIdFragment;
      Objects.requireNonNull(verifyIdFragment);
      if (list != null) {
         verifyIdFragment.binding.idText.setText((CharSequence) list.get(0));
         verifyIdFragment.binding.passportText.setText((CharSequence) list.get(1));
         verifyIdFragment.binding.phoneText.setText((CharSequence) list.get(2));
         verifyIdFragment.basePresenter.registrationParams = params;
      }

      activity.binding.viewPager.setCurrentItem(2);
   }

   @Override
   public final void showRegistrationSuccess() {
      ((TextView) this.errorBinding.titleText).setText(this.B7(StringIds2.err_phone_id_not_match_title));
      ((TextView) this.errorBinding.descriptionText).setText(this.B7(StringIds2.err_phone_id_not_match_desc));
      ((LinearLayout) this.errorBinding.errorLayout).setVisibility(View.VISIBLE);
   }

   /**
    * Hides the code views and shows sectionLayout in their place.
    */
   @Override
   public final void showRetry() {
      this.hideRegaCodeFields();
      ((LinearLayout) this.binding.sectionLayout).setVisibility(View.VISIBLE);
   }

   @Override
   public final void showTermsAndConditionsDialog(String first, String second, String third) {
   }

   @Override
   public final void showUserBlocked2() {
      this.u6().finish();
   }

   static {
      // DEFAULT_INDEX gets its value here rather than at its declaration; it is 0, like
      // DEFAULT_VALUE.
      DEFAULT_INDEX = 0;
   }
}
