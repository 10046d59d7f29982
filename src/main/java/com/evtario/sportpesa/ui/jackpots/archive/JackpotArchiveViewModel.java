/*
 * Builds the jackpot archive widget URL once, in the constructor, and posts it to urlLiveData. The
 * URL is made from the configured widget base, the device time zone, a language-country locale and
 * an optional light-theme flag. If no app config is stored, no URL is ever posted.
 */
package com.evtario.sportpesa.ui.jackpots.archive;

import strings.StringFormat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import java.util.Calendar;

import flavor.AppFlavor;
import injection.AppInjector;

public class JackpotArchiveViewModel extends BaseViewModel {
    public MutableLiveData urlLiveData;
    public AppPreferences prefs;

    public JackpotArchiveViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        urlLiveData = new MutableLiveData();
        prefs = (AppPreferences) AppInjector.component.preferencesProvider.get();
        AppConfigResponse appConfig = ((AppPreferencesWrapper)prefs).getAppConfig();
        if(appConfig != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.getTimeZone().getID();
            // Example: with base B, time zone Europe/Berlin, language en and country code AB, the
            // URL becomes B/archive/details?timeZone=Europe/Berlin&locale=en-AB.
            String url = appConfig.getJp2020Widget() + "/archive/details";
            url = url + "?timeZone=" + calendar.getTimeZone().getID()
                    + "&locale=" + ((AppPreferencesWrapper)prefs).getLanguage()
                    + "-" + AppFlavor.getCountryCode();

            // Only the exact theme value "t_light" adds the flag; any other theme leaves the URL
            // unchanged.
            if(((AppPreferencesWrapper)prefs).getTheme().equals("t_light"))
            {
                url = StringFormat.concat(url, "&lightTheme=true");
            }
            urlLiveData.r(url);
        }
    }
}
