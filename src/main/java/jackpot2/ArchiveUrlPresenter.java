/*
 * Builds the jackpot archive widget URL from the stored country config and passes it to the view
 * once, while the presenter is being constructed. The URL is the widget base plus
 * "/archive/details", the device time zone ID, a "language-country" locale and, for the "t_light"
 * theme, a light-theme flag. When there is no country config, nothing is loaded.
 */
package jackpot2;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import java.util.Calendar;

import app.errors.ViewPresenter;
import app.events4.AppComponent;
import app.text.StringUtils;
import app.features.RegionFlags;

public final class ArchiveUrlPresenter extends ViewPresenter<ArchiveView> {

    public AppPreferences preferences;

    public ArchiveUrlPresenter() {
        preferences = (AppPreferences) app.di.ComponentHolder.component.taskRouterProvider.get();
        AppConfigResponse config = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getCountryConfig();

        if (config != null) {
            // For example, language "en" with country code "XX" yields "...&locale=en-XX". The
            // time zone comes from the device's default Calendar.
            String url = config.getJp2020Widget()
                    + "/archive/details?timeZone="
                    + Calendar.getInstance().getTimeZone().getID()
                    + "&locale="
                    + ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getLanguage()
                    +"-"+ RegionFlags.getCountryCode();

            if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getTheme().equals("t_light")) {
                url = StringUtils.concat(url, "&lightTheme=true");
            }
            view.loadUrl2(url);
        }
    }
}
