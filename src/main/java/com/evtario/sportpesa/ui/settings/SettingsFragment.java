/*
 * Settings screen that builds its rows from region flags and presenter input and sends user
 * actions to SettingsPresenter. onViewCreated stores the root view, the navigation host and the
 * logout dialog strings, and reports fingerprint support to the presenter. configureView reads
 * that stored view, so it must come after onViewCreated; it turns each layout block into an
 * ItemHolder row whose tap pushes a screen on the host. isStatusItem, updateState and onLoggedOut
 * then update rows that configureView created, and the fingerprint row holder also serves as the
 * listener of both enable dialogs.
 */
package com.evtario.sportpesa.ui.settings;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import app.account.edit.EditAccountFragment;
import app.account.edit.EditAccountFragment2;
import app.account.edit.EditAccountFragment3;
import app.account.edit.VerifyIdentityFragment;
import app.dialog2.FingerprintDialogFragment;
import app.dialog.pattern.PatternDialogFragment;
import app.fingerprint2.FingerprintUtils;
import app.ui.ThemeUtils;
import app.dialog3.DialogFactory;
import app.dispatch.TaskDispatcher;
import app.conversation3.ClickDispatcher;
import app.settings2.SettingRow;
import app.settings2.SettingRowListener;
import payment.methods.PaymentMethodsFragment;
import app.settings.SettingsPresenter;
import app.settings.SettingsView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import app.velderio.fragments.BaseFragment;
import changelayout.ChangeLayoutFragment;
import deposit.DepositLimitFragment;
import language.ChangeLanguageFragment;
import dortevan.ElroRoFragment;

import static app.features.RegionFlags.isIom;
import static app.features.RegionFlags.isKe;
import static app.features.RegionFlags.isZa;

public class SettingsFragment extends BaseFragment implements SettingsView {

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Assigned by the presenter binder, not in this class; row handlers and lifecycle methods call
     * it.
     */
    public SettingsPresenter presenter;

    /**
     * Root view kept from onViewCreated; configureView looks every row up in it.
     */
    private View v;

    /**
     * Set only by configureView; updateState and both enable dialogs use it, so they need
     * configureView to have run first.
     */
    private ItemHolder vFingerprintPattern;

    /**
     * Holds one settings row, its root layout and its child views found by id. setupRow wires
     * taps, and callers put the row's action in the listener field it inherits from SettingRow.
     */
    class ItemHolder extends SettingRow {

        LinearLayout root;
        TextView tvTitle;
        ImageView imgArrow;
        SwitchCompat swCommon;
        TextView tvVerified;
        ImageView imgVerified;
        TextView tvPreVerified;
        ImageView imgPreVerified;

        /**
         * True when the switch controls fingerprint login and false when it controls pattern
         * login; updateState sets it, and the switch handler passes it to the presenter.
         */
        boolean enabled;

        ItemHolder(LinearLayout root) {
            tvTitle = root.findViewById(R.id.tv_title);
            imgArrow = root.findViewById(R.id.img_arrow);
            swCommon = root.findViewById(R.id.sw_dark_mode);
            tvVerified = root.findViewById(R.id.tv_verified);
            imgVerified = root.findViewById(R.id.img_verified);
            tvPreVerified = root.findViewById(R.id.tv_pre_verified);
            imgPreVerified = root.findViewById(R.id.img_pre_verified);
            this.root = root;
        }

        /**
         * When alertSwitch is true the arrow is hidden whatever arrow says, and the row takes no
         * clicks, so any listener set on it never fires.
         */
        public final void setupRow(@StringRes int title, boolean arrow, boolean alertSwitch) {
            tvTitle.setText(getContext().getString(title));
            imgArrow.setVisibility(arrow ? View.VISIBLE : View.GONE);

            if (alertSwitch) {
                imgArrow.setVisibility(View.GONE);
                swCommon.setVisibility(View.VISIBLE);
                root.setClickable(false);
            } else {
                root.setOnClickListener(new ClickDispatcher(this, 16));
            }
        }

