/*
 * Runs a login dialog: O7 inflates the layout, checks that each required view exists and packs
 * them into a PanelBinding, and then a8 and W7 attach click, focus, text and editor listeners.
 * Typed credentials flow into LoginPresenter through setUsername, setPassword and login, and the
 * ViewListener methods here show field errors, blocked or dormant notices and terms dialogs, or
 * start MainActivity once login succeeds. RegionFlags choose the title and forgot-password texts,
 * the username hint, the registration screen and the button drawables, while stored fingerprint or
 * pattern credentials decide whether the quick-login icon shows. When live chat is enabled, a
 * Handler posts a RetryTask after an idle delay in seconds; user interaction and W7 restart the
 * delay, and U7 and P7 cancel it.
 */
package login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.SharedHolder;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import views.ViewFinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.MainActivity;

import app.login.LoginPresenter;
import app.login.ViewListener;
import app.velderio.fragments.BaseDialogFragment;
import app.binding2.PanelBinding;
import chat.consumer.view.DialogClickListener;
import app.util3.Logger2;
import app.resources3.ResourceIds2;
import app.resources3.DrawableRes;
import app.resources3.StringIds;
import compat.DrawableResolver;
import app.features.RegionFlags;
import listeners.DatePickerListener;
import dialogs.DialogHelper;
import app.conversation3.EditorActionDispatcher;
import app.fingerprint2.FingerprintUtils;
import app.dialog2.FingerprintDialogFragment;
import forgotusername.ClickableLinkSpan;
import app.host.DialogHost;
import app.host.TermsDialogFragment;
import app.host.TermsDialogFragment2;
import app.messages.TaskDispatcher;
import app.dialog.pattern.PatternDialogFragment;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import tracking.TrackingSdk;
import app.ui.ValueUtils;

@SuppressLint("NonConstantResourceId")
public class LoginFragment extends BaseDialogFragment implements ViewListener, DatePickerListener.InteractionOwner {

    /**
     * Passed by U7 to showProgress; a message of 0 leaves the progress label's text unchanged, and
     * with start false the message is not read at all.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in L7 only when the context implements DialogHost, otherwise it stays null;
     * showOptionsDialog casts it to MainActivity and dereferences it, so by then the host must be
     * a MainActivity.
     */
    public DialogHost loginNavigator;
    /**
     * Never assigned in this class, yet O7 dereferences it, so it must be set from outside before
     * O7 runs.
     */
    public LoginPresenter presenter;
    /**
     * Computed once in M7; O7 copies it into presenter.rememberPassword and uses it to pick which
     * saved credentials drive the login button state.
     */
    public boolean fingerprintAvailable;
    /**
     * Loaded in M7 and joined by showUserBlocked into one message: blockedMessage, then
     * contactEmail as the clickable part, then blockedMessageSuffix. loginTitle and
     * loginTitleFinix are the two title choices O7 picks between.
     */
    public String blockedMessage, blockedMessageSuffix, contactEmail,
            loginTitle, loginTitleFinix;
    /**
     * Idle delay in seconds for the live chat RetryTask; applyStatusZero stores it and
     * scheduleRetry turns 0 into 40 and anything below 12 into 12.
     */
    public int retryDelay;
    /**
     * Both stay null unless O7 finds live chat enabled, and every scheduling and cancelling path
     * checks both for null first, so with live chat off the retry logic does nothing.
     */
    public Handler retryHandler;
    public RetryTask retryRunnable;
    /**
     * Ensures W7 adds the two text watchers only once; adding them on each resume would stack
     * duplicate watchers on the same fields.
     */
    private boolean textWatchersAdded;
    /**
     * Resolved in M7 and used by showUserBlocked to color the contact email span.
     */
    public int errorColor;
    /**
     * Null until O7 succeeds; every later method reads views through it, so none of them may run
     * before O7.
     */
    public PanelBinding binding;
    /**
     * Read from the "type" key in M7, forwarded to the fingerprint and pattern dialogs and used as
     * the intent action in showOptionsDialog; P7 clears it.
     */
    public String loginType;

    /**
     * Puts the login type under the "type" key of a new Bundle and hands that bundle to t8; M7
     * later reads the same "type" key back from m.
     */
    public static LoginFragment newInstance(String loginType) {
        LoginFragment loginFragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString("type", loginType);
        loginFragment.t8(args);
        return loginFragment;
    }

    @Override
    public int getLayoutId() {
        // Same layout that O7 inflates.
        return LayoutIds.fragment_login;
    }

