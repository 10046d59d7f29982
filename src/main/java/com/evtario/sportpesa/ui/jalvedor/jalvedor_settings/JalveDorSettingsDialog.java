/*
 * Drives a full-height bottom dialog for bet settings. onCreateView binds the required views,
 * attaches listeners to the back button, both switches, the count view and the odds radio group,
 * and subscribes one observer to each of the view model's six LiveData fields.
 * updateDirectBetStatus recolours and relabels the direct-bet text. On dismissal, the stored
 * preferences are compared with the baselines in defaultAmount, initialAcceptOdds and
 * initialDirectBet, an analytics event is logged for each difference, and settingsListener
 * receives the current skip-animation switch state.
 */
package com.evtario.sportpesa.ui.jalvedor.jalvedor_settings;

import callbacks.OddsUpdateListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import filters.UpcomingFilterCallback;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import viewmodel.FragmentViewModelFactory;

import java.math.BigDecimal;

import settings.CheckedChangeListener;
import settings.SettingsObserver;

import n3.e_2;

import clicks.ClickListener;

import listeners.SettingsListener;

import databinding.BetSlipSettingsBinding;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class JalveDorSettingsDialog
    extends BaseBottomDialogFragmentMVVM<JalveDorSettingsViewModel> {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public BetSlipSettingsBinding binding;
    // Baselines read only in onDismiss: if the stored preference no longer matches one of them,
    // the matching analytics event is sent.
    public boolean initialAcceptOdds, initialDirectBet;
    // Baseline default stake; onDismiss treats null as having no previous amount, and its checks
    // never pass this value to compareTo while it is null.
    public BigDecimal defaultAmount;

    // Loaded in w0 and read by updateDirectBetStatus, which picks one colour and one label from
    // each pair.
    public int enabledColor, disabledColor;
    public String enabledLabel, disabledLabel;

    // Optional; onDismiss notifies it only when it is non-null.
    public SettingsListener settingsListener;

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_fragment_jalvedor_settings;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (JalveDorSettingsViewModel) new j_2(this,
            new FragmentViewModelFactory(this)).v(JalveDorSettingsViewModel.class);
    }

    @Override
    public final Dialog onCreateDialog(
        Bundle savedInstanceState) {
        X().Y()
            .a();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final boolean isFullHeight() {
        return true;
    }

    @Override
    public final void w0(
        Bundle savedInstanceState) {
        J = true;
        // Resolving the colours and labels here means updateDirectBetStatus only picks a value and
        // does no resource lookups.
        enabledColor = l0().getColor(R.color.direct_bet_enabled);
        disabledColor = l0().getColor(R.color.direct_bet_disabled);
        enabledLabel = getString(R.string.label_enabled);
        disabledLabel = getString(R.string.label_disabled);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without a parent and returned for the framework to attach.
        View v = getLayoutInflater().inflate(R.layout.dialog_fragment_jalvedor_settings, null, false);
        // The cast runs before any view check, so a root that is not a FrameLayout fails with
        // ClassCastException rather than the missing-view message.
        FrameLayout root = (FrameLayout) v;
        // Binds the views, failing with the id of the first missing one
        int missingId = R.id.img_go_back;
        // The checks run in a fixed order and missingId is updated before each one, so the first
        // null wins. For example, if all views up to tv_default_money exist but tv_bet_spinner
        // does not, the message names tv_bet_spinner.
        ImageView imgGoBack = (ImageView) e_2.m(v, R.id.img_go_back);
        if (imgGoBack != null) {
            missingId = R.id.ll_skip_anim;
            LinearLayout llSkipAnim = (LinearLayout) e_2.m(v, R.id.ll_skip_anim);
            if (llSkipAnim != null) {
                missingId = R.id.pm_count_view;
                PlusMinusCountView pmCountView = (PlusMinusCountView) e_2.m(v, R.id.pm_count_view);
                if (pmCountView != null) {
                    missingId = R.id.rb_accept;
                    RadioButton rbAccept = (RadioButton) e_2.m(v, R.id.rb_accept);
                    if (rbAccept != null) {
                        missingId = R.id.rb_dont_accept;
                        RadioButton rbDontAccept = (RadioButton) e_2.m(v, R.id.rb_dont_accept);
                        if (rbDontAccept != null) {
                            missingId = R.id.rg_odds_update;
                            RadioGroup rgOddsUpdate = (RadioGroup) e_2.m(v, R.id.rg_odds_update);
                            if (rgOddsUpdate != null) {
                                missingId = R.id.sc_direct_bet;
                                SwitchCompat scDirectBet = (SwitchCompat) e_2.m(v, R.id.sc_direct_bet);
                                if (scDirectBet != null) {
                                    missingId = R.id.sc_skip_spinner_anim;
                                    SwitchCompat scSkipSpinnerAnim = (SwitchCompat) e_2.m(v,
                                        R.id.sc_skip_spinner_anim);
                                    if (scSkipSpinnerAnim != null) {
                                        missingId = R.id.tv_bet_spinner;
                                        TextView tvBetSpinner = (TextView) e_2.m(v, R.id.tv_bet_spinner);
                                        if (tvBetSpinner != null) {
                                            missingId = R.id.tv_default_money;
                                            TextView tvDefaultMoney = (TextView) e_2.m(v, R.id.tv_default_money);
                                            if (tvDefaultMoney != null) {
                                                missingId = R.id.tv_direct_bet_status;
                                                TextView tvDirectBetStatus = (TextView) e_2.m(v,
                                                    R.id.tv_direct_bet_status);
                                                if (tvDirectBetStatus != null) {
                                                    missingId = R.id.tv_skip_anim_description;
                                                    TextView tvSkipAnimDescription = (TextView) e_2.m(v,
                                                        R.id.tv_skip_anim_description);
                                                    if (tvSkipAnimDescription != null) {
                                                        // root is passed twice, once as the binding root and
                                                        // once as a view argument. All listeners and the six
                                                        // observers below are attached only after every
                                                        // check has passed, so a missing view leaves none of
                                                        // them registered.
                                                        binding = new BetSlipSettingsBinding(root, root, imgGoBack,
                                                            llSkipAnim, pmCountView, rbAccept, rbDontAccept,
                                                            rgOddsUpdate, scDirectBet, scSkipSpinnerAnim,
                                                            tvBetSpinner, tvDefaultMoney, tvDirectBetStatus,
                                                            tvSkipAnimDescription);

                                                        // Listeners
                                                        imgGoBack.setOnClickListener(new ClickListener(this, 26));

                                                        // mDialog is dereferenced here, which relies on the
                                                        // dialog already existing when the view is created;
                                                        // DialogFragment calls onCreateDialog before
                                                        // onCreateView. Setting windowAnimations on the
                                                        // window attributes selects the enter and exit
                                                        // animation style.
                                                        mDialog
                                                            .getWindow()
                                                            .getAttributes().windowAnimations = R.style.RightToLeftDialogTransaction;

                                                        ((SwitchCompat) binding.scDirectBet)
                                                            .setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

                                                        ((PlusMinusCountView) binding.pmCountView)
                                                            .setCountChangeListener(new UpcomingFilterCallback(this, 12), true);

                                                        ((RadioGroup) binding.rgOddsUpdate)
                                                            .setOnCheckedChangeListener(new OddsUpdateListener(this, 1));

                                                        ((SwitchCompat) binding.scSkipSpinnerAnim)
                                                            .setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

                                                        // Observers
                                                        ((JalveDorSettingsViewModel) viewModel).skipSpinnerAnim.l(a1(), new SettingsObserver(this, 0));

                                                        ((JalveDorSettingsViewModel) viewModel).pickerAcceptOdds.l(a1(), new SettingsObserver(this, 1));

                                                        ((JalveDorSettingsViewModel) viewModel).betSpinnerEnabled.l(a1(), new SettingsObserver(this, 2));

                                                        ((JalveDorSettingsViewModel) viewModel).defaultAmount.l(a1(), new SettingsObserver(this, 3));

                                                        ((JalveDorSettingsViewModel) viewModel).directBetEnabled.l(a1(), new SettingsObserver(this, 4));

                                                        ((JalveDorSettingsViewModel) viewModel).acceptOddsEnabled.l(a1(), new SettingsObserver(this, 5));

                                                        // The bound root is handed to the framework, which
                                                        // attaches it; earlier returns are impossible
                                                        // because every failed check falls through to the
                                                        // throw.
                                                        return binding.getRoot();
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
        // This is reached only when some check failed, and missingId then holds the id that was
        // last attempted.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // True shows enabledLabel in enabledColor, and false shows the disabled pair. Only the status
    // text changes; the switch itself is left as it is.
    public final void updateDirectBetStatus(boolean directBetEnabled) {
        ((TextView) binding.tvDirectBetStatus)
            .setText(directBetEnabled ? enabledLabel : disabledLabel);
        ((TextView) binding.tvDirectBetStatus).setTextColor(directBetEnabled ? enabledColor : disabledColor);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // super runs first, and the analytics comparisons below read the stored preferences rather
        // than the views.
        super.onDismiss(dialog);
        JalveDorSettingsViewModel settingsViewModel = (JalveDorSettingsViewModel) viewModel;
        // The view model's preferences object must really be a PreferencesStoreImpl, or this cast
        // throws.
        PreferencesStoreImpl preferences = (PreferencesStoreImpl) settingsViewModel.preferences;

        // Log the settings that changed while the dialog was open
        if ((defaultAmount == null && preferences.getDefaultAmount().compareTo(BigDecimal.ZERO) != 0)
            || (preferences.getDefaultAmount().compareTo(BigDecimal.ZERO) != 0
                && preferences.getDefaultAmount().compareTo(defaultAmount) != 0)) {

            // The event fires only when the stored amount is non-zero and there is either no
            // baseline or a different one. Baseline 100 and stored 250 logs 250.0. Stored 0 logs
            // nothing, whatever the baseline. compareTo ignores scale, so 100 and 100.00 count as
            // unchanged.
            Bundle bundle = new Bundle();
            // The amount is sent as a double, so BigDecimal values with more precision than a
            // double can hold are rounded in the event.
            bundle.putSerializable("Amount_by_default_value", preferences.getDefaultAmount().doubleValue());
            settingsViewModel.analytics.logEvent("Amount_by_default", bundle);
        }

        if (preferences.isAcceptOddsEnabled() != initialAcceptOdds) {
            Bundle bundle = new Bundle();
            // The new state is carried in the key name, "Enabled" or "Disabled", with Boolean.TRUE
            // as the value.
            bundle.putSerializable(preferences.isAcceptOddsEnabled()
                ? "Enabled"
                : "Disabled", Boolean.TRUE);
            settingsViewModel.analytics.logEvent("Accept_odds_automatically", bundle);
        }

        if (preferences.isDirectBetEnabled() != initialDirectBet) {
            Bundle bundle = new Bundle();
            // As with the odds event, the key ("On" or "Off") carries the new state, and the value
            // is always the string "true".
            bundle.putString(preferences.isDirectBetEnabled() ? "On" : "Off", String.valueOf(true));
            settingsViewModel.analytics.logEvent("Direct_bet", bundle);
        }

        // The listener receives the switch's checked state, not the stored preference. This needs
        // binding to have been set by a successful onCreateView.
        if (settingsListener != null) {
            settingsListener.onSkipSpinnerAnimChanged(((SwitchCompat) binding.scSkipSpinnerAnim).isChecked());
        }
    }

    // This and the next two overrides return fixed drawable and string ids for the base class's
    // error-state hooks.
    @Override
    public final int getErrorIconRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public final int getErrorTitleRes() {
        return R.string.you_havent_select;
    }

    @Override
    public final int getErrorDescRes() {
        return R.string.make_your_first_pick;
    }
}
