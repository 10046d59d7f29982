/*
 * A dialog in which the user draws an unlock pattern; the type argument chooses one of three
 * modes. In PATTERN_ENABLE_AUTH and PATTERN_ENABLE_SETTINGS the user sets up a new pattern. In
 * PATTERN_CONFIGURED the user signs in with an existing one. Drawn patterns pass from the lock
 * view's callback through a two-step draw-and-repeat check (enable modes only) to
 * PatternPresenter.authenticateWithPattern. The presenters answer through the PatternView and
 * LoginView methods below, which show errors, success or the login page. currentPattern holds the
 * first drawing between the two steps. returnResult is handed to the optional patternListener on
 * every dismissal. In settings mode, LoginPresenter checks the typed password before any drawing
 * starts.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.a.a_2;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginView;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternView;
import com.evtario.sportpesa.authmodule.ui.AuthInteractionCallback;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintPatternListener;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.List;

public class PatternDialogFragment extends CommonBaseDialogFragment implements LoginView, PatternView {
    /**
     * These values are read back in onCreate from the "type" argument. Any other value skips the
     * layout changes in onViewCreated and sends a single drawing straight to authentication, as
     * PATTERN_CONFIGURED does.
     */
    public static final int PATTERN_ENABLE_AUTH = 0x01;
    public static final int PATTERN_CONFIGURED = 0x02;
    public static final int PATTERN_ENABLE_SETTINGS = 0x03;

    /**
     * Minimum length for the pattern string from the lock view callback; shorter strings are
     * rejected with a toast and are never stored.
     */
    private static final int FOUR_DOTS = 4;

    @BindView(R.id.img_pattern)
    ImageView imgPattern;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.btn_later)
    Button btnLater;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.pattern_lock_view)
    PatternLockView patternLockView;
    @BindView(R.id.cl_pwd_container)
    ConstraintLayout clPwdContainer;
    @BindView(R.id.et_pwd)
    SettingsEditText etPwd;

    /**
     * PatternDialogFragment$$PresentersBinder fills both presenter fields; this class never
     * assigns them itself.
     */
    PatternPresenter presenter;
    LoginPresenter loginPresenter;

    private MCommonDialog commonDialog;

    /**
     * Holds the first drawing in the enable modes and stays empty until then; isStringOk checks
     * this. A mismatch does not reset it, so every later repeat is compared with that same first
     * drawing.
     */
    private String currentPattern;
    private int type;

    private FingerprintPatternListener patternListener;
    /**
     * onCreate resets this to false and only onPatternEnabled sets it to true. onDismiss passes
     * its value to patternListener.
     */
    private boolean returnResult;
    private AuthInteractionCallback authResponseCallback;

    /**
     * onCreate passes usr to presenter.setUserPwd, but only when type is PATTERN_ENABLE_AUTH.
     */
    public static PatternDialogFragment newInstance(String usr, int type) {
        PatternDialogFragment dialogFragment = new PatternDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("content", usr);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * This form stores no "content", so it suits types other than PATTERN_ENABLE_AUTH; with that
     * type, Bundle.getString would return null for setUserPwd.
     */
    public static PatternDialogFragment newInstance(int type) {
        PatternDialogFragment dialogFragment = new PatternDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    public void setPatternListener(FingerprintPatternListener patternListener) {
        this.patternListener = patternListener;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_pattern_dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Set only when the host implements AuthInteractionCallback; otherwise it stays null.
        if (context instanceof AuthInteractionCallback)
            authResponseCallback = (AuthInteractionCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation, so a recreated dialog reports false unless onPatternEnabled
        // runs again.
        returnResult = false;
        Bundle bundle = getArguments();
        // If there are no arguments, type stays 0, which matches none of the mode constants.
        if (bundle != null) {
            type = bundle.getInt("type");
            if (type == PATTERN_ENABLE_AUTH) {
                String usr = bundle.getString("content");
                presenter.setUserPwd(usr);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commonDialog = new MCommonDialog(getContext());
        // PATTERN_CONFIGURED shows the lock view at once through confirmPattern.
        // PATTERN_ENABLE_SETTINGS shows the password box first. PATTERN_ENABLE_AUTH keeps the
        // layout's own texts until btnYes is pressed.
        if (type == PATTERN_CONFIGURED) {
            btnLater.setText(getString(R.string.enter_pwd));
            confirmPattern(R.string.confirm_your_pattern, R.string.draw_your_pattern);
        } else if (type == PATTERN_ENABLE_SETTINGS) {
            clPwdContainer.setVisibility(View.VISIBLE);
            btnLater.setText(getString(R.string.label_cancel));
            btnYes.setText(getString(R.string.action_confirm));
            tvTitle.setText(getString(R.string.confirm_your_pwd));
            tvDesc.setText(getString(R.string.introduce_pwd));
        }
        patternLockView.setTactileFeedbackEnabled(true);
        patternLockView.a.add(new a_2() {
            @Override
            public void a(List<PatternLockView.Dot> pattern) {
                String patternStr = com.andrognito.patternlockview.b.a_2.a(patternLockView, pattern);
                // A short drawing consumes no step: currentPattern stays as it was, so the user
                // just draws again at the same stage.
                if (PrimitiveTypeUtils.length(patternStr) < FOUR_DOTS) {
                    ToastUtils.showToast(getContext(), R.string.at_least_4_dots);
                    // 2 is the error view mode
                    patternLockView.setViewMode(2);
                } else {
                    // The enable modes need two equal drawings. For example, drawing X stores X
                    // and asks for a repeat. Drawing Y then shows the mismatch texts and the
                    // failed icon colour. Drawing X again passes X to authenticateWithPattern.
                    if (type == PATTERN_ENABLE_AUTH || type == PATTERN_ENABLE_SETTINGS) {
                        if (!PrimitiveTypeUtils.isStringOk(currentPattern)) {
                            currentPattern = patternStr;
                            btnLater.setText(getString(R.string.label_cancel));
                            patternLockView.a();

                            confirmPattern(R.string.repeat_pattern, R.string.repeat_pattern_desc);
                            imgPattern.setColorFilter(ContextCompat.getColor(getContext(), R.color.pattern_icon_repeat));
                        } else {
                            if (patternStr.equals(currentPattern)) {
                                presenter.authenticateWithPattern(patternStr);
                            } else {
                                btnLater.setText(getString(R.string.label_cancel));
                                patternLockView.a();
                                confirmPattern(R.string.patterns_do_not_match, R.string.patterns_do_not_match_desc);
                                imgPattern.setColorFilter(ContextCompat.getColor(getContext(),
                                    R.color.fingerprint_pattern_icon_failed));
                            }
                        }
                    } else {
                        // In PATTERN_CONFIGURED one drawing is enough; the presenter's answer
                        // comes back through the view methods below.
                        presenter.authenticateWithPattern(patternStr);
                    }
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on every dismissal, including each dismiss() call in this class, so the
        // listener receives whatever returnResult holds at that moment.
        if (patternListener != null)
            patternListener.onFingerprintCompleted(returnResult);
    }

    /**
     * Used by several steps: it shows the lock view, hides btnYes and swaps the title and
     * description. It leaves btnLater alone, so each caller relabels that button itself.
     */
    private void confirmPattern(int titleRes, int descRes) {
        patternLockView.setVisibility(View.VISIBLE);
        btnYes.setVisibility(View.GONE);
        tvTitle.setText(getString(titleRes));
        tvDesc.setText(getString(descRes));
    }

    @OnClick({R.id.btn_later, R.id.btn_yes})
    void onViewClicks(Button btn) {
        // btn_later always dismisses first. In PATTERN_CONFIGURED it then opens the login dialog.
        // In PATTERN_ENABLE_AUTH it calls setPatternLaterDialog only while the label still equals
        // action_later; none of this class's setText calls use that text, so after any step
        // relabels the button to label_cancel it only closes the dialog.
        if (btn.getId() == R.id.btn_later) {
            dismiss();
            if (type == PATTERN_CONFIGURED) {
                LoginFragment loginFragment = LoginFragment.newInstance();
                if (loginFragment.isAdded()) return;
                loginFragment.setCancelable(false);
                loginFragment.show(getActivity().getSupportFragmentManager(), "");
            } else if (type == PATTERN_ENABLE_AUTH) {
                if (btnLater.getText().equals(getString(R.string.action_later))) {
                    presenter.setPatternLaterDialog();
                }
            }
        } else if (btn.getId() == R.id.btn_yes) {
            // In settings mode the typed password goes to LoginPresenter.login with "pattern". The
            // result comes back through onAuthorizedSuccess or the error methods.
            if (type == PATTERN_ENABLE_SETTINGS) {
                hideKeyboard();
                loginPresenter.enableFromSettingsPage(false);
                loginPresenter.setPwd(etPwd.getTxt());
                loginPresenter.login(null, "pattern");
            } else {
                // In the other modes btnYes starts the drawing step.
                confirmPattern(R.string.confirm_your_pattern, R.string.draw_your_pattern_configure);
                btnLater.setText(getString(R.string.label_cancel));
            }
        }
    }

    private void hideKeyboard() {
        // flParent is inherited from CommonBaseDialogFragment.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    @OnClick(R.id.img_show_pwd)
    public void showHidePassword(ImageView imgShow) {
        // A null transformation method means the text is shown as typed, so each tap switches
        // between plain and masked text and swaps the icon to match.
        if (etPwd.getTransformationMethod() != null) {
            etPwd.setTransformationMethod(null);
            imgShow.setImageResource(R.drawable.ic_pwd_hide);
        } else {
            etPwd.setTransformationMethod(new PasswordTransformationMethod());
            imgShow.setImageResource(R.drawable.ic_pwd_show);
        }
        // Moves the cursor back to the end of the text after the transformation changes.
        etPwd.setSelection(etPwd.getTxt().length());
    }

    @Override
    public void showPatternError(int message) {
        // message is a string resource id. The lock view stays visible in error mode so the user
        // can draw again. In PATTERN_CONFIGURED btnLater is relabelled enter_pwd, which
        // onViewClicks turns into opening the login dialog.
        imgPattern.setColorFilter(ContextCompat.getColor(getContext(), R.color.fingerprint_pattern_icon_failed));
        btnYes.setVisibility(View.GONE);
        patternLockView.setViewMode(2);
        if (type == PATTERN_CONFIGURED) {
            btnLater.setText(getString(R.string.enter_pwd));
        } else if (type == PATTERN_ENABLE_AUTH) {
            btnLater.setText(getString(R.string.label_cancel));
        }
        tvTitle.setText(getString(R.string.try_again));
        tvDesc.setText(getString(message));
    }

    @Override
    public void onPatternEnabled() {
        // Set before dismiss() so that onDismiss reports true to patternListener.
        returnResult = true;
        patternLockView.setViewMode(0);
        dismiss();
        commonDialog.showSuccessWithoutButtons(R.string.label_success, R.string.login_with_pattern_enabled);
    }

    @Override
    public void showAuthError(int message) {
        ToastUtils.showToast(getContext(), message);
        dismiss();
    }

    @Override
    public void clearPassword() {
        //ignore
    }

    @Override
    public void signIn(String usr, String pwd) {
        // When acting as a LoginView, the credentials from the presenter go back into
        // LoginPresenter and log in with "pattern", as the settings path does.
        loginPresenter.setUsr(usr);
        loginPresenter.setPwd(pwd);
        loginPresenter.login(null, "pattern");
    }

    @Override
    public void showLoginPage() {
        dismiss();
        LoginFragment loginFragment = LoginFragment.newInstance();
        // Same sequence as the PATTERN_CONFIGURED branch of onViewClicks: close this dialog, then
        // show a non-cancelable LoginFragment.
        if (loginFragment.isAdded()) return;
        loginFragment.setCancelable(false);
        loginFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void setLoginButtonStates(boolean aBoolean, boolean aBoolean1, boolean aBoolean2) {
        //ignore
    }

    @Override
    public void onAuthorizedSuccess(String pwd, boolean savePwd, String usr, boolean isLogin) {
        // With savePwd true, the password is stored in PatternPresenter, the password box is
        // hidden and drawing starts in the same dialog, which then follows the two-drawing check.
        // Otherwise the dialog closes if it is shown, and authResponseCallback.restartMainActivity
        // is called.
        if (savePwd) {
            presenter.setUserPwd(pwd);
            clPwdContainer.setVisibility(View.GONE);
            btnLater.setText(getString(R.string.label_cancel));
            confirmPattern(R.string.confirm_your_pattern, R.string.draw_your_pattern_configure);
        } else {
            if (isVisible())
                dismiss();
            authResponseCallback.restartMainActivity();
        }
    }

    @Override
    public void showUsrError(int message) {
        // message is a string resource id, resolved here before the toast.
        ToastUtils.showToast(getContext(), getString(message));
    }

    @Override
    public void showPwdError(int message) {
        ToastUtils.showToast(getContext(), getString(message));
    }

    @Override
    public void showTermsAndConditionsDialog(String message, String buttonLeft, String buttonRight) {
        //ignore
    }

    @Override
    public void setRememberedUsername(String usr) {
        //ignore
    }
}
