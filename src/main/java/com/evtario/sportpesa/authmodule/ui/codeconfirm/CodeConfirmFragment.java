/*
 * Runs the screen where a code received by SMS is entered and confirmed. onCreate requests the SMS
 * permissions and subscribes seven CodeConfirmObserver variants across its own view model, a
 * RequestCodeViewModel and a LoginViewModel, both of the latter obtained with requireActivity();
 * onViewCreated adds an eighth that is tied to the view lifecycle. Each onStart registers an
 * SMS_RETRIEVED broadcast receiver and starts the SMS retriever, and onStop unregisters that
 * receiver, so the two calls stay paired across start and stop cycles. When AppFlavor.isRega() is
 * true, startResendTimer posts a runnable after a 20-second delay, and onDestroyView cancels it.
 */
package com.evtario.sportpesa.authmodule.ui.codeconfirm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SharedSixValueHolder;

import authres.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import callbacks.PermissionResult;
import callbacks.SmsRetrieverCallbacks;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import compat.ColorStateUtils;

import confirmbinding.CodeConfirmBinding;

import confirmflow.CodeConfirmCallbacks;

import confirmui.CodeConfirmClickListener;
import confirmui.CodeConfirmObserver;
import confirmui.CodeConfirmRunnable;
import confirmui.SmsListener;

import contract.PermissionsContract;

import editor.EditorActionListener;

import factory.FragmentViewModelFactory;

import flavor.AppFlavor;

import permissions.PermissionRequester;

import smsretriever.SmsRetrieverStarter;

import m4.g_2;

import views.ViewFinder;

