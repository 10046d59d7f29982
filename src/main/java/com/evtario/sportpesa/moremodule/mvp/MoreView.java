/*
 * Screen contract for the More screen: adds to BaseMvpView one configureView call carrying five
 * settings.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface MoreView extends BaseMvpView {

    void configureView(boolean enabled, String cdnUrl, String currentTheme,
                       boolean showLanguagesOption, CommonPreferences pref);


}
