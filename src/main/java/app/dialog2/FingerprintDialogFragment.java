/*
 * A dialog that lets the user log in with a fingerprint, turn fingerprint login on, or confirm a
 * password, depending on the "type" argument stored in mode. onCreateView binds the views and
 * installs FingerprintDialogClickListener instances. onViewCreated then sets up the dialog for
 * mode 2 or 3, and button clicks either start authentication through FingerprintPresenter or pass
 * credentials to LoginPresenter. Presenter callbacks update the texts and icon, open LoginFragment
 * when falling back to password login, or record success in authenticated, which onDismiss reports
 * to dismissListener.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.MainActivity;

import app.host.DialogHost;
import app.host.TermsDialogFragment;
import app.host.TermsDialogFragment2;

import compat.ColorResolver;

import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;

import app.velderio.fragments.BaseDialogFragment;

import app.fingerprint.EventListener;
import app.fingerprint.FingerprintPresenter;
import login.LoginFragment;
import app.login.LoginPresenter;
import app.login.ViewListener;

import app.dialog3.DialogFactory;
import app.settings2.SettingRow;
import app.events4.AppComponent;
import app.ui.ThemeUtils;
import app.fingerprint2.FingerprintUtils;

import bindings.DepositLimitBinding;
import app.util3.Logger2;

/**
 * loginPresenter and fingerprintPresenter are written by FingerprintPresenterBinder, and onCreate
 * already reads fingerprintPresenter when mode is 1.
 */
@SuppressLint("NonConstantResourceId")
public class FingerprintDialogFragment extends BaseDialogFragment implements EventListener, ViewListener {
    public static final int DEFAULT_ID = 0;

    public DialogFactory fingerprintHelper;
    /**
     * onDismiss casts this to SettingRow, so only a SettingRow can be assigned here.
     */
    public DelayedTask dismissListener;
    public DepositLimitBinding binding;
    public FingerprintPresenter fingerprintPresenter;
    public LoginPresenter loginPresenter;
    /**
     * Read from the "type" argument. The code branches on 1, 2 and 3; any other value gets the
     * behaviour used for 1 in the button handler but none of the setup done for 2 or 3.
     */
    public int mode;
    /**
     * Reset to false in onCreate and set true only by onFingerprintEnabled.
     */
    public boolean authenticated;
    public String objectId;
    public DialogHost callbackActivity;

    @Override
    public final void onCounterChanged(int tries) {
        // Skipped while detached, but the remaining updates still run.
        if (getContext() != null) {
            ((ImageView) this.binding.imgFingerPrint).setColorFilter(ColorResolver.getColor(getContext(), ResourceIds2.fingerprint_pattern_icon_failed));
        }
        ((Button) this.binding.btnYes).setVisibility(View.GONE);
        if (this.mode == 2) {
            ((Button) this.binding.btnLater).setText(getString(StringIds2.enter_pwd));
        } else if (this.mode == 1) {
            ((Button) this.binding.btnLater).setText(getString(StringIds.label_cancel));
        }
        ((TextView) this.binding.tvTitle).setText(getString(StringIds2.try_again));
        ((TextView) this.binding.tvDesc).setText(getString(StringIds2.touch_fingerprint_sensor_on_your_device));
    }

    /**
     * Uses FingerprintManager, which exists from API 23. The button and options paths check for
     * that level before calling this.
     */
    public final void startFingerprintAuth(int authenticationMode) {
        // "fingerprint" is the value of Context.FINGERPRINT_SERVICE. This needs an attached
        // activity.
        FingerprintManager manager = (FingerprintManager) getActivity().getSystemService("fingerprint");
        // The presenter receives whether fingerprint is available, together with the manager and
        // the mode, and decides how to proceed.
        this.fingerprintPresenter.startAuthentication(FingerprintUtils.isFingerprintAvailableWith(getActivity(), manager), manager, authenticationMode);
        ((Button) this.binding.btnYes).setVisibility(View.GONE);
        ((TextView) this.binding.tvTitle).setText(getString(StringIds2.confirm_fingerprint));
        ((TextView) this.binding.tvDesc).setText(getString(StringIds2.touch_fingerprint_sensor_on_your_device));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only if it implements DialogHost. Later, showOptionsDialog and
        // onIndexSelected cast it to MainActivity.
        if (context instanceof DialogHost) {
            this.callbackActivity = (DialogHost) context;
        }
    }