        /**
         * The listener is removed before setChecked so that showing the stored theme does not call
         * applyNewTheme; only later user toggles do. Example: state true checks the switch
         * silently, and switching it off afterwards calls applyNewTheme("t_light").
         */
        final void bindThemeSwitch(boolean state) {
            swCommon.setOnCheckedChangeListener(null);
            swCommon.setChecked(state);
            swCommon.setOnCheckedChangeListener(this::onThemeSwitchChanged);
        }

        private void onThemeSwitchChanged(CompoundButton button, boolean checked) {
            presenter.applyNewTheme(checked ? "t_dark" : "t_light");
        }

        /**
         * Sets the switch with whatever listener is attached at the time, so unlike the bind
         * methods this can reach the presenter.
         */
        public final void setChecked2(boolean checked) {
            swCommon.setChecked(checked);
        }

        /**
         * Uses the same silent set as bindThemeSwitch, and attaches the fingerprint/pattern
         * handler only afterwards.
         */
        final void bindFingerprintSwitch(boolean state) {
            swCommon.setOnCheckedChangeListener(null);
            swCommon.setChecked(state);
            swCommon.setOnCheckedChangeListener(this::onFingerprintSwitchChanged);
        }

        private void onFingerprintSwitchChanged(CompoundButton button, boolean checked) {
            presenter.enableDisableFingerprintOrPattern(checked, enabled);
        }
    }

    Toolbar tbSettings;

    LinearLayout llEditAccount;
    LinearLayout llLogout;

    public String dialogMessage;
    public String dialogTitle;
    public String positiveButtonText;
    public String negativeButtonText;

    /**
     * The navigation host as a BaseNavActivity; every row action pushes its fragment through it,
     * and onLoggedOut casts it further to MainActivity.
     */
    private BaseNavActivity fragmentPushListener;

