/*
 * Starts the lucky numbers load as soon as it is built. It first checks the user's location
 * against the site country, then asks for a token when logged in or for parameters as a guest.
 * Both requests run on the IO scheduler and report back on the main thread. They toggle the
 * loading indicator through ToggleRunnable and hand results to LuckyNumbersSubscriber, which calls
 * showWidget.
 */
package app.luckynumbers;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import app.di.ComponentHolder;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.inject.AppComponent;
import app.ui.ValueUtils;

import network.ApiHolder;

/**
 * Reads its dependencies from ComponentHolder.component, so the component must be built before this
 * presenter is created.
 */
public final class LuckyNumbersPresenter extends ViewPresenter {
    public AppPreferences preferences;
    public ApiHolder repository;

    public LuckyNumbersPresenter() {
        // Both fields come from the shared component and are cast here, and they must be set
        // before the requests below read them.
        AppComponent component = ComponentHolder.component;
        preferences = (AppPreferences) component.taskRouterProvider.get();
        repository = (ApiHolder) component.luckyNumbersServiceProvider.get();

        // Show the geolocation error when the user's location does not match the site's country code
        if (RegionFlags.isSiteTypeTwo() && !RegionFlags.getCountryCode().equalsIgnoreCase(preferences.getCurrentCountryCodeLocation())
                && preferences.getCountryConfig().getCheckUserLocation()) {
            ((LuckyNumbersView) view).showGeolocationError();
            // Leaving here means neither request is made, so no loading state and no widget follow
            // the geolocation error.
            return;
        }

        if (preferences.isLoggedIn()) {
            String locale = ValueUtils.isNotBlank(preferences.getLanguage()) ?
                    preferences.getLanguage() : "en";

            // Appends the upper-cased site country code: for example, language "de" and code "at"
            // give "de-AT", and with no stored language the result starts with "en".
            StringBuilder shortCodeLangBuilder = new StringBuilder(locale);
            shortCodeLangBuilder.append("-");
            shortCodeLangBuilder.append(RegionFlags.getCountryCode().toUpperCase());
            locale = shortCodeLangBuilder.toString();

            // On the logged-in path, ToggleRunnable 0 shows loading on subscribe, ToggleRunnable 1
            // hides it when the stream completes or fails, and subscriber kind 0 receives the
            // result.
            repository.api.getLNToken(preferences.getUsername(),
                    preferences.getToken(),
                    new TokenLocaleChannel(locale, 22, preferences.getCurrency2()))

                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ToggleRunnable(this, 0))
                    .doOnTerminate(new ToggleRunnable(this, 1))
                    .subscribe(new LuckyNumbersSubscriber(this, 0));
        } else {
            String locale = ValueUtils.isNotBlank(preferences.getLanguage()) ?
                    preferences.getLanguage() : "en";

            // The currency stays null unless RegionFlags.isIom() is true, in which case
            // getCurrency2() is sent.
            String currency = null;
            if (RegionFlags.isIom()) {
                currency = preferences.getCurrency2();
            }

            // The guest path uses ToggleRunnable 2 and 3 and subscriber kind 1, which behave the
            // same as the logged-in ones.
            repository.api.getParameters(locale, currency)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ToggleRunnable(this, 2))
                    .doOnTerminate(new ToggleRunnable(this, 3))
                    .subscribe(new LuckyNumbersSubscriber(this, 1));
        }
    }

    public static void showWidget(LuckyNumbersPresenter o, LuckyNumbersParameters parameters) {
        AppConfigResponse config = o.preferences.getCountryConfig();
        // Without a country config, or with a blank widget URL, nothing is shown and no error is
        // reported.
        if (config == null || !ValueUtils.isNotBlank(config.getLuckyNumbersWidgetUrl())) {
            return;
        }

        String appLang = o.preferences.getLanguage();
        ((LuckyNumbersView) o.view)
                .showLuckyNumbersWidget(config.getLuckyNumbersWidgetUrl(),
                        parameters, o.preferences.isLoggedIn(),
                        ValueUtils.isNotBlank(appLang) ? appLang : "en");
    }
}