    /**
     * onCreate reads these keys back; for example, newInstance(2, "x") gives mode 2 and objectId
     * "x".
     */
    public static FingerprintDialogFragment newInstance(int type, String objectId) {
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("object", objectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void showPhoneError(int message) {
        AppComponent.showToastText(getContext(), getString(message));
    }

    @Override
    public final void setLoginButtonStates(boolean loginButtonEnabled, boolean forgotPasswordEnabled, boolean canLogin) {
    }

    @Override
    public final void applyStatusZero(int type) {
    }

    /**
     * The login runs with the phone and password supplied by the event, passing null,
     * "fingerprint" and false.
     */
    @Override
    public final void onNotify(String phone, String password) {
        this.loginPresenter.setUsername(phone);
        this.loginPresenter.setPassword(password);
        this.loginPresenter.login(null, "fingerprint", false);
    }

    @Override
    public final void showInfoDialog(String title, String message) {
    }

    @Override
    public final void showDialogWithFields(String objectId, String hint, String password, String action) {
        DialogFragment f8 = TermsDialogFragment2.newInstance(objectId, hint, password, action);
        f8.setCancelable(true);
        FragmentManager fragmentManager = getParentFragmentManager();
        // The dialog is shown only when a parent fragment manager is available, and it uses an
        // empty tag.
        if (fragmentManager != null) {
            f8.show(fragmentManager, "");
        }
    }

    @Override
    public final void showNewLabel() {
    }

    @Override
    public final void showTermsAndConditionsDialog(String text, String termsUrl, String iconUrl) {
        DialogFragment f8 = TermsDialogFragment.newInstance(text, termsUrl, iconUrl);
        f8.setCancelable(true);
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager != null) {
            f8.show(fragmentManager, "");
        }
    }

    /**
     * Dispatches on the button id: the later/cancel button and the confirm button.
     */
    public final void onButtonClick(Button v) {
        if (v.getId() == ViewIds.btn_later) {
            // A8 is called first, before any branch that depends on mode.
            A8(false, false);
            if (this.mode == 2) {
                // mode 2 falls back to password login with a non-cancelable LoginFragment shown on
                // the activity's manager. A freshly created fragment is not added yet, so the
                // isAdded check passes.
                LoginFragment loginFragment = LoginFragment.newInstance(this.objectId);
                if (!loginFragment.isAdded()) {
                    loginFragment.setCancelable(false);
                    if (getActivity() != null) {
                        loginFragment.show(getActivity().getSupportFragmentManager(), "");
                        return;
                    }
                    return;
                }
                return;
            } else if (this.mode == 1 && ((Button) this.binding.btnLater).getText().equals(getString(StringIds.action_later))) {
                this.fingerprintPresenter.preferences.setFingerprintLater(false);
            }
        } else if (v.getId() == ViewIds.btn_yes) {
            // In mode 3, the stored username and the typed password are sent through the same
            // login call that onNotify uses.
            if (this.mode == 3) {
                Logger2.log(getView());
                Logger2.logEvent(getView());
                this.loginPresenter.setUsernameFromPreference(true);
                this.loginPresenter.setPassword(((SettingsEditText) this.binding.etPwd).getTxt());
                this.loginPresenter.login(null, "fingerprint", false);
                return;
            }
            // Outside mode 3, authentication starts in mode 1 when the API level allows it. The
            // relabel to "cancel" below runs even when it does not.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startFingerprintAuth(1);
            }
            ((Button) this.binding.btnLater).setText(getString(StringIds.label_cancel));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The flag is cleared on each creation, so a recreated dialog reports false until
        // fingerprint login is enabled again.
        this.authenticated = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mode = arguments.getInt("type");
            if (this.mode == 1) {
                // newInstance puts no "content" key, so keyAlias is set from it only when the
                // arguments were built elsewhere.
                this.fingerprintPresenter.keyAlias = arguments.getString("content");
            }
            if (arguments.containsKey("object")) {
                this.objectId = arguments.getString("object");
                // The key is removed once read, so a recreated fragment takes objectId from its
                // saved instance state instead.
                arguments.remove("object");
            }
        }
        // A value in saved state takes precedence over the argument, which has already been
        // removed.
        if (bundle != null && bundle.containsKey("object")) {
            this.objectId = bundle.getString("object");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This keeps objectId across recreation, because the argument copy is removed when it is
        // first read.
        outState.putString("object", this.objectId);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(LayoutIds.fragment_fingerprint_dialog, null, false);
        // id always holds the last id looked up, so the exception below names the first missing
        // view.
        int id = ViewIds.btn_later;
        Button btnLater = (Button) ViewFinder.findChildViewById(view, id);
        if (btnLater != null) {
            id = ViewIds.btn_yes;
            Button btnYes = (Button) ViewFinder.findChildViewById(view, id);
            if (btnYes != null) {
                id = ViewIds.cl_pwd_container;
                ConstraintLayout clPwdContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                if (clPwdContainer != null) {
                    id = ViewIds.et_pwd;
                    SettingsEditText etPwd = (SettingsEditText) ViewFinder.findChildViewById(view, id);
                    if (etPwd != null) {
                        // The root view is passed twice, both as the root and as a frame field of
                        // the binding.
                        FrameLayout frameLayout = (FrameLayout) view;
                        id = ViewIds.img_finger_print;
                        ImageView imgFingerPrint = (ImageView) ViewFinder.findChildViewById(view, id);
                        if (imgFingerPrint != null) {
                            id = ViewIds.img_pwd_icon;
                            ImageView imgPwdIcon = (ImageView) ViewFinder.findChildViewById(view, id);
                            if (imgPwdIcon != null) {
                                id = ViewIds.img_show_pwd;
                                ImageView imgShowPwd = (ImageView) ViewFinder.findChildViewById(view, id);
                                if (imgShowPwd != null) {
                                    id = ViewIds.ll_dialog;
                                    LinearLayout llDialog = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                    if (llDialog != null) {
                                        id = ViewIds.tv_desc;
                                        TextView tvDesc = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (tvDesc != null) {
                                            id = ViewIds.tv_title;
                                            TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (tvTitle != null) {
                                                this.binding = new DepositLimitBinding(frameLayout, btnLater, btnYes, clPwdContainer, etPwd, frameLayout, imgFingerPrint, imgPwdIcon, imgShowPwd, llDialog, tvDesc, tvTitle, 1);
                                                // The window background colour comes from the theme
                                                // attribute bg_shadow; this needs getDialog() to be
                                                // non-null at this point.
                                                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ThemeUtils.resolveAttrData(getContext(), ResourceIds.bg_shadow)));
                                                ((ImageView) this.binding.imgShowPwd).setOnClickListener(new FingerprintDialogClickListener(this, 0));
                                                ((Button) this.binding.btnLater).setOnClickListener(new FingerprintDialogClickListener(this, 1));
                                                ((Button) this.binding.btnYes).setOnClickListener(new FingerprintDialogClickListener(this, 2));
                                                return this.binding.getRoot();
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
        // Reached when any lookup returns null. The message names the resource of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void showOptionsDialog(String objectId, boolean disableFingerprint, String phone, boolean loginDeveloper) {
        if (disableFingerprint) {
            this.fingerprintPresenter.keyAlias = objectId;
            ((ConstraintLayout) this.binding.clPwdContainer).setVisibility(View.GONE);
            ((Button) this.binding.btnLater).setText(getString(StringIds.label_cancel));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startFingerprintAuth(1);
                return;
            }
            return;
        }
        // A8 is called only while the dialog is visible; the main-screen call runs either way.
        if (isVisible()) {
            A8(false, false);
        }
        ((MainActivity) this.callbackActivity).openMainWithAction(this.objectId);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the manager and cancelling the signal stops any authentication still running
        // once the views are gone.
        this.fingerprintPresenter.fingerprintManager = null;
        if (this.fingerprintPresenter.cancellationSignal != null) {
            this.fingerprintPresenter.cancellationSignal.cancel();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The setting row is checked only if fingerprint login was enabled during this dialog's
        // life.
        if (this.dismissListener != null) {
            ((SettingRow) this.dismissListener).setChecked2(this.authenticated);
        }
    }

    @Override
    public final void onTooManyAttempts() {
        // After too many attempts, the dialog shows a toast and, in mode 2, opens the same
        // password fallback as the later button.
        A8(false, false);
        AppComponent.showToast(getContext(), StringIds2.too_many_attempts);
        if (this.mode == 2) {
            LoginFragment loginFragment = LoginFragment.newInstance(this.objectId);
            if (!loginFragment.isAdded()) {
                loginFragment.setCancelable(false);
                if (getActivity() != null) {
                    loginFragment.show(getActivity().getSupportFragmentManager(), "");
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared on destroy; onSaveInstanceState runs earlier, so a recreated fragment still
        // restores objectId.
        this.objectId = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Created here because onFingerprintEnabled uses it to show the success message.
        this.fingerprintHelper = new DialogFactory(getContext());
        // Mode 2 starts authentication at once in mode 2. Mode 3 shows the password field and
        // confirm texts. Other modes wait for the confirm button.
        if (this.mode == 2) {
            ((Button) this.binding.btnLater).setText(getString(StringIds2.enter_pwd));
            startFingerprintAuth(2);
            return;
        }
        if (this.mode == 3) {
            ((ConstraintLayout) this.binding.clPwdContainer).setVisibility(View.VISIBLE);
            ((Button) this.binding.btnLater).setText(getString(StringIds.label_cancel));
            ((Button) this.binding.btnYes).setText(getString(StringIds.action_confirm));
            ((TextView) this.binding.tvTitle).setText(getString(StringIds2.confirm_your_pwd));
            ((TextView) this.binding.tvDesc).setText(getString(StringIds2.introduce_pwd));
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        ((MainActivity) this.callbackActivity).setLoggedIn(true);
        AppComponent.showToast(getContext(), index);
        A8(false, false);
    }

    @Override
    public final int getLayoutId() {
        // The same layout that onCreateView inflates directly.
        return LayoutIds.fragment_fingerprint_dialog;
    }

    @Override
    public final void onFingerprintEnabled() {
        // Setting this before A8 means a dismissal reports success to dismissListener.
        this.authenticated = true;
        A8(false, false);
        this.fingerprintHelper.showSuccess(StringIds2.label_success, StringIds2.login_with_fingerprint_enabled);
    }
}