    private ItemHolder vStatusAccount;
    /**
     * Stays false until isStatusItem reports verification, so until then a tap on the status row
     * opens identity verification.
     */
    private boolean verified;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    public boolean[] getFlags() {
        boolean[] t = {false, false, false, false, false};
        return t;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status is requested only in the ZA region, and on each resume rather than once.
        if (isZa()) {
            presenter.getStatus();
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        tbSettings = v.findViewById(R.id.tb_settings);
        llEditAccount = v.findViewById(R.id.ll_account);
        llLogout = v.findViewById(R.id.ll_logout);
        dialogMessage = getString(R.string.r_u_sure_logout);
        dialogTitle = getString(R.string.label_log_out);
        positiveButtonText = getString(R.string.label_yes);
        negativeButtonText = getString(R.string.label_no);
        // navHost must be a BaseNavActivity, or this cast throws ClassCastException.
        fragmentPushListener = (BaseNavActivity) navHost;

        tbSettings.setNavigationOnClickListener(new ClickDispatcher(this, 15));
        this.v = v;
        presenter.setFingerprintAvailable(FingerprintUtils.isFingerprintAvailable(getContext()));
    }

    @Override
    public void configureView(boolean languageSwitch, boolean themeState) {

        // One dialog factory per configuration, handed to the logout row's dispatcher.
        DialogFactory dialog = new DialogFactory(getContext());

        // Account status
        LinearLayout vAccountStatus = v.findViewById(R.id.v_status);
        if(isZa()) {
            View vAccountStatusSeparator = v.findViewById(R.id.v_separator_status);
            vAccountStatus.setVisibility(View.VISIBLE);
            vAccountStatusSeparator.setVisibility(View.VISIBLE);
            // The only place vStatusAccount is set, so isStatusItem needs this ZA branch to have
            // run.
            vStatusAccount = new ItemHolder(vAccountStatus);
            vStatusAccount.setupRow(R.string.label_status, true, false);
            vStatusAccount.listener = () -> {
                if (!verified)
                    fragmentPushListener.pushFragment(new VerifyIdentityFragment());
            };
        } else {
            vAccountStatus.setVisibility(View.GONE);
        }

        // Account edit
        ItemHolder vAccount = new ItemHolder(v.findViewById(R.id.v_edit_account));
        vAccount.setupRow(R.string.label_edit_account, true, false);
        vAccount.listener = () -> {
            // The checks run in order, so KE gets EditAccountFragment3 even if isIom is also true;
            // any other region gets EditAccountFragment.
            if (isKe())
                fragmentPushListener.pushFragment(new EditAccountFragment3());
            else if (isIom())
                fragmentPushListener.pushFragment(new EditAccountFragment2());
            else
                fragmentPushListener.pushFragment(new EditAccountFragment());
        };

        // Deposit limits
        LinearLayout vDepositLimit = v.findViewById(R.id.v_deposit_limits);

        if (isIom()) {
            ItemHolder dpLimitItem = new ItemHolder(vDepositLimit);
            dpLimitItem.setupRow(R.string.deposit_limit, true, false);
            dpLimitItem.listener = () -> fragmentPushListener.pushFragment(new DepositLimitFragment());
        } else
            vDepositLimit.setVisibility(View.GONE);

        // Self Exclusion
        LinearLayout vSelfExclussion = v.findViewById(R.id.v_self_exclussion);
        ViewGroup vSeparatorExclussion = v.findViewById(R.id.v_separator_exclussion);

        LinearLayout vPayments = v.findViewById(R.id.v_payments);
        ViewGroup vSeparatorPayment = v.findViewById(R.id.v_separator_payments);
        // In IOM the payments separator keeps the visibility the layout gives it; only the other
        // branch hides it.
        if (isIom()) {
            vSeparatorExclussion.setVisibility(View.VISIBLE);

            ItemHolder vExclussion = new ItemHolder(vSelfExclussion);
            vExclussion.setupRow(R.string.self_exclusion, true, false);
            vExclussion.listener = () -> fragmentPushListener.pushFragment(new ElroRoFragment());

            ItemHolder vPaymentMethod = new ItemHolder(vPayments);
            vPaymentMethod.setupRow(R.string.payment_methods, true, false);
            vPaymentMethod.listener = () -> fragmentPushListener.pushFragment(new PaymentMethodsFragment());
        } else {
            vSeparatorExclussion.setVisibility(View.GONE);
            vSelfExclussion.setVisibility(View.GONE);
            vPayments.setVisibility(View.GONE);
            vSeparatorPayment.setVisibility(View.GONE);
        }

        // Logout
        ItemHolder vLogout = new ItemHolder(v.findViewById(R.id.v_logout));
        // The logout row has no arrow, and its colour comes from the theme attribute
        // settings_logout, so it follows the current theme.
        vLogout.setupRow(R.string.label_log_out, false, false);

        int logoutColor = ThemeUtils.resolveAttrData(getContext(), R.attr.settings_logout);
        vLogout.tvTitle.setTextColor(logoutColor);
        vLogout.tvTitle.setTypeface(ResourcesCompat.getFont(SettingsFragment.this.getContext(), R.font.roboto_bold));
        // The row shows the yes/no dialog; its yes answer logs out (CallbackRouter kind 5).
        vLogout.listener = new TaskDispatcher(this, dialog, 18);

        // Language
        LinearLayout langLayout = v.findViewById(R.id.v_change_language);
        if (languageSwitch) {
            ItemHolder langItem = new ItemHolder(langLayout);
            langItem.setupRow(R.string.label_change_language, true, false);
            langItem.listener = () -> {
                ChangeLanguageFragment changeLanguageFragment = new ChangeLanguageFragment();
                fragmentPushListener.pushFragment(changeLanguageFragment);
            };
            langLayout.setVisibility(View.VISIBLE);
        } else {
            langLayout.setVisibility(View.GONE);
        }

        // Theme
        ItemHolder vChangeTheme = new ItemHolder(v.findViewById(R.id.v_change_theme));
        // The switch is bound before setupRow, which then hides the arrow, shows the switch and
        // makes the row itself ignore clicks.
        vChangeTheme.bindThemeSwitch(themeState);
        vChangeTheme.setupRow(R.string.dark_mode, true, true);

        // Login fingerprint + pattern
        vFingerprintPattern = new ItemHolder(v.findViewById(R.id.v_login_with_fingerprint_pattern));
        // Only the look is set here; updateState shows the row and attaches the switch handler.
        vFingerprintPattern.setupRow(R.string.login_with_finger_print, true, true);

        // Layout
        ItemHolder vLayout = new ItemHolder(v.findViewById(R.id.v_change_layout));
        vLayout.setupRow(R.string.label_change_layout, true, false);
        vLayout.listener = () -> fragmentPushListener.pushFragment(new ChangeLayoutFragment());
    }

    @Override
    public void onLoggedOut() {
        // The presenter only ends the server session; as the terms dialog's logout does, the
        // screen ends the one stored on the phone.
        ((MainActivity) fragmentPushListener).setLoggedIn(false);
        getContext().startActivity(MainActivity.createRestartIntent(getContext()));
    }

    /**
     * Starts the restart intent from the fragment, whereas onLoggedOut starts it from the context
     * after clearing the logged-in flag.
     */
    @Override
    public void openMainActivity() {
        startActivity(MainActivity.createRestartIntent(getContext()));
    }

    /**
     * Needs vStatusAccount from the ZA path of configureView. Example: pre-verified but not
     * verified shows the pre-verified mark, shows the verified mark at 0.3 alpha and keeps the
     * arrow, and a tap opens VerifyIdentityFragment. Verified alone shows the verified mark at
     * full alpha and hides the arrow, and a tap then does nothing.
     */
    @Override
    public void isStatusItem(boolean isPreVerified, boolean isVerified) {

        vStatusAccount.tvPreVerified.setVisibility(isPreVerified ? View.VISIBLE : View.GONE);
        vStatusAccount.imgPreVerified.setVisibility(isPreVerified ? View.VISIBLE
                : View.GONE);

        // The verified mark shows in both states and is hidden only when neither flag is set;
        // alpha separates a full verification from a pending one.
        vStatusAccount.tvVerified.setVisibility(isPreVerified || isVerified ? View.VISIBLE
                : View.GONE);
        vStatusAccount.imgVerified.setVisibility(isPreVerified || isVerified ? View.VISIBLE
                : View.GONE);

        vStatusAccount.imgArrow.setVisibility(!isVerified ? View.VISIBLE
                : View.GONE);

        vStatusAccount.tvVerified.setAlpha(isVerified ? 1f : 0.3f);
        vStatusAccount.imgVerified.setAlpha(isVerified ? 1f : 0.3f);

        this.verified = isVerified;
    }

    @Override
    public void updateState(boolean havFingerPrint, boolean fingerPrint, boolean pattern) {

        // Show the row
        vFingerprintPattern.root.setVisibility(View.VISIBLE);

        // With fingerprint hardware the switch mirrors fingerPrint. Without it the title changes
        // to the pattern label and the switch mirrors pattern. Example: havFingerPrint false and
        // pattern true leave enabled false and the switch checked, so switching it off calls
        // enableDisableFingerprintOrPattern(false, false).
        if (havFingerPrint) {
            vFingerprintPattern.enabled = true;
            vFingerprintPattern.bindFingerprintSwitch(fingerPrint);
        } else {
            vFingerprintPattern.enabled = false;
            vFingerprintPattern.tvTitle.setText(getString(R.string.login_with_pattern));
            vFingerprintPattern.bindFingerprintSwitch(pattern);
        }
    }

    @Override
    public void showFingerprintEnableDialog() {
        // The dialog reports back to vFingerprintPattern as its dismiss listener; it can be
        // cancelled and is shown in the child fragment manager with an empty tag.
        FingerprintDialogFragment fingerprintDialogFragment = FingerprintDialogFragment.newInstance(3, null);
        if (fingerprintDialogFragment.isAdded()) return;

        fingerprintDialogFragment.setCancelable(true);
        fingerprintDialogFragment.dismissListener = vFingerprintPattern;
        fingerprintDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void showPatternEnableDialog() {
        // Same flow as the fingerprint dialog, with the row holder set as the pattern callback.
        PatternDialogFragment patternDialogFragment = PatternDialogFragment.newInstance(3, null);
        if (patternDialogFragment.isAdded()) return;

        patternDialogFragment.setCancelable(true);
        patternDialogFragment.callback = vFingerprintPattern;
        patternDialogFragment.show(getChildFragmentManager(), "");
    }
}
