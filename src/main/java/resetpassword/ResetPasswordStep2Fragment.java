/*
 * Runs the second step of a password reset: the user enters a username or phone number, the
 * received code, and a new password with its confirmation. onCreateView builds the LayoutBinding
 * and wires the click listeners, and onViewCreated adds region-specific changes, the password
 * tooltip and the rule hints. submitResetPassword checks every field through the presenter's
 * params and, only when all pass, sends resetPasswordStep2 through the AuthRepository. The
 * view-interface callbacks write errors, expiry times and resend controls into the same binding.
 * Every method that touches views or errorViews depends on onCreateView having run first, and P7
 * releases the SMS receiver and result launcher.
 */
package resetpassword;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.DoneActionListener;

import app.conversation3.EditorActionDispatcher;

import app.broadcast.AuthView;
import app.broadcast.BroadcastListener;
import app.broadcast.ResetCodeCallback;
import app.broadcast.ResetPasswordPresenter;
import app.broadcast.ResetPasswordPresenter2;

import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StringIds2;

import app.velderio.fragments.BaseFragment;

import app.binding2.LayoutBinding;

import app.callbacks.TaskCallbacks;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.resources3.ResourceIds2;
import commonres.CommonLayouts;
import app.resources3.StringIds;

import app.features.RegionFlags;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.host.TermsDialogFragment;
import app.host.TermsDialogFragment2;

import jalvedor.JalveDorErrorBinding;

import uilisteners.EditTextFocusListener;

import app.login.LoginPresenter;
import app.login.ViewListener;

import mainthread.MainScheduler;

import app.push2.PushManager;

import rx.Subscription;

import app.auth.repository.AuthRepository;

import listeners.DatePickerListener;

import app.registration.ResultCallbacks;

import schedulers.IoScheduler;

import smsretriever.SmsRetrieverHelper;

import app.auth.ResponseSubscriber;

import m4.g_2;

import tooltip.TooltipBuilder;

import app.ui.ValueUtils;

import app.util3.Logger2;

import views.ViewFinder;

import listeners.PasswordWatcher;

@SuppressLint("NonConstantResourceId")
public class ResetPasswordStep2Fragment extends BaseFragment implements AuthView, BroadcastListener, ViewListener {
    public static final int INITIAL_FLAG;
    public LoginPresenter loginPresenter;
    public ResetPasswordPresenter2 resetPasswordPresenter;
    public ResetPasswordPresenter resetPasswordPresenter1;

    /**
     * Set only in onCreateView. Methods that read it throw NullPointerException if they run before
     * the view exists.
     */
    public LayoutBinding views;
    /**
     * The bottomBar of views, cast once. It holds the error title, message and layout that every
     * error-display method toggles.
     */
    public JalveDorErrorBinding errorViews;
    public int userViewColor;
    public int blackColor;
    /**
     * Passed as the third argument to resetPasswordPresenter1 by requestResetCode.
     */
    public String phone;
    public Tooltip tooltip;
    public TooltipBuilder tooltipBuilder;
    /**
     * registerSmsReceiver replaces this and P7 clears it.
     */
    public SMSReceiver smsReceiver;
    public SmsRetrieverHelper smsRetriever;
    /**
     * Built at field initialisation from a StartActivityForResult contract and a
     * DatePickerListener with variant 5. P7 unregisters it.
     */
    public androidx.activity.result.ActivityResultLauncher resultLauncher =
            j8(new StartActivityForResult(), new DatePickerListener(this, 5));

