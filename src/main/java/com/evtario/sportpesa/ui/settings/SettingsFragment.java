package com.evtario.sportpesa.ui.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;
import com.evtario.sportpesa.mvp.settings.SettingsPresenter;
import com.evtario.sportpesa.mvp.settings.SettingsView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;
import com.evtario.sportpesa.ui.settings.language.ChangeLanguageFragment;
import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoFragment;

import static com.evtario.sportpesa.config.SportPesaConfig.isIsleOfMan;
import static com.evtario.sportpesa.config.SportPesaConfig.isKenya;
import static com.evtario.sportpesa.config.SportPesaConfig.isSouthAfrica;

/**
 * Settings screen; the presenter calls configureView, which builds the rows, so every ItemHolder
 * field is null until that call.
 */
public class SettingsFragment extends BaseFragment implements SettingsView {

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Moxy injects this through SettingsFragment$$PresentersBinder, which reads the field name
     * "presenter" as it stands.
     */
    @InjectPresenter
    SettingsPresenter presenter;

    private View v;

    /**
     * Kept as a field because setLoginButtonStates and the enable dialogs update this row after
     * configureView returns.
     */
    private ItemHolder vFingerprintPattern;

    interface RowClickListener { void onRowClick(); }
    /**
     * Wraps one settings row layout; every row must contain all the views bound below or
     * ButterKnife.bind throws.
     */
    class ItemHolder {

        LinearLayout root;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.img_arrow) ImageView imgArrow;
        @BindView(R.id.sw_dark_mode) SwitchCompat swCommon;
        @BindView(R.id.tv_verified) TextView tvVerified;
        @BindView(R.id.img_verified) ImageView imgVerified;
        @BindView(R.id.tv_pre_verified) TextView tvPreVerified;
        @BindView(R.id.img_pre_verified) ImageView imgPreVerified;

        RowClickListener clickListener;
        /**
         * True when the row controls fingerprint, false when it controls pattern; it is passed to
         * the presenter on every toggle.
         */
        boolean enabled;

        ItemHolder(LinearLayout root) {
            ButterKnife.bind(this, root);
            this.root = root;
        }

        /**
         * When alertSwitch is true the arrow is hidden whatever arrow says, and the row takes no
         * clicks, so any clickListener set on it never fires.
         */
        public final void setupRow(@StringRes int title, boolean arrow, boolean alertSwitch) {
            tvTitle.setText(getContext().getString(title));
            imgArrow.setVisibility(arrow ? View.VISIBLE : View.GONE);

            if (alertSwitch) {
                imgArrow.setVisibility(View.GONE);
                swCommon.setVisibility(View.VISIBLE);
                root.setClickable(false);
            } else {
                root.setOnClickListener(this::onRowClicked);
            }
        }

        private void onRowClicked(View v) {
            if (clickListener != null) clickListener.onRowClick();
        }

        /**
         * The listener is removed while the state is set, so the initial state does not trigger
         * applyNewTheme.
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
         * Keeps the fingerprint listener attached, so a dialog result fires
         * enableDisableFingerprintOrPattern again.
         */
        final void setSwitchChecked(boolean checked) {
            swCommon.setChecked(checked);
        }

