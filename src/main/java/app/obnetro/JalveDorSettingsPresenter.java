/*
 * Fills the settings screen from stored preferences as soon as the presenter is constructed, using
 * dependencies from the global app component and pushing each stored value to the view in turn.
 */
package app.obnetro;

import app.analytics2.AnalyticsTracker;
import app.inject.AppComponent;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.math.BigDecimal;

import app.di.ComponentHolder;

public final class JalveDorSettingsPresenter extends ViewPresenter {
    public AppPreferences preferences;
    public AnalyticsTracker configService;

    public JalveDorSettingsPresenter() {
        AppComponent comp = ComponentHolder.appComponent;
        // Both dependencies are fetched from providers on ComponentHolder.appComponent and cast.
        // The tracker is not used in the constructor.
        this.preferences = (AppPreferences) comp.taskRouterProvider.get();
        this.configService = (AnalyticsTracker) comp.taskCallbacksProvider.get();
        // Currency is set only when a country config is stored.
        if (((AppPreferencesImpl) this.preferences).getCountryConfig() != null) {
            ((JalveDorSettingsView) this.view).setCurrency(((AppPreferencesImpl) this.preferences).getCurrency());
        }
        ((JalveDorSettingsView) this.view).setAcceptOddsChange(((AppPreferencesImpl) this.preferences).isOddsChange());
        BigDecimal defaultBetSum = ((AppPreferencesImpl) this.preferences).getDefBetSum();
        // compareTo ignores scale, so 0 and 0.00 both count as no default and leave the view's
        // amount unset. A null sum would throw here.
        if (defaultBetSum.compareTo(BigDecimal.ZERO) != 0) {
            ((JalveDorSettingsView) this.view).setDefaultBetAmount(defaultBetSum);
        }
        ((JalveDorSettingsView) this.view).enableDirectBetMode(((AppPreferencesImpl) this.preferences).isBetMode());
        ((JalveDorSettingsView) this.view).enableSkipAnimationOption(((AppPreferencesImpl) this.preferences).prefs.getBoolean("skip_spinner_anim", false));
        JalveDorRestrictions jalveDorRestrict = ((AppPreferencesImpl) this.preferences).getBetConfig();
        LiveBetRestrictions liveBetRestrictions = ((AppPreferencesImpl) this.preferences).getLiveRestrict();
        JalveDorSettingsView jalvedorView = (JalveDorSettingsView) this.view;
        boolean spinnerEnabled = false;
        // The checkbox shows only when both restriction objects exist and at least one enables the
        // spinner. A missing one hides it even if the other allows it.
        if (jalveDorRestrict != null && liveBetRestrictions != null) {
            if (jalveDorRestrict.isBetSpinnerEnabled() || liveBetRestrictions.isBetSpinnerEnabled()) {
                spinnerEnabled = true;
            }
        }
        jalvedorView.showBetSpinnerCheckBox(spinnerEnabled);
    }
}
