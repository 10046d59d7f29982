/*
 * Reads the stored app configuration once, during construction, and sends its web address and the
 * saved language to the view state; injection has to come first because pref stays empty until the
 * injector fills it.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import javax.inject.Inject;

public class ResponsibleGamingPresenter extends BaseMvpPresenter<ResponsibleGamingView> {

    @Inject
    CommonPreferences pref;

    public ResponsibleGamingPresenter() {
        MoreDaggerWrapper.getAppGraph().inject(this);

        AppConfigResponse appConfig = pref.getAppConfig();
        // When the config is missing or its web URL fails isStringOk, nothing is sent and the view
        // gets no setWebURL call.
        if (appConfig != null && PrimitiveTypeUtils.isStringOk(appConfig.getWebUrl())) {
            getViewState().setWebURL(appConfig.getWebUrl(), pref.getLanguage());
        }
    }
}