        /**
         * Same detach and reattach as bindThemeSwitch, so restoring the saved state does not
         * report a user toggle.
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

    @BindView(R.id.tb_settings) Toolbar tbSettings;

    @BindView(R.id.ll_account) LinearLayout llEditAccount;
    @BindView(R.id.ll_logout) LinearLayout llLogout;

    @BindString(R.string.r_u_sure_logout) String strAreYouSure;
    @BindString(R.string.label_log_out) String strLogout;
    @BindString(R.string.label_yes) String strYes;
    @BindString(R.string.label_no) String strNo;

    private ItemHolder vStatusAccount;
    private boolean verified;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_settings;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // All five flags are false for this screen; their meaning is defined by BaseFragment.
        boolean[] t = {false, false, false, false, false};
        return t;
    }

    /**
     * Status is fetched on every resume only in South Africa, so it refreshes after returning from
     * VerifyIdentityFragment; elsewhere vStatusAccount stays null and isStatusItem would throw.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isSouthAfrica()) {
            presenter.getStatus();
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        tbSettings.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        // Kept so that configureView, which the presenter calls later, can find the row views.
        this.v = v;
        presenter.setFingerprintAvailable(FingerPrintUtils.isAvailableFingerPrint(getContext()));
    }

    @Override
    public void configureView(boolean languageSwitch, boolean themeState) {

        // One dialog instance is shared by every logout click.
        MCommonDialog dialog = new MCommonDialog(getContext());

        // Account status
        LinearLayout vAccountStatus = v.findViewById(R.id.v_status);
        if(isSouthAfrica()) {
            View vAccountStatusSeparator = v.findViewById(R.id.v_separator_status);
            vAccountStatus.setVisibility(View.VISIBLE);
            vAccountStatusSeparator.setVisibility(View.VISIBLE);
            vStatusAccount = new ItemHolder(vAccountStatus);
            vStatusAccount.setupRow(R.string.label_status, true, false);
            // Once verified, a tap on the status row does nothing.
            vStatusAccount.clickListener = () -> {
                if (!verified)
                    fragmentPushListener.pushFragment(VerifyIdentityFragment.newInstance());
            };
        } else {
            vAccountStatus.setVisibility(View.GONE);
        }

        // Account edit
        ItemHolder vAccount = new ItemHolder(v.findViewById(R.id.v_edit_account));
        vAccount.setupRow(R.string.label_edit_account, true, false);
        vAccount.clickListener = () -> {
            // Kenya and Isle of Man each get their own edit form; every other market gets the
            // generic one.
            if (isKenya())
                fragmentPushListener.pushFragment(EditAccountKeFragment.newInstance());
            else if (isIsleOfMan())
                fragmentPushListener.pushFragment(EditAccountIomFragment.newInstance());
            else
                fragmentPushListener.pushFragment(EditAccountFragment.newInstance());
        };

        // Deposit limits
        LinearLayout vDepositLimit = v.findViewById(R.id.v_deposit_limits);

        if (isIsleOfMan()) {
            ItemHolder dpLimitItem = new ItemHolder(vDepositLimit);
            dpLimitItem.setupRow(R.string.deposit_limit, true, false);
            dpLimitItem.clickListener = () -> fragmentPushListener.pushFragment(DepositLimitsFragment.newInstance());
        } else
            vDepositLimit.setVisibility(View.GONE);

        // Self Exclusion
        LinearLayout vSelfExclussion = v.findViewById(R.id.v_self_exclussion);
        ViewGroup vSeparatorExclussion = v.findViewById(R.id.v_separator_exclussion);

        LinearLayout vPayments = v.findViewById(R.id.v_payments);
        ViewGroup vSeparatorPayment = v.findViewById(R.id.v_separator_payments);
        // Self-exclusion and payment methods only appear for Isle of Man, and their separators are
        // hidden with them elsewhere.
        if (isIsleOfMan()) {
            vSeparatorExclussion.setVisibility(View.VISIBLE);

            ItemHolder vExclussion = new ItemHolder(vSelfExclussion);
            vExclussion.setupRow(R.string.self_exclusion, true, false);
            vExclussion.clickListener = () -> fragmentPushListener.pushFragment(ElroRoFragment.newInstance());

            ItemHolder vPaymentMethod = new ItemHolder(vPayments);
            vPaymentMethod.setupRow(R.string.payment_methods, true, false);
            vPaymentMethod.clickListener = () -> fragmentPushListener.pushFragment(PaymentMethodsFragment.newInstance());
        } else {
            vSeparatorExclussion.setVisibility(View.GONE);
            vSelfExclussion.setVisibility(View.GONE);
            vPayments.setVisibility(View.GONE);
            vSeparatorPayment.setVisibility(View.GONE);
        }

        // Logout
        ItemHolder vLogout = new ItemHolder(v.findViewById(R.id.v_logout));
        vLogout.setupRow(R.string.label_log_out, false, false);

        int logoutColor = ThemeUtils.getColorAttr(getContext(), R.attr.settings_logout);
        vLogout.tvTitle.setTextColor(logoutColor);
        vLogout.tvTitle.setTypeface(ResourcesCompat.getFont(SettingsFragment.this.getContext(), R.font.roboto_bold));
        vLogout.clickListener = () -> {
            dialog.showYesNoDialog(strLogout, strAreYouSure, strYes, strNo, true, true, false);
            dialog.setCallback(new CallbackYesNo() {
                @Override
                public void onYesClick() {
                    presenter.logout();
                }

                @Override
                public void onNoClick() {
                }
            });
        };

        // Language
        LinearLayout langLayout = v.findViewById(R.id.v_change_language);
        if (languageSwitch) {
            ItemHolder langItem = new ItemHolder(langLayout);
            langItem.setupRow(R.string.label_change_language, true, false);
            langItem.clickListener = () -> {
                ChangeLanguageFragment changeLanguageFragment = ChangeLanguageFragment.newInstance();
                fragmentPushListener.pushFragment(changeLanguageFragment);
            };
            langLayout.setVisibility(View.VISIBLE);
        } else {
            langLayout.setVisibility(View.GONE);
        }

        // Theme
        ItemHolder vChangeTheme = new ItemHolder(v.findViewById(R.id.v_change_theme));
        // The switch is bound before setupRow, so the initial check state is set with no listener
        // attached.
        vChangeTheme.bindThemeSwitch(themeState);
        vChangeTheme.setupRow(R.string.dark_mode, true, true);

        // Login fingerprint + pattern
        vFingerprintPattern = new ItemHolder(v.findViewById(R.id.v_login_with_fingerprint_pattern));
        // This row stays in its layout default visibility until setLoginButtonStates shows it.
        vFingerprintPattern.setupRow(R.string.login_with_finger_print, true, true);

        // Layout
        ItemHolder vLayout = new ItemHolder(v.findViewById(R.id.v_change_layout));
        vLayout.setupRow(R.string.label_change_layout, true, false);
        vLayout.clickListener = () -> fragmentPushListener.pushFragment(ChangeLayoutFragment.newInstance());
    }

    @Override
    public void onLoggedOut() {
        getContext().startActivity(MainActivity.getIntentClearTask(getContext()));
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getIntentClearTask(getContext()));
    }

    @Override
    public void isStatusItem(boolean isPreVerified, boolean isVerified) {

        vStatusAccount.tvPreVerified.setVisibility(isPreVerified ? View.VISIBLE : View.GONE);
        vStatusAccount.imgPreVerified.setVisibility(isPreVerified ? View.VISIBLE
                : View.GONE);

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
    public void setLoginButtonStates(boolean havFingerPrint, boolean fingerPrint, boolean pattern) {

        // Show the row
        vFingerprintPattern.root.setVisibility(View.VISIBLE);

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
        // A fresh instance is never added yet, so this guard does not stop a second dialog when
        // the switch is tapped twice.
        FingerprintDialogFragment fingerprintDialogFragment = FingerprintDialogFragment.newInstance(3);
        if (fingerprintDialogFragment.isAdded()) return;

        fingerprintDialogFragment.setCancelable(true);
        // The dialog result sets the switch, so a cancelled enrolment can move it back.
        fingerprintDialogFragment.setFingerprintListener(enabled -> vFingerprintPattern.setSwitchChecked(enabled));
        fingerprintDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void showPatternEnableDialog() {
        // Same flow as the fingerprint dialog, but for pattern enrolment.
        PatternDialogFragment patternDialogFragment = PatternDialogFragment.newInstance(3);
        if (patternDialogFragment.isAdded()) return;

        patternDialogFragment.setCancelable(true);
        patternDialogFragment.setPatternListener(enabled -> vFingerprintPattern.setSwitchChecked(enabled));
        patternDialogFragment.show(getChildFragmentManager(), "");
    }
}
