/*
 * Extends BaseMvpView with configureTrustViews, which TrustPresenter calls with two CustomUrl
 * values from the app config, a CDN service string and the CommonPreferences instance.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface TrustView extends BaseMvpView {

    void configureTrustViews(CustomUrl gamblingUrl, CustomUrl financeUrl, String cdnUrl, CommonPreferences preferences);
}