    static {
        INITIAL_FLAG = 0;
    }

    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup root, Bundle savedInstanceState) {
        View layout = getLayoutInflater().inflate(LayoutIds.fragment_reset_pwd_step2, null, false);

        // Holds the id of the most recent lookup. Because the chain below stops at the first null,
        // it holds the id of the missing view when the chain fails.
        int id;
        SettingsEditText info_code;
        SettingsEditText info_confirm;
        SettingsEditText info_phone;
        SettingsEditText info_pwd;
        ImageView confirm_pwd;
        ImageView visible_pwd;
        ImageView icon_right;
        LinearLayout confirm_pwd_view;
        LinearLayout customer_care;
        LinearLayout phone_view;
        LinearLayout pwd_view;
        LinearLayout rega_code_sent_view;
        RelativeLayout rega_sent_view;
        TextView customer_email;
        TextView customer_phone;
        TextView expires;
        TextView forgot_code;
        TextView introduce_text;
        TextView reset_title;
        TextView rega_code_sent;
        TextView request;
        TextView resend_code;
        TextView reset_code_sent;
        TextView reset_sent_desc;
        View viewError;

        // Each lookup runs only if all earlier ones succeeded. The first null ends the chain and
        // control falls through to the exception below.
        if ((info_code = (SettingsEditText) ViewFinder.findView(layout, id = ViewIds.et_code)) != null
                && (info_confirm = (SettingsEditText) ViewFinder.findView(layout, id = ViewIds.et_confirm_pwd)) != null
                && (info_phone = (SettingsEditText) ViewFinder.findView(layout, id = ViewIds.et_phone)) != null
                && (info_pwd = (SettingsEditText) ViewFinder.findView(layout, id = ViewIds.et_pwd)) != null
                && (confirm_pwd = (ImageView) ViewFinder.findView(layout, id = ViewIds.img_show_confirm_pwd)) != null
                && (visible_pwd = (ImageView) ViewFinder.findView(layout, id = ViewIds.img_show_pwd)) != null
                && (icon_right = (ImageView) ViewFinder.findView(layout, id = ViewIds.img_success)) != null
                && (confirm_pwd_view = (LinearLayout) ViewFinder.findView(layout, id = ViewIds.ll_confirm_pwd)) != null
                && (customer_care = (LinearLayout) ViewFinder.findView(layout, id = ViewIds.ll_customer_care_err)) != null
                && (phone_view = (LinearLayout) ViewFinder.findView(layout, id = ViewIds.ll_phone)) != null
                && (pwd_view = (LinearLayout) ViewFinder.findView(layout, id = ViewIds.ll_pwd)) != null
                && (rega_code_sent_view = (LinearLayout) ViewFinder.findView(layout, id = ViewIds.ll_rega_code_sent)) != null
                && (rega_sent_view = (RelativeLayout) ViewFinder.findView(layout, id = ViewIds.rl_rega_code_sent)) != null
                && (customer_email = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_customer_email)) != null
                && (customer_phone = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_customer_phone)) != null
                && (expires = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_expires_time)) != null
                && (forgot_code = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_forgot_rega_code)) != null
                && (introduce_text = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_introduce_text)) != null
                && (reset_title = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_reg_det_title)) != null
                && (rega_code_sent = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_rega_code_sent)) != null
                && (request = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_request_rega_code)) != null
                && (resend_code = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_resend_reset_code)) != null
                && (reset_code_sent = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_reset_code_sent)) != null
                && (reset_sent_desc = (TextView) ViewFinder.findView(layout, id = ViewIds.tv_reset_code_sent_desc)) != null
                && (viewError = ViewFinder.findView(layout, id = ViewIds.v_error)) != null) {
            FrameLayout frameLayout = (FrameLayout) layout;
            // Arguments are positional and must match the LayoutBinding constructor order.
            // frameLayout fills both the root slot and a later container slot.
            views = new LayoutBinding(frameLayout, info_code, info_confirm, info_phone, info_pwd, frameLayout, confirm_pwd, visible_pwd, icon_right, confirm_pwd_view, customer_care, phone_view, pwd_view, rega_code_sent_view, rega_sent_view, customer_email, customer_phone, expires, forgot_code, introduce_text, reset_title, rega_code_sent, request, resend_code, reset_code_sent, reset_sent_desc, JalveDorErrorBinding.bind(viewError));
            errorViews = (JalveDorErrorBinding) views.bottomBar;
            // One listener class serves all icons. Its integer picks the action: 0–3 here, and 4
            // for the tooltip view in onViewCreated.
            views.resendCodeText.setOnClickListener(new ResetPasswordIconListener(this, 0));
            views.requestCodeText.setOnClickListener(new ResetPasswordIconListener(this, 1));
            views.showPasswordIcon.setOnClickListener(new ResetPasswordIconListener(this, 2));
            views.showConfirmPasswordIcon.setOnClickListener(new ResetPasswordIconListener(this, 3));
            // A TextView keeps only one editor-action listener, so the DoneActionListener set in
            // onViewCreated replaces this one.
            views.confirmPasswordInput.setOnEditorActionListener(new EditorActionDispatcher(this, 13));
            return views.getRoot();
        }

        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view that was missing.
        String missingId = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void Y7() {
        super.Y7();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userViewColor = y7().getColor(ResourceIds2.bg_user_view);
        blackColor = y7().getColor(ResourceIds2.black);
        // For IOM the phone field takes free text with a username hint, and phoneLayout is hidden.
        if (RegionFlags.isIom()) {
            views.phoneInput.setHint(StringIds2.label_username);
            views.phoneInput.setInputType(InputType.TYPE_CLASS_TEXT);
            views.phoneLayout.setVisibility(View.GONE);
        }
        // The expiry text is shown only for KE and TZ. onIndexChanged and onSelected fill it in.
        if (RegionFlags.isKe() || RegionFlags.isTz()) {
            views.expiresTimeText.setVisibility(View.VISIBLE);
        }
        // Inflated with no parent because it becomes the tooltip's content rather than part of
        // this layout.
        final View customView = getLayoutInflater().inflate(CommonLayouts.custom_tooltip_layout, null);
        // The builder is configured field by field and kept in this.tooltipBuilder. It is anchored
        // to passwordLayout with gravity 1.
        final TooltipBuilder tooltipBuilder = new TooltipBuilder(o7());
        tooltipBuilder.binding = new PushManager();
        tooltipBuilder.showing = true;
        tooltipBuilder.dismissOnOutside = true;
        tooltipBuilder.content = customView;
        tooltipBuilder.dismissOnTouch = false;
        tooltipBuilder.root = (ViewGroup) e0_3;
        // The debug flag follows the site-type-three region check.
        tooltipBuilder.debug = RegionFlags.isSiteTypeThree();
        tooltipBuilder.anchor = views.passwordLayout;
        tooltipBuilder.gravity = 1;
        this.tooltipBuilder = tooltipBuilder;
        EditTextFocusListener editTextFocusListener = new EditTextFocusListener(this, 9);
        // Password rule hints differ per region
        int[] messages = new int[0];
        // The checks run in order IOM, ZA, TZ, KE, and any other region keeps the empty array. For
        // example, ZA gets five hints (length, upper, lower, number, symbol) and IOM the first
        // four of those.
        if (RegionFlags.isIom()) {
            messages = new int[]{StringIds2.character_long, StringIds2.uppercase_letter, StringIds2.lowercase_letter, StringIds2.add_number};
        } else if (RegionFlags.isZa()) {
            messages = new int[]{StringIds2.character_long, StringIds2.uppercase_letter, StringIds2.lowercase_letter, StringIds2.add_number, StringIds2.add_symbol};
        } else if (RegionFlags.isTz()) {
            messages = new int[]{StringIds2.character_long_tz};
        } else if (RegionFlags.isKe()) {
            messages = new int[]{StringIds2.character_long_ke};
        }
        SettingsEditText passwordInput = views.passwordInput;
        // The watcher receives the input it watches and the region's hint array.
        passwordInput.addTextChangedListener(new PasswordWatcher(this, passwordInput, messages));
        views.passwordInput.setOnFocusChangeListener(editTextFocusListener);
        // Variant 4 of the shared icon listener handles clicks on the tooltip content.
        customView.setOnClickListener(new ResetPasswordIconListener(this, 4));
        // The code-sent layout starts hidden, and showResendViews reveals it outside KE.
        views.codeSentLayout.setVisibility(View.GONE);
        ((TextView) errorViews.errorTitle).setVisibility(View.VISIBLE);
        // Replaces the editor-action listener set in onCreateView.
        views.confirmPasswordInput.setOnEditorActionListener(new DoneActionListener(this, 1));
    }


    @Override
    public final void P7() {
        super.P7();
        // The receiver is unregistered, the receiver and retriever are dropped and the launcher
        // unregistered when the view is torn down, so callbacks no longer reach a destroyed view.
        unregisterSmsReceiver(smsReceiver);
        smsReceiver = null;
        resultLauncher.unregister();
        smsRetriever = null;
    }

    @Override
    public final void showTermsAndConditionsDialog(String str, String str2, String str3) {
        final androidx.fragment.app.n_2 instance = TermsDialogFragment.newInstance(str, str2, str3);
        instance.D8(true);
        instance.F8(y, "");
    }

    /**
     * Loading state isn't shown on this screen, so this does nothing.
     */
    @Override
    public final void setLoadingVisible(boolean isLoading) {

    }

    @Override
    public final void onStarted() {
        Context context = o7();
        int defaultValue = ResetPasswordActivity.DEFAULT_PAGE;
        // Opens ResetPasswordActivity with a bare intent carrying no extras.
        startActivity(new Intent(context, ResetPasswordActivity.class));
    }

    @Override
    public final boolean[] getFieldStates() {
        // Fixed five-entry array in which only the second entry is false.
        return new boolean[]{true, false, true, true, true};
    }


    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_reset_pwd_step2;
    }

    @Override
    public final void resetViewState() {

    }

    @Override
    public final void clearErrors() {

    }

    @Override
    public final void showIdNumberError(int errorMsg) {
        // ID-number errors go through onProgress, so they appear on the phone input.
        onProgress(errorMsg);
    }

    @Override
    public final void showPhoneError(int errorMsg) {

    }

    @Override
    public final void showOptionsDialog(String reg, boolean b, String dob, boolean b1) {
        // The arguments are ignored. The method always opens the success screen with the
        // reset-password title and success text.
        startActivity(SuccessfullySetActivity.newIntent(o7(), StringIds2.reset_pwd_title, StringIds2.reset_pwd_success));
    }

    @Override
    public final void resetPassword(ResetPasswordParams resetPasswordParams) {
        // The params are ignored. This only switches to the resend views and starts their timers.
        showResendViews();
    }

    @Override
    public final void showNewLabel() {
    }

    @Override
    public final void applyStatusZero(int i) {

    }

    @Override
    public final void showInfoDialog(String s, String s1) {

    }


    @Override
    public final void onIndexChanged(int ticks) {
        // A count of exactly 1 picks the singular hour string and any other count the plural. For
        // example, 3 gives the "hours" form with 3, and 0 also takes the plural.
        views.expiresTimeText.setText(getString(ticks == 1 ? StringIds2.expires_within_x_hour : StringIds2.expires_within_x_hours, Integer.valueOf(ticks)));
    }

    @Override
    public final void onSelected(int sent) {
        // Same singular/plural choice as onIndexChanged, but in minutes. For example, 1 gives the
        // "minute" form.
        views.expiresTimeText.setText(getString(sent == 1 ? StringIds2.expires_within_x_minute : StringIds2.expires_within_x_minutes, Integer.valueOf(sent)));
    }

    @Override
    public final void onReset() {
        // Shows the customer-care block and hides both code links, the same as showNetworkError.
        views.customerCareErrorLayout.setVisibility(View.VISIBLE);
        views.forgotCodeText.setVisibility(View.GONE);
        views.resendCodeText.setVisibility(View.GONE);
    }

    @Override
    public final void onPairUpdated(String username, String code) {
        // Username and password must be set on the presenter before login is called, because login
        // takes neither of them as an argument.
        loginPresenter.setUsername(username);
        loginPresenter.setPassword(code);
        loginPresenter.login(null, "password", true);
    }

    @Override
    public final void onProgress(int phone) {
        // Puts the error on the phone or username input.
        views.phoneInput.setError(B7(phone));
    }

    @Override
    public final void showPhoneError2(int error) {
        views.phoneInput.setError(B7(error));
    }

    @Override
    public final void onStepChanged(int error) {
        // Puts the error on the code input. submitResetPassword uses it for an empty code.
        views.codeInput.setError(B7(error));
    }

    /**
     * The int is a string resource id given to setText(int). The title always shows the generic
     * review-errors text, and this path reports password validation failures.
     */
    @Override
    public final void onCodeChanged(int code) {
        ((TextView) errorViews.errorTitle).setVisibility(View.VISIBLE);
        ((TextView) errorViews.errorTitle).setText(B7(StringIds2.please_review_the_following_err));
        ((TextView) errorViews.errorMessage).setVisibility(View.VISIBLE);
        ((TextView) errorViews.errorMessage).setText(code);
        ((LinearLayout) errorViews.errorLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPairChanged(String phone, String code) {
        // Fills the customer-care phone and email texts.
        views.customerPhoneText.setText(phone);
        views.customerEmailText.setText(code);
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void showPasswordError(String errorMsg, int errorRes) {
        // Each part is shown only when it has content, while the error block itself is always
        // shown. For example, a blank message with a non-zero errorRes shows only the message
        // line.
        if (ValueUtils.isNotBlank(errorMsg)) {
            ((TextView) errorViews.errorTitle).setVisibility(View.VISIBLE);
            ((TextView) errorViews.errorTitle).setText(errorMsg);
        } else {
            ((TextView) errorViews.errorTitle).setVisibility(View.GONE);
        }
        if (errorRes != 0) {
            ((TextView) errorViews.errorMessage).setVisibility(View.VISIBLE);
            ((TextView) errorViews.errorMessage).setText(B7(errorRes));
        } else {
            ((TextView) errorViews.errorMessage).setVisibility(View.GONE);
        }
        ((LinearLayout) errorViews.errorLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showDialogWithFields(String s, String s1, String s2, String s3) {
        final androidx.fragment.app.n_2 instance = TermsDialogFragment2.newInstance(s, s1, s2, s3);
        instance.D8(true);
        instance.F8(y, "");
    }

    @Override
    public final void onErrorCode(int errorRes) {
        // Puts the error on the confirm-password input.
        views.confirmPasswordInput.setError(B7(errorRes));
    }

    @Override
    public final void showNetworkError() {
        views.customerCareErrorLayout.setVisibility(View.VISIBLE);
        views.forgotCodeText.setVisibility(View.GONE);
        views.resendCodeText.setVisibility(View.GONE);
    }

    @Override
    public final void showErrorAt(int i, int j) {

    }

    @Override
    public final void onMessage(String message) {
        ((TextView) errorViews.errorTitle).setVisibility(View.GONE);
        ((TextView) errorViews.errorMessage).setVisibility(View.VISIBLE);
        ((TextView) errorViews.errorMessage).setText(message);
        ((LinearLayout) errorViews.errorLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void setLoginButtonStates(boolean authBtnEnabled, boolean isHttp, boolean showProgressHttp) {

    }

    public final void onCodeSent() {
        showResendViews();
    }


    /**
     * Hides the error block and clears errors on the phone, code and confirm inputs.
     */
    public final void clearFieldErrors() {
        ((LinearLayout) errorViews.errorLayout).setVisibility(View.GONE);
        views.phoneInput.setError(null);
        views.codeInput.setError(null);
        views.confirmPasswordInput.setError(null);
    }

    public final void submitResetPassword() {
        // The keyboard is hidden and focus cleared before validation starts.
        Logger2.hideKeyboard(e0_3);
        Logger2.clearFocus(e0_3);
        ((LinearLayout) errorViews.errorLayout).setVisibility(View.GONE);
        views.customerCareErrorLayout.setVisibility(View.GONE);
        ResetPasswordPresenter2 presenter = this.resetPasswordPresenter;
        String phone = views.phoneInput.getTxt();
        String code = views.codeInput.getTxt();
        String password = views.passwordInput.getTxt();
        String confirmPassword = views.confirmPasswordInput.getTxt();
        // resetParams is created once and reused, with its password and user overwritten on every
        // submit before the validators read them.
        if (presenter.resetParams == null) {
            presenter.resetParams = new ResetPasswordParams();
        }
        presenter.resetParams.setPwd(password);
        presenter.resetParams.setUsr(phone);
        // Every field is validated so that all errors are shown at once
        boolean empty = TextUtils.isEmpty(code);
        int codeError;
        // TextUtils.isEmpty is true for both null and "", and either one yields err_input_empty.
        if (empty) {
            codeError = StringIds.err_input_empty;
        } else {
            codeError = 0;
        }
        if (codeError != 0) {
            onStepChanged(codeError);
        }
        // Each validator returns 0 when valid or an error resource id. Results combine with &=
        // rather than &&, so every check runs even after an earlier one fails.
        boolean valid = codeError == 0;
        int validateUsr = presenter.resetParams.validateUsr();
        if (validateUsr != 0) {
            showPhoneError2(validateUsr);
        }
        valid &= validateUsr == 0;
        int validatePwd = presenter.resetParams.validatePwd();
        if (validatePwd != 0) {
            onCodeChanged(validatePwd);
        }
        valid &= validatePwd == 0;
        // IOM skips the confirm-password check.
        if (!RegionFlags.isIom()) {
            int validateConfirmPwd = presenter.resetParams.validateConfirmPwd(confirmPassword);
            if (validateConfirmPwd != 0) {
                onErrorCode(validateConfirmPwd);
            }
            valid &= validateConfirmPwd == 0;
        }
        // On any failure the simple class name is logged and no request is sent.
        if (!valid) {
            logError(ResetPasswordPresenter2.class.getSimpleName());
        } else {
            // The request uses a new params object rather than resetParams. The phone text goes
            // into both usr and username, and the code becomes the otp.
            ResetPasswordParams params = new ResetPasswordParams();
            params.setUsr(phone);
            params.setUsername(phone);
            params.setPwd(password);
            params.setOtp(code);
            AuthRepository authRepository = presenter.authApi;
            String apiVersion = ApiVersionDetector.getApiVersion();
            // The call runs on the IO scheduler and results arrive on the main scheduler.
            // ResetCodeCallback variants 2 and 3 bracket the request at subscribe and after
            // termination, and ResponseSubscriber receives the phone and password.
            Subscription subscription = authRepository.api.resetPasswordStep2(apiVersion, params)
                    .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                    .doOnSubscribe(new ResetCodeCallback(presenter, 2)).doAfterTerminate(new ResetCodeCallback(presenter, 3))
                    .subscribe(new ResponseSubscriber(presenter, phone, password, 1));
            // The subscription is kept in the presenter's collection.
            presenter.subscriptions.add(subscription);
        }
    }

    public final void startResendTimers() {
        // All three code links are hidden at once. ZA posts ResetPasswordErrorRunnable variant 0
        // after 20 000 ms, KE posts variant 1 after 60 000 ms, and other regions get no timer.
        views.requestCodeText.setVisibility(View.GONE);
        views.forgotCodeText.setVisibility(View.GONE);
        views.resendCodeText.setVisibility(View.GONE);
        if (RegionFlags.isZa()) {
            // A no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one.
            new Handler().postDelayed(new ResetPasswordErrorRunnable(this, 0), 20000L);
        }
        if (RegionFlags.isKe()) {
            new Handler().postDelayed(new ResetPasswordErrorRunnable(this, 1), 60000L);
        }

    }

    public final void showResendViews() {
        // KE hides the request link and shows the container, while other regions hide the forgot
        // and resend links and show the code-sent layout. Both paths then start the timers.
        if (RegionFlags.isKe()) {
            views.requestCodeText.setVisibility(View.GONE);
            ((RelativeLayout) views.container).setVisibility(View.VISIBLE);
        } else {
            views.forgotCodeText.setVisibility(View.GONE);
            views.resendCodeText.setVisibility(View.GONE);
            views.codeSentLayout.setVisibility(View.VISIBLE);
        }
        startResendTimers();
    }

    public final void requestResetCode() {
        views.customerCareErrorLayout.setVisibility(View.GONE);
        ((LinearLayout) errorViews.errorLayout).setVisibility(View.GONE);
        // Sends the phone input text, an empty string, the phone field and true to the presenter.
        resetPasswordPresenter1.resetPassword(views.phoneInput.getTxt(), "", phone, true);
    }

    public final void togglePasswordVisibility(final ImageView imageView) {
        // The icon id picks the field: img_show_pwd controls the password input, and any other
        // icon controls the confirmation input.
        SettingsEditText settingsEditText = imageView.getId() == ViewIds.img_show_pwd ? views.passwordInput : views.confirmPasswordInput;
        // A non-null transformation means the text is masked. Setting it to null reveals the text,
        // and the icon changes to match.
        if (settingsEditText.getTransformationMethod() != null) {
            settingsEditText.setTransformationMethod(null);
            imageView.setImageResource(DrawableIds.ic_pwd_hide);
        } else {
            settingsEditText.setTransformationMethod(new PasswordTransformationMethod());
            imageView.setImageResource(DrawableIds.ic_pwd_show);
        }
        // Moves the cursor to the end of the text after the switch.
        settingsEditText.setSelection(settingsEditText.getTxt().length());
    }

    // Listens for the code SMS through the SMS retriever
    public final void registerSmsReceiver() {
        // Any earlier receiver goes to unregisterSmsReceiver before a new one replaces it.
        unregisterSmsReceiver(smsReceiver);
        smsReceiver = new SMSReceiver();
        // The TaskCallbacks variant 6 listener receives what the receiver gets.
        smsReceiver.listener = new TaskCallbacks(this, 6);
        // SMS_RETRIEVED is the Play services SMS Retriever action. Registering with the SEND
        // permission limits delivery to senders that hold that permission.
        final IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Both registration and retriever start are skipped when u6() returns null.
        if (u6() != null) {
            l8().registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
        if (u6() != null) {
            // The cast needs the host to be ResetPasswordActivity, or it throws
            // ClassCastException.
            ResetPasswordActivity activity = (ResetPasswordActivity) u6();
            g_2 retrieverTask = (smsRetriever = new SmsRetrieverHelper(activity)).startRetriever();
            // Success and failure on the retriever task go to the fixed ResultCallbacks constants.
            retrieverTask.addSuccessListener(ResultCallbacks.CALLBACK_1);
            retrieverTask.addFailureListener(ResultCallbacks.CALLBACK_2);
        }
    }

}
