/*
 * Drives the settings screen from a SettingsViewModel. onCreateView inflates the settings layout,
 * checks that each of its 18 required child views is present and wraps them in a
 * FragmentSettingsBinding. onViewCreated reads the toolbar from that binding, so the binding must
 * be built first. A0 fills the label fields, reads the optional boolean-array argument and
 * attaches numbered SettingsObserver instances to the view model's LiveData. onViewCreated then
 * writes the device's secure-login state, the session flags and the stored theme into that
 * LiveData. L0 asks the repository for account status when the extended registration flavor is
 * active and a user is logged in.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import settingshelpers.SettingsDialog;
import settingshelpers.SettingsObserver;
import settingshelpers.SettingsRequestAction;
import settingshelpers.SettingsSubscriber;

import com.google.android.material.textfield.b_2;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import devicecheck.DeviceSecurityUtils;

import rx.Subscription;

import viewmodelfactory.FragmentViewModelFactory;

import commonres.InputErrorIds;

import commonbinding.SeparatorBinding;

import session.SessionInfo;

import n3.e_2;

import authres.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import authbinding.FragmentSettingsBinding;
import authbinding.SettingsItemBinding;

import authcallbacks.SettingsListener;

import android.support.v4.media.session.j_2;

import flavor.AppFlavor;

import settingsmodel.SettingsOptions;

/**
 * Settings fragment
 */
public class SettingsFragment extends CommonBaseFragmentMVVM<SettingsViewModel> {

    /**
     * Set in A0 from the boolean array stored under "any_bool" in m; stays null when m is null or
     * has no array under that key.
     */
    public boolean[] booleanArgs;
    /**
     * The host context, stored only when it implements SettingsListener; see onAttach.
     */
    public SettingsListener settingsListener;

    /**
     * Created in onCreateView only after every required child view has been found; onViewCreated
     * dereferences it, so it must be set before that call.
     */
    public FragmentSettingsBinding binding;

    // Dialogs
    public SettingsDialog logoutDialog;
    public SettingsDialog confirmDialog;

    // Strings
    public String yesLabel;
    public String noLabel;
    /**
     * The logout label, the confirmation message and the yes and no labels are all filled once in
     * A0.
     */
    public String logoutLabel;
    public String logoutConfirmMessage;

    public static final int DEFAULT_VALUE4;
    public boolean pendingFlag;
    public boolean pendingAction;

    // Root layout
    public FrameLayout rootLayout;

    static {
        DEFAULT_VALUE4 = 0;
    }

    @Override
    public final int getLayoutResId() {
        // The same layout id that onCreateView inflates on its own.
        return LayoutIds.fragment_settings;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (SettingsViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(SettingsViewModel.class);
    }

    /**
     * Stores four o0 results in the label fields, reads the optional argument array, then attaches
     * eight observers numbered 1 to 8, one per LiveData, with this fragment as owner. Number 0 is
     * attached separately in onViewCreated, with a1() as owner.
     */
    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        logoutLabel = o0(StringIds2.label_log_out);
        logoutConfirmMessage = o0(StringIds2.r_u_sure_logout);
        yesLabel = o0(InputErrorIds.label_yes);
        noLabel = o0(InputErrorIds.label_no);

        // The read is guarded because m can be null; booleanArgs then keeps its default null.
        if (m != null)
            booleanArgs = m.getBooleanArray("any_bool");

        // Observe view model changes
        ((SettingsViewModel) viewModel).firstEvent.l(this, new SettingsObserver(this, 1));
        ((SettingsViewModel) viewModel).secondEvent.l(this, new SettingsObserver(this, 2));
        ((SettingsViewModel) viewModel).thirdEvent.l(this, new SettingsObserver(this, 3));
        ((SettingsViewModel) viewModel).logoutEvent.l(this, new SettingsObserver(this, 4));
        ((SettingsViewModel) viewModel).pendingLiveData.l(this, new SettingsObserver(this, 5));
        ((SettingsViewModel) viewModel).logoutLiveData.l(this, new SettingsObserver(this, 6));
        ((SettingsViewModel) viewModel).accountOptions.l(this, new SettingsObserver(this, 7));
        ((SettingsViewModel) viewModel).darkThemeEnabled.l(this, new SettingsObserver(this, 8));
    }

    /**
     * Needs binding from onCreateView. The toolbar listener is set only when X() is non-null. The
     * account options and theme state computed here are written into the LiveData that observers 7
     * and 8 from A0 are attached to.
     */
    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Toolbar navigation
        if (X() != null)
            ((Toolbar) binding.tbSettings).setNavigationOnClickListener(new b_2(this, 19));