    @Override
    public void L7(Context context) {
        // The superclass's L7 runs before the host is checked.
        super.L7(context);
        if (context instanceof DialogHost) {
            // The host is kept only when it implements DialogHost; any other context leaves
            // loginNavigator unchanged.
            loginNavigator = (DialogHost) context;
        }
    }

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        // loginType is set only when m is non-null and holds a "type" key; otherwise it keeps its
        // previous value, which is null for a new instance.
        BaseBundle args = m;
        if (args != null && args.containsKey("type")) {
            loginType = args.getString("type");
        }
        // t8 is called with null only after "type" has been copied into loginType, so nothing here
        // needs m again.
        t8(null);
        // Checked once per M7 call, so a change on the device while the fragment lives is not
        // noticed until a new instance is created.
        fingerprintAvailable = FingerprintUtils.isFingerprintAvailable(o7());
        // Every display string is resolved once here, so showUserBlocked and O7 can use them
        // without further lookups.
        blockedMessage = B7(StringIds2.user_blocked);
        contactEmail = B7(StringIds2.cc_email);
        blockedMessageSuffix = B7(StringIds2.user_blocked2);
        loginTitle = B7(StringIds2.login_to_sport_pesa);
        loginTitleFinix = B7(StringIds2.login_to_finix);
        // Resolved as a plain int color for the ForegroundColorSpan in showUserBlocked.
        errorColor = y7().getColor(ResourceIds2.red_err);
    }

    @Override
    public View O7(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with no parent and attachToRoot false; the root must be a FrameLayout, because
        // it is cast to one below and returned as the dialog content.
        View root = r7().inflate(LayoutIds.fragment_login, null, false);
        // i always holds the id of the view being looked up, so when a lookup fails and the
        // nesting falls through, the exception at the bottom names exactly that id.
        int i = ViewIds.btn_login;
        Button btnLogin = (Button) ViewFinder.findChildViewById(root, i);
        if (btnLogin != null) {
            i = ViewIds.btn_register;
            Button btnRegister = (Button) ViewFinder.findChildViewById(root, i);
            if (btnRegister != null) {
                i = ViewIds.cb_remember;
                CheckBox chkRemember = (CheckBox) ViewFinder.findChildViewById(root, i);
                if (chkRemember != null) {
                    i = ViewIds.et_phone;
                    SettingsEditText etPhone = (SettingsEditText) ViewFinder.findChildViewById(root, i);
                    if (etPhone != null) {
                        i = ViewIds.et_pwd;
                        SettingsEditText etPwd = (SettingsEditText) ViewFinder.findChildViewById(root, i);
                        if (etPwd != null) {
                            FrameLayout rootFrame = (FrameLayout) root;
                            i = ViewIds.img_close;
                            ImageView imgClose = (ImageView) ViewFinder.findChildViewById(root, i);
                            if (imgClose != null) {
                                i = ViewIds.img_fingerprint_pattern;
                                ImageView imgFingerprint = (ImageView) ViewFinder.findChildViewById(root, i);
                                if (imgFingerprint != null) {
                                    i = ViewIds.img_show_pwd;
                                    ImageView imgShowPwd = (ImageView) ViewFinder.findChildViewById(root, i);
                                    if (imgShowPwd != null) {
                                        i = ViewIds.img_sp_logo;
                                        ImageView imgLogo = (ImageView) ViewFinder.findChildViewById(root, i);
                                        if (imgLogo != null) {
                                            i = ViewIds.ll_btn_login;
                                            LinearLayout llBtnLogin = (LinearLayout) ViewFinder.findChildViewById(root, i);
                                            if (llBtnLogin != null) {
                                                i = ViewIds.ll_exclude_err;
                                                LinearLayout llExcludeErr = (LinearLayout) ViewFinder.findChildViewById(root, i);
                                                if (llExcludeErr != null) {
                                                    i = ViewIds.ll_inputs;
                                                    LinearLayout llInputs = (LinearLayout) ViewFinder.findChildViewById(root, i);
                                                    if (llInputs != null) {
                                                        i = ViewIds.ll_remember;
                                                        LinearLayout llRemember = (LinearLayout) ViewFinder.findChildViewById(root, i);
                                                        if (llRemember != null) {
                                                            i = ViewIds.tv_forgot_you_pwd;
                                                            TextView tvForgotPwd = (TextView) ViewFinder.findChildViewById(root, i);
                                                            if (tvForgotPwd != null) {
                                                                i = ViewIds.tv_forgot_you_usr;
                                                                TextView tvForgotUsr = (TextView) ViewFinder.findChildViewById(root, i);
                                                                if (tvForgotUsr != null) {
                                                                    i = ViewIds.tv_log_err;
                                                                    TextView tvLogErr = (TextView) ViewFinder.findChildViewById(root, i);
                                                                    if (tvLogErr != null) {
                                                                        i = ViewIds.tv_login_title;
                                                                        TextView tvLoginTitle = (TextView) ViewFinder.findChildViewById(root, i);
                                                                        if (tvLoginTitle != null) {
                                                                            i = ViewIds.tv_mail;
                                                                            TextView tvMail = (TextView) ViewFinder.findChildViewById(root, i);
                                                                            if (tvMail != null) {
                                                                                i = ViewIds.tv_new;
                                                                                TextView tvNew = (TextView) ViewFinder.findChildViewById(root, i);
                                                                                if (tvNew != null) {
                                                                                    i = ViewIds.v_lp_button;
                                                                                    View vPb = ViewFinder.findChildViewById(root, i);
                                                                                    if (vPb != null) {
                                                                                        // The progress view is wrapped as SharedHolder; its fields i
                                                                                        // (the floating action button) and j (the label) are
                                                                                        // used by showProgress and the click listeners.
                                                                                        SharedHolder progressButton = SharedHolder.k(vPb);
                                                                                        i = ViewIds.v_separator;
                                                                                        View separator = ViewFinder.findChildViewById(root, i);
                                                                                        if (separator != null) {
                                                                                            i = ViewIds.v_separator_forgot;
                                                                                            View separatorForgot = ViewFinder.findChildViewById(root, i);
                                                                                            if (separatorForgot != null) {
                                                                                                // Only once every lookup has succeeded are the views
                                                                                                // handed to PanelBinding, so binding is never left
                                                                                                // half built.
                                                                                                binding = new PanelBinding(rootFrame,
                                                                                                        btnLogin, btnRegister, chkRemember, etPhone, etPwd,
                                                                                                        imgClose, imgFingerprint, imgShowPwd, imgLogo,
                                                                                                        llExcludeErr, llInputs, tvForgotPwd, tvForgotUsr,
                                                                                                        tvLogErr, tvLoginTitle, tvMail, tvNew,
                                                                                                        progressButton, separator, separatorForgot);

                                                                                                // A RegionFlags check picks which of the two titles
                                                                                                // loaded in M7 is shown.
                                                                                                tvLoginTitle.setText(RegionFlags.isFinix() ? loginTitleFinix : loginTitle);

                                                                                                // rememberPassword mirrors fingerprint availability,
                                                                                                // and handleClick and updateFingerprintButton test
                                                                                                // it before offering fingerprint login.
                                                                                                presenter.rememberPassword = fingerprintAvailable;
                                                                                                // With fingerprint available, the second argument
                                                                                                // carries whether fingerprint credentials are
                                                                                                // stored; without it, only the third argument,
                                                                                                // whether pattern credentials are stored, can switch
                                                                                                // the quick-login button on. The call goes through
                                                                                                // presenter.view rather than this fragment directly.
                                                                                                if (fingerprintAvailable) {
                                                                                                    ((ViewListener) presenter.view).setLoginButtonStates(true,
                                                                                                            presenter.credentialsStore.hasFingerprintCredentials(), false);
                                                                                                } else {
                                                                                                    ((ViewListener) presenter.view).setLoginButtonStates(false,
                                                                                                            false, presenter.credentialsStore.hasPatternCredentials());
                                                                                                }

                                                                                                // Only the KE and TZ regions get a different
                                                                                                // forgot-password text; other regions keep the text
                                                                                                // from the layout.
                                                                                                if (RegionFlags.isKe()) {
                                                                                                    binding.titleText.setText(StringIds2.action_forgot_password_sms_or_ussd);
                                                                                                } else if (RegionFlags.isTz()) {
                                                                                                    binding.titleText.setText(StringIds2.action_forgot_password_sms);
                                                                                                }

                                                                                                // For IoM the first field becomes a plain-text
                                                                                                // username field and the extra views are shown and
                                                                                                // enabled; W7 enables subtitleText again on each
                                                                                                // resume because handleClick disables it when
                                                                                                // starting ForgotUserActivity.
                                                                                                if (RegionFlags.isIom()) {
                                                                                                    ((SettingsEditText) binding.leftDivider).setHint(StringIds2.label_username);
                                                                                                    ((SettingsEditText) binding.leftDivider).setInputType(InputType.TYPE_CLASS_TEXT);
                                                                                                    binding.bottomDivider.setVisibility(View.VISIBLE);
                                                                                                    binding.subtitleText.setVisibility(View.VISIBLE);
                                                                                                    binding.subtitleText.setEnabled(true);
                                                                                                }

                                                                                                // Makes the window of m0 transparent so only the
                                                                                                // layout's own background is drawn.
                                                                                                m0.getWindow().setBackgroundDrawable(new
                                                                                                        ColorDrawable(Color.TRANSPARENT));

                                                                                                // The handler and RetryTask are created only here,
                                                                                                // and the first post happens right away with the
                                                                                                // current retryDelay, 40 seconds if applyStatusZero
                                                                                                // has not been called yet.
                                                                                                if (Logger2.isLiveChatEnabled()) {
                                                                                                    retryHandler = new Handler();
                                                                                                    retryRunnable =
                                                                                                            new RetryTask(this, 0);
                                                                                                    scheduleRetry();
                                                                                                }

                                                                                                return rootFrame;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; for example, if tv_mail is
        // absent, i equals ViewIds.tv_mail and the message carries that resource name.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " +
                missingId);
    }

    @Override
    public void a8(View view, Bundle savedInstanceState) {
        // Each click listener gets this fragment and its own index from 0 to 9. The focus listener
        // with index 0 on binding.rightDivider is replaced on every W7 call by one with index 2,
        // because a view keeps only one focus listener.
        super.a8(view, savedInstanceState);

        ((CheckBox) binding.inputView)
                .setOnClickListener(
                        new ClickListener(
                                this,
                                0
                        )
                );
        ((TextView) ((SharedHolder) binding.extra).j)
                .setOnClickListener(
                        new ClickListener(
                                this,
                                1
                        )
                );
        ((FloatingActionButton) ((SharedHolder) binding.extra).i)
                .setOnClickListener(
                        new ClickListener(
                                this,
                                2
                        )
                );
        ((ImageView) binding.overlayView)
                .setOnClickListener(
                        new ClickListener(
                                this,
                                3
                        )
                );
        binding.leftIcon
                .setOnClickListener(
                        new ClickListener(
                                this,
                                4
                        )
                );
        binding.primaryButton
                .setOnClickListener(
                        new ClickListener(
                                this,
                                5
                        )
                );
        binding.titleText
                .setOnClickListener(
                        new ClickListener(
                                this,
                                6
                        )
                );
        binding.secondaryButton
                .setOnClickListener(
                        new ClickListener(
                                this,
                                7
                        )
                );
        binding.rightIcon
                .setOnClickListener(
                        new ClickListener(
                                this,
                                8
                        )
                );
        binding.subtitleText
                .setOnClickListener(
                        new ClickListener(
                                this,
                                9
                        )
                );
        ((SettingsEditText) binding.rightDivider).setOnFocusChangeListener(
                new FocusChangeListener(
                        this,
                        0
                )
        );
    }

    /**
     * With start true the button is shown, the label text is replaced only when msg is non-zero,
     * and the label fades in; with start false both are hidden and msg is ignored.
     */
    public void showProgress(int msg, boolean start) {
        if (start) {
            ((FloatingActionButton) ((SharedHolder) binding.extra).i).show();
            if (msg != 0) {
                ((TextView) ((SharedHolder) binding.extra).j).setText(msg);
            }

            // Fades the label in from transparent to opaque over 1000 ms; setFillAfter keeps it
            // opaque when the animation ends instead of snapping back to the start value.
            Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
            fadeIn.setFillAfter(true);
            fadeIn.setDuration(1000L);
            fadeIn.setAnimationListener(new FadeInListener(this, 0));
            ((TextView) ((SharedHolder) binding.extra).j).startAnimation(fadeIn);
        } else {
            ((FloatingActionButton) ((SharedHolder) binding.extra).i).hide();
            ((TextView) ((SharedHolder) binding.extra).j).setVisibility(View.GONE);
        }
    }

    /**
     * The parameter names go by position, not content: O7 passes whether fingerprint credentials
     * exist as the second argument and whether pattern credentials exist as the third.
     */
    @Override
    public void setLoginButtonStates(boolean rememberMe, boolean gotPattern, boolean gotPassword) {
        // First case: both flags true show the top view and the right icon over the combined login
        // background, but the icon's image is left as set elsewhere.
        if (rememberMe && gotPattern) {
            binding.topView.setVisibility(View.VISIBLE);
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.primaryButton.setBackground(DrawableResolver.getDrawable(o7(),
                    RegionFlags.isFinix() ?
                            DrawableIds.btn_login_with_fingerprint_pattern_finix :
                            DrawableIds.btn_login_with_fingerprint_pattern));
        } else {
            // Second case: a true third argument shows the pattern icon, picked by a RegionFlags
            // check, over the combined background.
            if (gotPassword) {
                binding.topView.setVisibility(View.VISIBLE);
                binding.rightIcon.setImageResource(
                        ((RegionFlags.isFinix()) ?
                                DrawableIds.ic_pattern_finix :
                                DrawableIds.ic_pattern));
                binding.rightIcon.setVisibility(View.VISIBLE);
                binding.primaryButton.setBackground(DrawableResolver.getDrawable(o7(),
                        RegionFlags.isFinix() ?
                                DrawableIds.btn_login_with_fingerprint_pattern_finix :
                                DrawableIds.btn_login_with_fingerprint_pattern));
            } else {
                // Neither case applies, so the quick-login views are removed from layout and the
                // plain login drawable is restored.
                binding.topView.setVisibility(View.GONE);
                binding.rightIcon.setVisibility(View.GONE);
                binding.primaryButton.setBackground(DrawableResolver.getDrawable(o7(),
                        RegionFlags.isFinix() ?
                                DrawableRes.btn_finix_yellow :
                                DrawableRes.btn_login));
            }
        }
    }

    @Override
    public void showPasswordError(String key, int msgId) {
        // Opens ResetPasswordActivity carrying the key as "id" and the resolved message text as
        // "content"; the plain forgot-password tap in handleClick starts the same activity with no
        // extras.
        Intent intent = new Intent(
                u6(),
                ResetPasswordActivity.class
        );
        Bundle args = new Bundle();
        args.putString(
                "id",
                key
        );
        args.putString(
                "content",
                B7(msgId)
        );
        intent.putExtras(args);
        y8(intent);
    }

    @Override
    public void showPhoneError(int msgId) {
        ((SettingsEditText) binding.leftDivider).setError(
                B7(msgId)
        );
    }

    @Override
    public void showNewLabel() {
        // The view is only ever shown here; nothing in this class hides it again.
        binding.footnoteText.setVisibility(
                View.VISIBLE
        );
    }

    @Override
    public void showUserBlocked() {
        // The span receives this fragment and index 1, and is applied only to the email part of
        // the message.
        ClickableLinkSpan clickSpan =
                new ClickableLinkSpan(
                        this,
                        1
                );
        // Hides captionText, which showSelfExcluded shows, so the blocked and self-excluded
        // notices do not appear together.
        binding.captionText.setVisibility(
                View.GONE
        );
        SpannableStringBuilder builder =
                new SpannableStringBuilder(
                        blockedMessage
                );
        builder.append(
                contactEmail
        );
        builder.append(
                blockedMessageSuffix
        );
        // The email occupies [preLen, preLen + hiLen); for example, a 20-character message and a
        // 15-character email give spans over characters 20 to 35, ending just before the suffix.
        int preLen =
                blockedMessage.length();
        int hiLen =
                contactEmail.length();
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the email outside the link,
        // bold and color spans.
        builder
                .setSpan(
                        clickSpan,
                        preLen,
                        (hiLen + preLen),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
        builder.setSpan(
                new StyleSpan(
                        Typeface.BOLD
                ),
                preLen,
                (hiLen +
                        preLen),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        builder.setSpan(
                new ForegroundColorSpan(
                        errorColor
                ),
                preLen,
                (hiLen +
                        preLen),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.valueText.setText(builder);
        // LinkMovementMethod is what lets a TextView pass taps on a clickable span to that span;
        // without it the email would look styled but react to nothing.
        binding
                .valueText
                .setMovementMethod(
                        LinkMovementMethod.getInstance()
                );
        // leftPanel stays visible until updatePasswordState or updateFingerprintButton hides it
        // again.
        binding.leftPanel.setVisibility(
                View.VISIBLE
        );
    }

    @Override
    public void showSelfExcluded() {
        // The inverse of showUserBlocked: captionText is shown while sharing the same leftPanel.
        binding.captionText.setVisibility(
                View.VISIBLE
        );
        binding.leftPanel.setVisibility(
                View.VISIBLE
        );
    }

    @Override
    public void showDormant(boolean isMaxFailedAttempts) {
        // The helper's context is used for the Dialog below, and its analytics field is given a
        // TaskDispatcher bound to this fragment.
        DialogHelper dialogHelper = new DialogHelper(o7());
        dialogHelper.analytics = new TaskDispatcher(this, 0);
        // true selects the recreate-account texts and the register action; false selects the
        // locked-account texts with the deposit action and an SMS text as secondText.
        String title = B7(isMaxFailedAttempts ?
                StringIds2.account_should_be_recreated_title :
                StringIds2.account_locked_title);
        String desc = B7(isMaxFailedAttempts ?
                StringIds2.account_should_be_recreated_desc :
                StringIds2.account_locked_desc);
        String firstText = B7(isMaxFailedAttempts ?
                StringIds2.register_now :
                StringIds2.make_a_deposit);
        String secondText;
        if (isMaxFailedAttempts) {
            // The empty string does more than fill the label: the visibility check for btnFirst
            // below depends on it.
            secondText = "";
        } else {
            secondText = B7(StringIds2.send_accept_sms);
        }
        String noText = B7(StringIds.action_not_now);
        Dialog dialog = new Dialog(dialogHelper.context);
        // requestWindowFeature must come before setContentView, as Android rejects feature
        // requests once content has been added.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_dormant_auth);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(ViewIds.tv_title)).setText(title);
        ((TextView) dialog.findViewById(ViewIds.tv_desc)).setText(desc);
        Button btnFirst = (Button) dialog.findViewById(ViewIds.btn_first);
        Button btnSecond = (Button) dialog.findViewById(ViewIds.btn_second);
        Button btnNo = (Button) dialog.findViewById(ViewIds.btn_no);
        btnFirst.setText(firstText);
        btnSecond.setText(secondText);
        btnNo.setText(noText);
        // btnFirst is visible only when secondText is empty, which is the isMaxFailedAttempts
        // case, and btnSecond is always gone, so with false only the "not now" button remains.
        btnFirst.setVisibility(secondText.isEmpty() ? View.VISIBLE : View.GONE);
        btnSecond.setVisibility(View.GONE);
        // One listener, built with secondText and index 3, handles all three buttons.
        DialogClickListener clickListener = new DialogClickListener(dialogHelper, dialog, secondText, 3);
        btnNo.setOnClickListener(clickListener);
        btnFirst.setOnClickListener(clickListener);
        btnSecond.setOnClickListener(clickListener);
        // Not cancelable, so back or outside taps do not dismiss it; one of the buttons must be
        // pressed.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showOptionsDialog(
            String pass,
            boolean status,
            String msg,
            boolean authType
    ) {
        // The dialog is closed through A8 only when I7 holds, before control moves to the
        // activity.
        if (I7()) {
            A8(
                    false,
                    false
            );
        }
        DialogHost navigator = loginNavigator;
        String type = loginType;
        // The cast requires the host from L7 to be a MainActivity; a DialogHost of another type
        // fails here.
        MainActivity activity = (MainActivity) navigator;
        if (ValueUtils.isNotBlank(msg)) {
            // The multiple-markets layout flag is set only for a non-blank msg (the account's market
            // layout), and is true only when msg is "2".
            activity.preferences.setMultipleLayoutSelected(msg.equals("2"));
        }
        // In TZ, a user whose free jackpot value equals "free jackpot" has the already-shown flag
        // cleared, so that offer can be shown again.
        if (RegionFlags.isTz() && activity.preferences.getUser().getFreeJackpot().equals("free jackpot")) {
            activity.preferences.setFreeJpAlreadyShowed(false);
        }
        SportpesaApplication.getInstance();
        // The user is identified to the tracker only when TrackingSdk.instance already exists.
        if (TrackingSdk.instance != null) {
            activity.tracker.identifyUser(activity.preferences.getUserId(),
                    activity.preferences.getUsername(), activity.preferences.getUserCountry());
        }
        // A static flag on MainActivity, set before the new MainActivity intent is started below.
        MainActivity.xtremePushPending = true;
        // SC_OPEN is true only for a non-blank login type, and that same type, possibly null,
        // becomes the intent action.
        boolean hasType = ValueUtils.isNotBlank(type);
        Intent intent = new Intent(activity, MainActivity.class).setFlags(268533760);
        intent.putExtra("auth_pwd", pass);
        intent.putExtra("SC_OPEN", hasType);
        activity.startActivity(intent.setAction(type));
    }

    @Override
    public void showTermsAndConditionsDialog(
            String message,
            String tc,
            String username
    ) {
        // The terms dialog fragment is built from message, tc and username, then D8 is called with
        // true and F8 with y and an empty string.
        n_2 f = TermsDialogFragment.newInstance(
                message,
                tc,
                username
        );
        f.D8(
                true
        );
        f.F8(
                y,
                ""
        );
    }

    @Override
    public void logError(String error) {
        // Does nothing when there are no live chat buttons, so neither the progress view nor its
        // label changes.
        LiveChatButton[] buttons = Logger2.liveChatButtons;
        if (buttons != null &&
                buttons.length > 0) {
            int msg = 0;
            for (
                    LiveChatButton b : buttons
            ) {
                // break leaves only the inner loop, so the outer loop keeps going and the last
                // button whose classNames contain error supplies the message; with no match, msg
                // stays 0.
                for (String c : b.classNames) {
                    if (c.equals(error)) {
                        msg = b.buttonMessage;
                        break;
                    }
                }
            }
            // A non-zero msg shows the progress button with that label; 0 hides it.
            showProgress(
                    msg,
                    msg != 0
            );
        }
    }

    @Override
    public void applyStatusZero(int status) {
        // Only stored; the value takes effect at the next scheduleRetry call, which clamps it, for
        // example 5 to 12 or 0 to 40.
        retryDelay = status;
    }

    @Override
    public void showInfoDialog(String username, String password) {
        ((SettingsEditText) binding.leftDivider).setText(username);
        ((SettingsEditText) binding.leftDivider).setSelection(username.length());
        ((SettingsEditText) binding.rightDivider).setText(password);
        ((SettingsEditText) binding.rightDivider).setSelection(password.length());
        ((CheckBox) binding.inputView).setChecked(password.length() > 0);
    }

    @Override
    public void J7(Bundle savedInstanceState) {
        // J is set to true before the window's callback is replaced.
        J = true;
        Window w = m0.getWindow();
        // When m0 has no window, nothing is wrapped.
        if (w != null) {
            // The window's current callback is given to the wrapper together with u6() and a
            // DatePickerListener bound to this fragment, which implements
            // DatePickerListener.InteractionOwner.
            w.setCallback(
                    new WindowCallbackWrapper(
                            w.getCallback(),
                            u6(),
                            new DatePickerListener(this, 1)
                    )
            );
        }
    }

    @Override
    public void showDialogWithFields(String message, String email, String session, String accountId) {
        // Same pattern as showTermsAndConditionsDialog, with TermsDialogFragment2 built from
        // message, email, session and accountId.
        n_2 f = TermsDialogFragment2.newInstance(
                message,
                email,
                session,
                accountId
        );
        f.D8(
                true
        );
        f
                .F8(
                        y,
                        ""
                );
    }

    public void handleClick(View v) {
        // Views are matched by id rather than by which listener called, so any view with one of
        // these ids gets the same handling.
        int i = v.getId();
        if (i == ViewIds.img_close) {
            // Closes through A8 only when I7 holds, unlike the fingerprint branch below, which
            // calls A8 without checking.
            if (I7()) {
                A8(
                        false,
                        false
                );
            }
        } else if (i == ViewIds.btn_login) {
            // Keyboard and focus are cleared before the current field texts are read and sent to
            // the presenter.
            Logger2.hideKeyboard(t0);
            Logger2.clearFocus(t0);
            presenter.setUsername(
                    ((SettingsEditText) binding.leftDivider).getTxt()
            );
            presenter.setPassword(
                    ((SettingsEditText) binding.rightDivider).getTxt()
            );
            // The remember flag comes from the checkbox, and the method is given as "password" to
            // separate this from fingerprint or pattern logins.
            presenter.login(
                    ((CheckBox) binding.inputView).isChecked(),
                    "password",
                    false
            );
        } else if (i == ViewIds.tv_forgot_you_pwd) {
            y8(
                    new Intent(
                            o7(),
                            ResetPasswordActivity.class
                    )
            );
        } else if (i == ViewIds.tv_forgot_you_usr) {
            // Disabling the link stops a second tap from starting ForgotUserActivity again; W7
            // enables it again for IoM when the fragment resumes.
            binding.subtitleText.setEnabled(
                    false
            );
            y8(
                    new Intent(
                            o7(),
                            ForgotUserActivity.class
                    )
            );
        } else if (i == ViewIds.btn_register) {
            openRegistration();
        } else if (i == ViewIds.img_fingerprint_pattern) {
            A8(
                    false,
                    false
            );
            // Fingerprint wins when it is both allowed and has stored credentials; otherwise the
            // pattern dialog opens only if the presenter has a remembered user, and with neither
            // nothing opens even though A8 has already run.
            if (presenter.rememberPassword &&
                    presenter.credentialsStore.hasFingerprintCredentials()) {
                n_2 f = FingerprintDialogFragment.newInstance(
                        2,
                        loginType
                );
                f.D8(
                        true
                );
                f.F8(
                        y,
                        ""
                );
            } else if (presenter.hasRememberedUser()) {
                n_2 f =
                        PatternDialogFragment.newInstance(
                                2,
                                loginType
                        );
                f.D8(true);
                f.F8(y, "");
            }
        }
    }

    /**
     * Enables login only when the username validates and validatePwd returns 0; the password is
     * passed to the presenter only after the username passes, so an invalid username leaves the
     * presenter's password unchanged.
     */
    public void updatePasswordState() {
        presenter.setUsername(
                ((SettingsEditText) binding.leftDivider).getTxt()
        );
        boolean enabled = false;
        if (presenter.validateUsername()) {
            presenter.setPassword(
                    ((SettingsEditText) binding.rightDivider).getTxt()
            );
            if (presenter.loginParams.validatePwd() == 0) {
                enabled = true;
            }
        }
        binding.primaryButton.setEnabled(enabled);
        // Hides the panel that showUserBlocked and showSelfExcluded reveal, so editing clears
        // those notices.
        binding.leftPanel.setVisibility(
                View.GONE
        );
    }

    public void updateFingerprintButton() {
        presenter
                .setUsername(
                        ((SettingsEditText) binding.leftDivider).getTxt()
                );
        // Uses a looser password rule than updatePasswordState: any non-blank text will do,
        // without validatePwd.
        binding.primaryButton.setEnabled(
                presenter.validateUsername() &&
                        ValueUtils.isNotBlank(
                                ((SettingsEditText) binding.rightDivider).getTxt()
                        )
        );
        binding.leftPanel.setVisibility(
                View.GONE
        );

        // The fingerprint icon and combined background are shown first, then withdrawn if the
        // typed username is not the one saved with the fingerprint credentials; for example,
        // "user1" saved but "user" typed hides the icon and restores the plain button.
        if (presenter.rememberPassword &&
                presenter.credentialsStore.hasFingerprintCredentials()) {
            binding.rightIcon
                    .setImageResource(
                            DrawableIds.ic_fingerprint
                    );
            binding.primaryButton.setBackground(DrawableResolver.getDrawable(o7(),
                    RegionFlags.isFinix() ?
                            DrawableIds.btn_login_with_fingerprint_pattern_finix :
                            DrawableIds.btn_login_with_fingerprint_pattern
            ));
            binding.rightIcon.setVisibility(View.VISIBLE);

            String username = ((SettingsEditText) binding.leftDivider).getTxt();
            // equals is called on the stored username, so the comparison is case-sensitive and
            // exact.
            if (!presenter.credentialsStore
                    .getFingerprintUsername().equals(username)) {
                binding.rightIcon.setVisibility(View.GONE);
                binding.primaryButton.setBackground(DrawableResolver.getDrawable(o7(),
                        RegionFlags.isFinix() ?
                                DrawableRes.btn_finix_yellow :
                                DrawableRes.btn_login
                ));
            }
        } else if (presenter.hasRememberedUser()) {
            binding.rightIcon.setImageResource((RegionFlags.isFinix()) ? DrawableIds.ic_pattern_finix
                    : DrawableIds.ic_pattern);
            binding.primaryButton.setBackground(DrawableResolver.getDrawable(o7(),
                    RegionFlags.isFinix() ?
                            DrawableIds.btn_login_with_fingerprint_pattern_finix :
                            DrawableIds.btn_login_with_fingerprint_pattern));
            binding.rightIcon.setVisibility(View.VISIBLE);
            String username = ((SettingsEditText) binding.leftDivider).getTxt();
            if (!presenter.credentialsStore.getPatternUsername().equals(username)) {
                binding.rightIcon.setVisibility(View.GONE);
                binding.primaryButton.setBackground(DrawableResolver.getDrawable(o7(),
                        RegionFlags.isFinix() ?
                                DrawableRes.btn_finix_yellow :
                                DrawableRes.btn_login
                ));
            }
        }
    }

    public void openRegistration() {
        // The first matching region wins, in the order KE, IoM, TZ, ZA; any other region gets the
        // generic RegistrationActivity.
        Intent intent;
        if (RegionFlags.isKe()) {
            intent = new Intent(o7(),
                    RegistrationKEActivity.class);
        } else if(RegionFlags.isIom()){
            intent = new Intent(o7(),
                    RegistrationIoMActivity.class);
        } else if(RegionFlags.isTz()){
            intent = new Intent(o7(),
                    RegistrationTZActivity.class);
        }else if(RegionFlags.isZa()){
            intent = new Intent(o7(),
                    RegistrationZAActivity.class);
        } else {
            intent = new Intent(o7(),
                    RegistrationActivity.class);
        }
        y8(intent);
        // The "main_register" event is logged after the activity is started, on every call.
        presenter.analytics.logEvent(
                "main_register"
        );
    }

    public void scheduleRetry() {
        // 0 means no delay has been given and becomes 40 seconds; values from 1 to 11, and
        // negatives, are raised to 12; the clamped value is written back so it stays for later
        // calls.
        if (retryDelay == 0) {
            retryDelay = 40;
        } else if (retryDelay < 12) {
            retryDelay = 12;
        }
        if (retryHandler != null && retryRunnable != null) {
            // For example, retryDelay 30 posts the task 30000 ms from now; nothing is posted
            // unless O7 created the handler and the task.
            retryHandler.postDelayed(
                    retryRunnable,
                    retryDelay * 1000L
            );
        }
    }

    /** A touch or key in the dialog restarts the idle timer of the live chat offer. */
    @Override
    public void onUserInteraction() {
        if (retryHandler != null && retryRunnable != null) {
            // Removing the pending post first keeps only one RetryTask queued, so each interaction
            // pushes the deadline back instead of adding a second post.
            retryHandler.removeCallbacks(retryRunnable);
            scheduleRetry();
        }
    }

    @Override
    public void P7() {
        // The superclass's P7 runs first, then the login type is cleared.
        super.P7();
        loginType = null;
        if (retryHandler != null &&
                retryRunnable != null) {
            // A null token removes every pending callback and message on this handler, not only
            // the RetryTask.
            retryHandler.removeCallbacksAndMessages(
                    null
            );
        }
    }

    /**
     * The retry task cancelled on pause is scheduled again. The text watchers are added on the
     * first resume only; the other listeners are set again on every resume.
     */
    @Override
    public void W7() {
        // The superclass's W7 runs before any listener or button state is set.
        super.W7();
        if (RegionFlags.isIom()) {
            binding.subtitleText.setEnabled(true);
        }
        // Restarts the idle timer that U7 cancelled.
        onUserInteraction();
        if (!textWatchersAdded) {
            textWatchersAdded = true;
            ((SettingsEditText) binding.leftDivider).addTextChangedListener(new LoginTextWatcher(this, 0));
            ((SettingsEditText) binding.rightDivider).addTextChangedListener(new LoginTextWatcher(this, 1));
        }
        ((SettingsEditText) binding.leftDivider)
                .setOnFocusChangeListener(
                        new FocusChangeListener(
                                this,
                                1
                        )
                );
        ((SettingsEditText) binding.rightDivider)
                .setOnFocusChangeListener(
                        new FocusChangeListener(
                                this,
                                2
                        )
                );
        ((SettingsEditText) binding.rightDivider)
                .setOnEditorActionListener(
                        new EditorActionDispatcher(
                                this,
                                2
                        )
                );
        // The button state is worked out from the current field texts, so it matches whatever the
        // fields hold on resume, using validateUsr() == 0 and a non-blank password.
        presenter
                .setUsername(
                        ((SettingsEditText) binding.leftDivider).getTxt()
                );
        binding.primaryButton.setEnabled(
                presenter
                        .loginParams
                        .validateUsr() ==
                        0 &&
                        ValueUtils.isNotBlank(
                                ((SettingsEditText) binding.rightDivider).getTxt()
                        )
        );
    }

    /**
     * On pause the retry task is cancelled and the progress view hidden; W7 schedules it again.
     */
    @Override
    public void U7() {
        // J is set to true before the retry post is removed.
        J = true;
        if (retryHandler != null &&
                retryRunnable != null) {
            retryHandler.removeCallbacks(
                    retryRunnable
            );
        }
        // Hides the progress button and label, so a live chat offer shown before the pause is gone
        // on return until the next post.
        showProgress(
                DEFAULT_VALUE,
                false
        );
    }

    public static void sendSms(LoginFragment fragment, String phoneNo, String msg) {
        // The number is added to the "sms:" URI as given, and "sms_body" is the extra that SMS
        // apps commonly read for prefilled text.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phoneNo));
        sendIntent.putExtra("sms_body", msg);
        // The intent is passed to the given fragment's y8, so the method depends on the instance
        // it receives rather than on any static state.
        fragment.y8(sendIntent);
    }

}
