/*
 * Presenter that, from its constructor, either shows a geolocation error or requests Velrimex
 * parameters over Rx and passes them to the view as a widget. Dependencies come from the static
 * ComponentHolder component. The request runs on the io scheduler and delivers on the Android main
 * thread. LoadingToggleAction hooks wrap the request, and VelrimexParamsSubscriber routes data to
 * showWidget and errors to handleError. prefs is used throughout through a cast to the
 * commonmodule AppPreferences.
 */
package app.velrimex;

import app.errors.ViewPresenter;
import app.di.ComponentHolder;
import app.features.RegionFlags;
import app.inject.AppComponent;
import app.network.VelrimexApiHolder;
import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

/**
 * Loads Velrimex parameters when created, using a token request for logged-in users and a public
 * one otherwise.
 */
public final class VelrimexLoader extends ViewPresenter {
    public AppPreferences prefs;
    public VelrimexApiHolder api;

    public VelrimexLoader() {
        // ComponentHolder.component must already be set. Both provider results are cast, so a
        // provider returning another type throws ClassCastException.
        AppComponent component = ComponentHolder.component;
        this.prefs = (AppPreferences) component.taskRouterProvider.get();
        this.api = (VelrimexApiHolder) component.velrimexServiceProvider.get();

        // The geolocation block applies only when the site-type-two flag is on, the configured
        // country differs (ignoring case) from the stored location, and the country config asks
        // for a location check. The view must already be reachable through this.view here.
        if (RegionFlags.isSiteTypeTwo() &&
                !RegionFlags.getCountryCode().equalsIgnoreCase(((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getCurrentCountryCodeLocation()) &&
                ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getCountryConfig().getCheckUserLocation()) {
            ((VelrimexView)this.view).showGeolocationError();
        } else {
            VelrimexApiHolder api;
            String token;
            String currency;
            if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).isLoggedIn()) {
                // Locale tag example: language "sw" and country code "ke" give "sw-KE"; a blank
                // language falls back to "en", giving "en-KE".
                String lang = "en";
                if (ValueUtils.isNotBlank(((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getLanguage())) {
                    lang = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getLanguage();
                }

                lang = lang + "-" + RegionFlags.getCountryCode().toUpperCase();
                api = this.api;
                String username = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getUsername();
                token = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getToken();
                currency = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getCurrency2();
                // Sends username, token and a TokenLocaleChannel built from the tag, the fixed 22
                // and the currency. Loader indexes 2 and 3 show and hide the indicator, and
                // subscriber index 0 receives the result.
                api.api.getVelrimexToken(username, token, new TokenLocaleChannel(lang, 22, currency)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingToggleAction(this, 2)).doOnTerminate(new LoadingToggleAction(this, 3)).subscribe(new VelrimexParamsSubscriber(this, 0));
            } else {
                // In this branch token holds the language, not an auth token, and defaults to
                // "en".
                token = "en";
                if (ValueUtils.isNotBlank(((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getLanguage())) {
                    token = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getLanguage();
                }

                // A currency is sent only when RegionFlags.isIom() is true; otherwise null is
                // passed.
                currency = null;
                if (RegionFlags.isIom()) {
                    currency = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getCurrency2();
                }

                api = this.api;
                // Indexes 0 and 1 drive the indicator, and subscriber index 1 receives the result.
                api.api.getParameters(token, currency).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingToggleAction(this, 0)).doOnTerminate(new LoadingToggleAction(this, 1)).subscribe(new VelrimexParamsSubscriber(this, 1));
            }
        }

    }

    /**
     * Called by VelrimexParamsSubscriber. Nothing is shown when the country config is null or its
     * widget URL is blank. A blank stored language falls back to "en", and the current login state
     * is passed along with the URL.
     */
    public static void showWidget(VelrimexLoader f, VelrimexParameters params) {
        AppConfigResponse config = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) f.prefs).getCountryConfig();
        if (config != null && ValueUtils.isNotBlank(config.getVelrimexWidgetUrl())) {
            String language = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) f.prefs).getLanguage();
            VelrimexView v = (VelrimexView)f.view;
            String widgetUrl = config.getVelrimexWidgetUrl();
            boolean logged = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) f.prefs).isLoggedIn();
            if (!ValueUtils.isNotBlank(language)) {
                language = "en";
            }

            v.showVelrimexWidget(widgetUrl, params, logged, language);
        }

    }
}