        // For multi language
        ((SettingsViewModel) viewModel).multiLanguage.l(a1(), new SettingsObserver(this, 0));

        // Account options depend on whether secure login is available on the device
        SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
        // With secure login available, the first SettingsOptions argument is true and the second
        // copies the session's fingerprint-login flag; otherwise both are false. The third is the
        // self-exclusion flag either way. Example: secure login available, fingerprint off and not
        // self-excluded gives (true, false, false).
        if (DeviceSecurityUtils.isSecureLoginAvailable(b0())) {
            settingsViewModel.accountOptions.q(new SettingsOptions(true,
                    settingsViewModel.userSession.isFingerprintLoginEnabled(),
                    settingsViewModel.userSession.isSelfExcluded()));
        } else {
            settingsViewModel.accountOptions.q(new SettingsOptions(false, false,
                    settingsViewModel.userSession.isSelfExcluded()));
        }

        // For dark theme
        SettingsViewModel themeViewModel = (SettingsViewModel) viewModel;
        // True only when the stored theme equals exactly "t_dark"; any other value gives false.
        themeViewModel.darkThemeEnabled.q(((AppPreferencesWrapper) themeViewModel.preferences)
                .getTheme().equals("t_dark"));
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // Returns five false flags on every call.
        return new boolean[]{false, false, false, false, false};
    }

    /**
     * Runs the base L0 first. The account-status request is made only when the extended
     * registration flavor is active and the session is logged in; otherwise nothing more happens.
     */
    @Override
    public final void L0() {
        super.L0();
        if (AppFlavor.hasExtendedRegistration()) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
            // Refresh account data only for a logged-in session
            if (SessionInfo.getInstance().loggedIn) {
                // The request carries the API version from ApiVersionDetector and the session's
                // token and user id. Both callback types receive the view model rather than the
                // fragment, and the resulting Subscription is passed to the view model's
                // subscriptions holder.
                Subscription subscription = settingsViewModel.apiService.getAccountStatus(ApiVersionDetector.getApiV4V2(),
                                SessionInfo.getInstance().token, SessionInfo.getInstance().userId)
                        .a(new SettingsRequestAction(settingsViewModel, 0))
                        .b(new SettingsRequestAction(settingsViewModel, 1))
                        .f(new SettingsSubscriber(settingsViewModel, 0));
                settingsViewModel.subscriptions.a(subscription);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement SettingsListener leaves the field unchanged, which is
        // null if it was never set, so users of settingsListener must handle null.
        if (context instanceof SettingsListener) {
            settingsListener = (SettingsListener) context;
        }
    }

    /**
     * Builds the binding by checking the required views in a fixed order; the first null result
     * skips every later check and goes straight to the throw.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LayoutInflater inflater2 = e0();
        final View fragmentSettings = inflater2.inflate(LayoutIds.fragment_settings, null, false);
        // id always holds the id last checked, so the exception names the view that was missing.
        // Example: if ll_account and ll_logout are present but tb_settings is not, id equals
        // ViewIds.tb_settings when control reaches the throw.
        int id = ViewIds.ll_account;
        final View ll_account = e_2.m(fragmentSettings, id);
        if (ll_account != null) {
            id = ViewIds.ll_logout;
            final View ll_logout = e_2.m(fragmentSettings, id);
            if (ll_logout != null) {
                id = ViewIds.tb_settings;
                final View tb_settings = e_2.m(fragmentSettings, id);
                if (tb_settings != null) {
                    id = ViewIds.tv_account_title;
                    final View tv_account_title = e_2.m(fragmentSettings, id);
                    if (tv_account_title != null) {
                        id = ViewIds.v_change_language;
                        final View v_change_language = e_2.m(fragmentSettings, id);
                        if (v_change_language != null) {
                            // Ten item rows, from this one through v_status, are wrapped with
                            // SettingsItemBinding.bind as soon as each is found.
                            final SettingsItemBinding changeLanguageBinding = SettingsItemBinding.bind(v_change_language);
                            id = ViewIds.v_change_layout;
                            final View v_change_layout = e_2.m(fragmentSettings, id);
                            if (v_change_layout != null) {
                                final SettingsItemBinding changeLayoutBinding = SettingsItemBinding.bind(v_change_layout);
                                id = ViewIds.v_change_theme;
                                final View v_change_theme = e_2.m(fragmentSettings, id);
                                if (v_change_theme != null) {
                                    final SettingsItemBinding changeThemeBinding = SettingsItemBinding.bind(v_change_theme);
                                    id = ViewIds.v_deposit_limits;
                                    final View v_deposit_limits = e_2.m(fragmentSettings, id);
                                    if (v_deposit_limits != null) {
                                        final SettingsItemBinding depositLimitsBinding = SettingsItemBinding.bind(v_deposit_limits);
                                        id = ViewIds.v_edit_account;
                                        final View v_edit_account = e_2.m(fragmentSettings, id);
                                        if (v_edit_account != null) {
                                            final SettingsItemBinding editAccountBinding = SettingsItemBinding.bind(v_edit_account);
                                            id = ViewIds.v_login_with_fingerprint_pattern;
                                            final View v_login_with_fingerprint_pattern = e_2.m(fragmentSettings, id);
                                            if (v_login_with_fingerprint_pattern != null) {
                                                final SettingsItemBinding fingerprintBinding = SettingsItemBinding.bind(v_login_with_fingerprint_pattern);
                                                id = ViewIds.v_logout;
                                                final View v_logout = e_2.m(fragmentSettings, id);
                                                if (v_logout != null) {
                                                    final SettingsItemBinding logoutBinding = SettingsItemBinding.bind(v_logout);
                                                    id = ViewIds.v_payments;
                                                    final View v_payments = e_2.m(fragmentSettings, id);
                                                    if (v_payments != null) {
                                                        final SettingsItemBinding paymentsBinding = SettingsItemBinding.bind(v_payments);
                                                        id = ViewIds.v_self_exclussion;
                                                        final View v_self_exclussion = e_2.m(fragmentSettings, id);
                                                        if (v_self_exclussion != null) {
                                                            final SettingsItemBinding elroRoBinding = SettingsItemBinding.bind(v_self_exclussion);
                                                            id = ViewIds.v_separator_exclussion;
                                                            final View v_separator_exclussion = e_2.m(fragmentSettings, id);
                                                            if (v_separator_exclussion != null) {
                                                                // Each of the four separator views is cast to
                                                                // LinearLayout and wrapped in a SeparatorBinding
                                                                // with 0 as its second argument.
                                                                final SeparatorBinding separatorExclusion = new SeparatorBinding((LinearLayout) v_separator_exclussion, 0);
                                                                id = ViewIds.v_separator_limit;
                                                                final View v_separator_limit = e_2.m(fragmentSettings, id);
                                                                if (v_separator_limit != null) {
                                                                    final SeparatorBinding separatorLimit = new SeparatorBinding((LinearLayout) v_separator_limit, 0);
                                                                    id = ViewIds.v_separator_payments;
                                                                    final View v_separator_payments = e_2.m(fragmentSettings, id);
                                                                    if (v_separator_payments != null) {
                                                                        final SeparatorBinding separatorPayments = new SeparatorBinding((LinearLayout) v_separator_payments, 0);
                                                                        id = ViewIds.v_separator_status;
                                                                        final View v_separator_status = e_2.m(fragmentSettings, id);
                                                                        if (v_separator_status != null) {
                                                                            final SeparatorBinding separatorStatus = new SeparatorBinding((LinearLayout) v_separator_status, 0);
                                                                            id = ViewIds.v_status;
                                                                            final View v_status = e_2.m(fragmentSettings, id);
                                                                            if (v_status != null) {
                                                                                // Reached only when all 18 views exist. The inflated
                                                                                // root, cast to FrameLayout, becomes the binding's
                                                                                // first argument and rootLayout, and that same view
                                                                                // is returned.
                                                                                binding =  new FragmentSettingsBinding((FrameLayout) fragmentSettings, (LinearLayout) ll_account, (LinearLayout) ll_logout, (Toolbar) tb_settings, (TextView) tv_account_title, changeLanguageBinding, changeLayoutBinding, changeThemeBinding, depositLimitsBinding, editAccountBinding, fingerprintBinding, logoutBinding, paymentsBinding, elroRoBinding, separatorExclusion, separatorLimit, separatorPayments, separatorStatus, SettingsItemBinding.bind(v_status));
                                                                                rootLayout = (FrameLayout) fragmentSettings;
                                                                                return (View) rootLayout;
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
        // Reached only after a null result; getResourceName turns the id of the missing view into
        // its resource name for the exception message.
        final String resourceName = fragmentSettings.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
