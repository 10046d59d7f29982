/*
 * Presenter whose constructor injects pref and reads the stored AppConfigResponse. Only when that
 * config is non-null and CommonConfig.isSouthAfrica() holds does it send the gambling and
 * financial-intelligence links, CDN service and pref to configureTrustViews on the view state.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import javax.inject.Inject;

public class TrustPresenter extends BaseMvpPresenter<TrustView> {
    @Inject
    CommonPreferences pref;

    public TrustPresenter() {
        // Fills pref; reading it before this call would throw a NullPointerException.
        MoreDaggerWrapper.getAppGraph().inject(this);
        AppConfigResponse data = pref.getAppConfig();
        if (data != null && CommonConfig.isSouthAfrica()) {
            getViewState().configureTrustViews(data.national_gambling,
                    data.financial_intelligence,
                    data.getCdnService(), pref);
        }
    }
}
