/*
 * Reads the stored bet settings once, at construction, and places each into a LiveData field that
 * the settings dialog observes; it also holds the analytics tracker that the dialog's onDismiss
 * logs to. Both objects come from the service locator. The preferences object is cast to
 * AppPreferencesWrapper and to PreferencesStoreImpl, so the provider must supply an instance of
 * both types.
 */
package com.evtario.sportpesa.ui.jalvedor.jalvedor_settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import java.math.BigDecimal;

import analytics.AnalyticsTracker;

import injector.AppInjector;

import di.ServiceLocator;

public class JalveDorSettingsViewModel
    extends BaseViewModel {

    /**
     * These are raw-typed, so observers must cast the values. pickerAcceptOdds and defaultAmount
     * are touched only under a condition in the constructor; the other four are passed a value
     * unconditionally.
     */
    public MutableLiveData pickerAcceptOdds = new MutableLiveData();
    public MutableLiveData defaultAmount = new MutableLiveData();
    public MutableLiveData skipSpinnerAnim = new MutableLiveData();
    public MutableLiveData betSpinnerEnabled = new MutableLiveData();
    public MutableLiveData directBetEnabled = new MutableLiveData();
    public MutableLiveData acceptOddsEnabled = new MutableLiveData();

    public AppPreferences preferences;
    public AnalyticsTracker analytics;

    public JalveDorSettingsViewModel(
        LifecycleOwner owner) {
        super(owner);

        ServiceLocator locator = AppInjector.serviceLocator;
        preferences = (AppPreferences) locator.preferencesProvider.get();
        analytics = (AnalyticsTracker) locator.analyticsProvider.get();

        // The picker odds setting is read only when user settings exist.
        if (((AppPreferencesWrapper) preferences).getUserSettings() != null) {
            pickerAcceptOdds.q(((AppPreferencesWrapper) preferences).getPickerAcceptOdds());
        }

        acceptOddsEnabled.q(((PreferencesStoreImpl) preferences).isAcceptOddsEnabled());

        BigDecimal amount = ((PreferencesStoreImpl) preferences).getDefaultAmount();

        // Zero means no default stake: 0 and 0.00 both compare equal to ZERO and are skipped,
        // while 50 is published.
        if (amount.compareTo(BigDecimal.ZERO) != 0) {
            defaultAmount.q(amount);
        }

        directBetEnabled.q(((PreferencesStoreImpl) preferences).isDirectBetEnabled());

        // Read straight from shared preferences under the key "skip_spinner_anim", falling back to
        // false when the key is absent.
        skipSpinnerAnim.q(
            ((PreferencesStoreImpl) preferences).sharedPreferences.getBoolean("skip_spinner_anim", false));

        JalveDorRestrictions restrictions = ((PreferencesStoreImpl) preferences).getJalveDorRestrictions();
        LiveBetRestrictions liveBetRestrictions = ((PreferencesStoreImpl) preferences).getLiveBetRestrictions();

        // Needs both restriction objects. If either one is null the result is false; with both
        // present, the result is true when either of them enables the spinner.
        betSpinnerEnabled
            .q(restrictions != null && liveBetRestrictions != null &&
                (restrictions.isBetSpinnerEnabled() || liveBetRestrictions.isBetSpinnerEnabled()));
    }
}