@SuppressLint({"NonConstantResourceId"})
public class CodeConfirmFragment extends CommonBaseFragmentMVVM<CodeConfirmViewModel> {
    public static final int DEFAULT_STATE = 0;
    // Registered in a field initializer, so registration happens while the fragment is being
    // constructed and before it is created, which registerForActivityResult requires.
    public ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) registerForActivityResult(new PermissionsContract(), new PermissionResult(this, 3));
    // Null until onCreateView succeeds, so startResendTimer must not run before it.
    public SharedSixValueHolder errorBinding;
    public CodeConfirmCallbacks callbacks;
    // Obtained with requireActivity() as owner in onCreate. Its navigationState is observed with
    // variant 6.
    public LoginViewModel loginViewModel;
    // Also obtained with requireActivity(). Its idErrors stream is observed with variant 1.
    public RequestCodeViewModel requestCodeViewModel;
    // When this is null, startResendTimer skips the delay and shows the resend views immediately.
    public RegistrationParams registrationParams;
    // Non-null from registerSmsReceiver until onStop. onStop sets it back to null after
    // unregistering, so the same receiver is never unregistered twice.
    public SMSReceiver smsReceiver;
    public SmsRetrieverStarter smsClient;
    // Kept so that onDestroyView and later startResendTimer calls can cancel the pending resend
    // runnable.
    public Handler resendHandler;
    public CodeConfirmBinding binding;

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_rega_code_confirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same check as on the account setup screen: both SMS permissions are requested together,
        // with code 0, if either is missing, and nothing waits for the answer.
        if (ColorStateUtils.checkSelfPermission(requireContext(), "android.permission.READ_SMS") != PackageManager.PERMISSION_GRANTED || ColorStateUtils.checkSelfPermission(requireContext(), "android.permission.RECEIVE_SMS") != PackageManager.PERMISSION_GRANTED) {
            PermissionRequester.requestPermissions(getActivity(), new String[]{"android.permission.READ_SMS", "android.permission.RECEIVE_SMS"}, 0);
        }
        // The observers registered below use the fragment as lifecycle owner, so they survive view
        // recreation until the fragment is destroyed. The number passed to CodeConfirmObserver, 0
        // to 6 here, selects which stream it handles.
        this.loginViewModel = (LoginViewModel) new j_2(requireActivity()).v(LoginViewModel.class);
        this.requestCodeViewModel = (RequestCodeViewModel) new j_2(requireActivity()).v(RequestCodeViewModel.class);
        ((CodeConfirmViewModel) this.viewModel).loadingState.observe(this, new CodeConfirmObserver(this, 0));
        this.requestCodeViewModel.idErrors.observe(this, new CodeConfirmObserver(this, 1));
        ((CodeConfirmViewModel) this.viewModel).errorState.observe(this, new CodeConfirmObserver(this, 2));
        ((CodeConfirmViewModel) this.viewModel).sentState.observe(this, new CodeConfirmObserver(this, 3));
        ((CodeConfirmViewModel) this.viewModel).timerState.observe(this, new CodeConfirmObserver(this, 4));
        ((CodeConfirmViewModel) this.viewModel).successState.observe(this, new CodeConfirmObserver(this, 5));
        this.loginViewModel.navigationState.observe(this, new CodeConfirmObserver(this, 6));
    }

    // Hides the code-sent text, the resend link and the code-sent row together. showResendViews
    // shows the first two but still hides the row.
    public final void hideResendViews() {
        ((TextView) this.binding.tvRegaCodeSent).setVisibility(View.GONE);
        ((TextView) this.binding.tvResendCode).setVisibility(View.GONE);
        ((LinearLayout) this.binding.llRegaCodeSent).setVisibility(View.GONE);
    }

    public final void startResendTimer() {
        // The whole method does nothing unless AppFlavor.isRega() returns true.
        if (AppFlavor.isRega()) {
            ((TextView) this.errorBinding.l).setVisibility(View.VISIBLE);
            // When registrationParams is null, the resend views are shown at once and no timer is
            // posted.
            if (this.registrationParams == null) {
                showResendViews();
                return;
            }
            ((TextView) this.binding.tvRegaCodeSent).setVisibility(View.GONE);
            ((TextView) this.binding.tvResendCode).setVisibility(View.GONE);
            // A new Handler on every call. A runnable from an earlier call is cancelled first.
            if (this.resendHandler != null) {
                this.resendHandler.removeCallbacksAndMessages(null);
            }
            // The no-argument Handler binds to the calling thread's Looper. This method is called
            // from onViewCreated, which runs on the main thread.
            this.resendHandler = new Handler();
            // 20000 ms gives a 20-second wait before CodeConfirmRunnable variant 0 runs on this
            // handler.
            this.resendHandler.postDelayed(new CodeConfirmRunnable(this, 0), 20000L);
        }
    }

    // Uses the same lookup pattern as the account setup form: i holds the ID being searched, so
    // the throw at the end names the first view that is missing.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(LayoutIds.fragment_rega_code_confirm, null, false);
        int i = ViewIds.et_code;
        SettingsEditText settingsEditText = (SettingsEditText) ViewFinder.findView(inflate, i);
        if (settingsEditText != null) {
            i = ViewIds.et_id_number;
            SettingsEditText settingsEditText2 = (SettingsEditText) ViewFinder.findView(inflate, i);
            if (settingsEditText2 != null) {
                i = ViewIds.et_phone;
                SettingsEditText settingsEditText3 = (SettingsEditText) ViewFinder.findView(inflate, i);
                if (settingsEditText3 != null) {
                    // The root must be a FrameLayout or this cast throws ClassCastException. It is
                    // passed to the binding as both root and container.
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    i = ViewIds.ll_customer_care_err;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, i);
                    if (linearLayout != null) {
                        i = ViewIds.ll_id_number;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(inflate, i);
                        if (linearLayout2 != null) {
                            i = ViewIds.ll_rega_code_sent;
                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(inflate, i);
                            if (linearLayout3 != null) {
                                i = ViewIds.tv_customer_care_err;
                                TextView textView = (TextView) ViewFinder.findView(inflate, i);
                                if (textView != null) {
                                    i = ViewIds.tv_customer_email;
                                    TextView textView2 = (TextView) ViewFinder.findView(inflate, i);
                                    if (textView2 != null) {
                                        i = ViewIds.tv_customer_phone;
                                        TextView textView3 = (TextView) ViewFinder.findView(inflate, i);
                                        if (textView3 != null) {
                                            i = ViewIds.tv_forgot_rega_code;
                                            TextView textView4 = (TextView) ViewFinder.findView(inflate, i);
                                            if (textView4 != null) {
                                                i = ViewIds.tv_rega_code_sent;
                                                if ((TextView) ViewFinder.findView(inflate, i) != null) {
                                                    i = ViewIds.tv_request_rega_code;
                                                    TextView textView6 = (TextView) ViewFinder.findView(inflate, i);
                                                    if (textView6 != null) {
                                                        i = ViewIds.tv_u_will_receive;
                                                        TextView textView7 = (TextView) ViewFinder.findView(inflate, i);
                                                        if (textView7 != null) {
                                                            i = ViewIds.v_error;
                                                            View findView = ViewFinder.findView(inflate, i);
                                                            if (findView != null) {
                                                                // The included error view gets its own binding. Note
                                                                // that errorBinding below reuses it, and that is the
                                                                // one startResendTimer changes.
                                                                SharedSixValueHolder bind = SharedSixValueHolder.b(findView);
                                                                i = ViewIds.v_separator_id_number;
                                                                View findView2 = ViewFinder.findView(inflate, i);
                                                                if (findView2 != null) {
                                                                    this.binding = new CodeConfirmBinding(frameLayout, settingsEditText, settingsEditText2, settingsEditText3, frameLayout, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, textView4, textView6, textView7, bind, findView2);
                                                                    this.errorBinding = bind;
                                                                    // The three click listeners differ only by their
                                                                    // variant number: 0 for requesting a code, 1 for a
                                                                    // forgotten code and 2 for resending.
                                                                    this.binding.tvRequestRegaCode.setOnClickListener(new CodeConfirmClickListener(this, 0));
                                                                    this.binding.tvForgotRegaCode.setOnClickListener(new CodeConfirmClickListener(this, 1));
                                                                    ((TextView) this.binding.tvResendCode).setOnClickListener(new CodeConfirmClickListener(this, 2));
                                                                    ((SettingsEditText) this.binding.etCode).setOnEditorActionListener(new EditorActionListener(this, 4));
                                                                    return (FrameLayout) this.binding.root;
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
        // Reached only when some lookup returned null. The message carries the resource name of
        // the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Picks the action from the clicked view's ID. The phone label opens the dialer with a tel:
    // URI built from its text; ACTION_DIAL only prefills the number, so no call permission is
    // needed. The email label opens a chooser, titled with the customer-care label, for a mailto:
    // SENDTO intent. Clicks on any other view are ignored.
    public final void onContactClick(TextView view) {
        if (view.getId() == ViewIds.tv_customer_phone) {
            startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", view.getText().toString(), null)));
        } else if (view.getId() == ViewIds.tv_customer_email) {
            startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", view.getText().toString(), null)), getString(StringIds2.label_customer_care)));
        }
    }

    // Sets mCalled directly instead of calling super, so the base onDestroy logic does not run.
    // The receiver has already been unregistered in onStop.
    @Override
    public void onDestroy() {
        this.mCalled = true;
        this.permissionLauncher.b();
        // A new smsClient is built on each startSmsRetriever call, so clearing it here only drops
        // the last instance.
        this.smsClient = null;
        this.smsReceiver = null;
    }

    // Cancels any pending resend runnable so it does not run after the view it works with is torn
    // down. The handler itself is kept, and the next startResendTimer call cancels through it
    // again before replacing it.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.resendHandler != null) {
            this.resendHandler.removeCallbacksAndMessages(null);
        }
    }

    // Unregisters only if a receiver exists and the fragment still has an activity.
    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
    // the reference is reset to null afterwards.
    @Override
    public void onStop() {
        super.onStop();
        if (this.smsReceiver != null && getActivity() != null) {
            requireActivity().unregisterReceiver(this.smsReceiver);
            this.smsReceiver = null;
        }
    }

    // Creates a new receiver on each onStart and registers it for the SMS Retriever API's
    // SMS_RETRIEVED broadcast. The permission argument means only a sender holding that permission
    // can deliver the broadcast, and the null scheduler runs onReceive on the main thread. If no
    // activity is attached, the receiver is created but not registered.
    public final void registerSmsReceiver() {
        this.smsReceiver = new SMSReceiver();
        this.smsReceiver.listener = new SmsListener(this);
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        if (getActivity() != null) {
            requireActivity().registerReceiver(this.smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }

    // Called directly when registrationParams is null. The code-sent text and the resend link
    // become visible while the code-sent row stays hidden.
    public final void showResendViews() {
        ((TextView) this.binding.tvRegaCodeSent).setVisibility(View.VISIBLE);
        ((TextView) this.binding.tvResendCode).setVisibility(View.VISIBLE);
        ((LinearLayout) this.binding.llRegaCodeSent).setVisibility(View.GONE);
    }

    // Builds a new retriever on each call, replacing smsClient, and attaches shared static success
    // and failure callbacks to the object that start returns. Nothing happens when no activity is
    // attached. In onStart the receiver is registered before this runs, so it is already listening
    // when retrieval begins.
    public final void startSmsRetriever() {
        if (getActivity() != null) {
            this.smsClient = new SmsRetrieverStarter(getActivity());
            g_2 start = this.smsClient.start();
            start.addOnSuccessListener(SmsRetrieverCallbacks.onSuccess);
            start.addOnFailureListener(SmsRetrieverCallbacks.onFailure);
        }
    }

    @Override
    public void onStart() {
        // mCalled is set by hand instead of calling super.onStart. This satisfies the framework's
        // check that the super method ran, while the base onStart logic is skipped.
        this.mCalled = true;
        registerSmsReceiver();
        startSmsRetriever();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout) this.binding.llCustomerCareErr).setVisibility(AppFlavor.isRega() ? View.VISIBLE : View.GONE);
        // This separator and the customer-care error row above are visible only when
        // AppFlavor.isRega() is true and gone otherwise.
        this.binding.separatorIdNumber.setVisibility(AppFlavor.isRega() ? View.VISIBLE : View.GONE);
        // Runs on every view creation, so a recreated view gets a fresh timer. The visibility
        // observer that follows uses the view lifecycle owner, so it is removed with the view and
        // added again for the next one.
        startResendTimer();
        ((CodeConfirmViewModel) this.viewModel).visibilityState.observe(getViewLifecycleOwner(), new CodeConfirmObserver(this, 7));
    }

    // The cast throws ClassCastException unless the host context implements CodeConfirmCallbacks.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.callbacks = (CodeConfirmCallbacks) context;
    }

    // Returns the same five flags as the account setup fragment, in a new array on each call.
    @Override
    public boolean[] getChatButtonStates() {
        return new boolean[]{true, false, true, true, true};
    }

    // Built around this fragment, unlike the login and request-code view models, which onCreate
    // obtains with the activity.
    @Override
    public BaseViewModel createViewModel() {
        FragmentViewModelFactory fragmentViewModelFactory = new FragmentViewModelFactory(this);
        return (CodeConfirmViewModel) new j_2(this, fragmentViewModelFactory).v(CodeConfirmViewModel.class);
    }
}
