/*
 * Builds the prize data for the jackpot help dialog once, when the view model is constructed. It
 * reads the stored jackpot summary from the preferences store. When that summary has a non-empty
 * prize list, it posts the list to prizesLiveData together with the configured currency and the
 * CDN service value. When the summary, its prizes object or the list is missing or empty,
 * prizesLiveData never gets a value.
 */
package com.evtario.sportpesa.ui.jackpots;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import jackpot.PrizesData;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import java.util.List;

import injection.AppInjector;

import app.text.StringUtils;

public class JPHelpDialogViewModel extends BaseViewModel {

    public MutableLiveData<PrizesData>
            prizesLiveData = new MutableLiveData<>();

    public AppPreferences preferences;

    public JPHelpDialogViewModel(LifecycleOwner owner) {
        super(owner);
        preferences = (AppPreferences) AppInjector.serviceLocator
                .preferencesProvider.get();

        // The same preferences object is cast to PreferencesStoreImpl here and to
        // AppPreferencesWrapper below, so the provider must return an object that is both, or a
        // ClassCastException is thrown.
        Jp2020Summary jp2020Summary = ((PreferencesStoreImpl) preferences).getJp2020Summary();
        if (jp2020Summary != null &&
                jp2020Summary.jackpotPrizes != null) {
            if (StringUtils.isNotEmpty(jp2020Summary.jackpotPrizes.getPrizes())) {
                List<JpPrize> list = jp2020Summary.jackpotPrizes.getPrizes();
                prizesLiveData.q(new PrizesData(((AppPreferencesWrapper) preferences).getCurrency(),
                        ((AppPreferencesWrapper) preferences).getAppConfig().getCdnService(), list));
            }
        }
    }
}
