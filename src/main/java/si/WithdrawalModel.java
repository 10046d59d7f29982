package si;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.params.esports.TokenLocaleChannel;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import app.errors.ResettablePresenter;
import app.features.RegionFlags;
import app.inject.AppComponent;
import app.network2.ApiHolder;
import app.ui.ValueUtils;

/**
 * Presenter of the esports screen. A user whose country differs from the region's (where the
 * region and the remote config ask for the check) gets the geolocation error; otherwise the
 * widget parameters are fetched (a user token when logged in, the provider's public config when
 * not) and the widget page is opened with them.
 */
public final class WithdrawalModel extends ResettablePresenter {
    public AppPreferencesImpl preferences;
    public ApiHolder esportsApi;

    public WithdrawalModel() {
        AppComponent component = app.di.ComponentHolder.component;
        this.preferences = (AppPreferencesImpl) component.taskRouterProvider.get();
        this.esportsApi = (ApiHolder) component.eSportsServiceProvider.get();
        AppConfigResponse config = preferences.getConfig();
        if (RegionFlags.isLocationCheckRequired() && !preferences.getUserCountry().equalsIgnoreCase(RegionFlags.getCountryCode())
                && config != null && Boolean.TRUE.equals(config.getCheckUserLocation())) {
            ((CsdsTaskHost) this.view).showGeolocationError();
            return;
        }
        rx.Observable request = preferences.isLoggedIn()
                ? esportsApi.api.getESportsToken("v1", preferences.getUsername(), preferences.getToken(), new TokenLocaleChannel(22, "oddin"))
                : esportsApi.api.getParameters("v1", "oddin", "YOUR_ESPORTS_CLIENT_KEY");
        rx.Subscription subscription = request.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(parameters -> openWidget((ESportsParameters) parameters), error -> handleError((Throwable) error));
        this.disposable.a(subscription);
    }

    /** Opens the widget page, in the user's language ("en" without one), when the config has one. */
    public final void openWidget(ESportsParameters parameters) {
        AppConfigResponse config = preferences.getConfig();
        if (config == null || !ValueUtils.isNotBlank(config.getESportsWidgetUrl())) {
            return;
        }
        String locale = preferences.getLanguage();
        ((CsdsTaskHost) this.view).openEsports(config.getESportsWidgetUrl(), parameters, preferences.isLoggedIn(),
                ValueUtils.isNotBlank(locale) ? locale : "en", config.getOddinInitialSport());
    }
}
