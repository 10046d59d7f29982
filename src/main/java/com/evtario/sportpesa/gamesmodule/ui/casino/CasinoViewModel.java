/*
 * Backs the casino screen: the constructor pulls its services from the shared injector component,
 * then either marks the screen location-blocked or builds the casino widget URL with theme and
 * layout query parameters. loadWidget and launchGame both serialize a DetailParams wrapped in
 * CasinoWidgetParams to JSON. loadWidget produces widget init parameters, and launchGame produces
 * a launch payload paired with a sub-partner id. The category and gameId fields, with the
 * pending-game and "category" preference entries, carry state between saveCategory, setPendingData
 * and the next loadWidget call.
 */
package com.evtario.sportpesa.gamesmodule.ui.casino;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import casinowidget.CasinoResponseHandler;
import casinowidget.GameLaunchData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.gamesmodule.data.params.CasinoWidgetParams;
import com.evtario.sportpesa.gamesmodule.data.params.DetailParams;

import di.AppComponent;

import flavor.AppFlavor;

import injection.Injector;

import json.JsonSerializer;

import prefs.PreferencesHelper;

import repository.AuthRepository;

import state.BooleanLiveData;
import state.EventLiveData;
import state.SessionInfo;

import subscribers.RefreshErrorHandler;

import app.text.StringUtils;

public class CasinoViewModel extends BaseViewModel {

    public AuthRepository apiService;

    public AnalyticsTracker analytics;
    public PreferencesHelper preferences;
    public JsonSerializer casinoWidgetService;

    public BooleanLiveData locationBlocked = new BooleanLiveData();
    public MutableLiveData widgetParams = new MutableLiveData();
    public EventLiveData refreshTrigger = new EventLiveData();
    public EventLiveData gameLaunchEvent = new EventLiveData();
    public MutableLiveData widgetUrl = new MutableLiveData();
    public BooleanLiveData isLoading = new BooleanLiveData();
    public LifecycleAwareLiveData<String> lifecycleLiveData;
    public AppConfigResponse appConfig;

    /**
     * Filled from stored preferences by loadWidget when empty; launchGame resets gameId to null.
     */
    public String category;
    public String gameId;

    public CasinoViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = Injector.component;
        analytics = component.analyticsTrackerProvider.get();
        preferences = component.preferencesProvider.get();
        casinoWidgetService = component.jsonSerializerProvider.get();
        apiService = component.authRepositoryProvider.get();
        appConfig = component.appConfigProvider.get();

        lifecycleLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);

        // The casino is blocked when the user's location doesn't match the app's country
        if(AppFlavor.requiresLocationCheck() && !AppFlavor.getCountryCode().equalsIgnoreCase(preferences.getUserCountry())
                && preferences.getAppConfig()
                .getCheckUserLocation()) {
            // Reached only when all three conditions hold. Returning here skips the URL-building
            // block, so a blocked screen never gets a widget URL.
            locationBlocked.q(true);
            return;
        }

        if(appConfig != null) {
            String url = appConfig.getCasinoWidgetUrl();

            // Assumes the configured URL has no query yet. Example: base U with theme "t_light" on
            // a flavor without full widget support gives U?theme=light&simple=1, and any other
            // theme gives U?theme=dark.
            url += preferences.getTheme().equals("t_light") ? "?theme=light" : "?theme=dark";
            if(!AppFlavor.supportsFullWidget()) {
                url += "&simple=1";
            }

            widgetUrl.q(url);
        }
    }

    public final void refreshGames(boolean showLoader) {
        // Guest sessions do nothing; showLoader goes on to the error handler or to refreshTrigger.
        if(!SessionInfo.getInstance().loggedIn) {
            return;
        }

        if(AppFlavor.isUserRefreshEnabled()) {
            onLoginAction
                    .a(apiService.refreshUser(ApiVersionDetector.getApiV2V3V4V5(), SessionInfo.getInstance().userId,
                            SessionInfo.getInstance().token)
                            .a(new CasinoResponseHandler(this, 0))
                            .b(new CasinoResponseHandler(this, 1))
                            .f(new RefreshErrorHandler(this, showLoader, 1)));
        } else {
            // Flavors without the user refresh call hand showLoader to refreshTrigger instead of
            // making a network request.
            refreshTrigger.r(showLoader);
        }
    }

    public final void launchGame(String subPartnerId, String gameId) {
        String userId = SessionInfo.getInstance().userId;
        String token = SessionInfo.getInstance().token;
        LoginResponse lr = SessionInfo.getInstance().loginResponse;
        String countryId = lr != null ? lr.getCountryISO() : "";

        analytics.logEvent("Open_game");

        // Clears the field, not the parameter, so the next loadWidget reloads any pending game
        // from preferences; this launch payload still uses the gameId argument.
        this.gameId = null;
        // Language falls back to "en" when unset or empty, and country is the login's ISO code or
        // "" without a login response. The last argument is "" rather than a category.
        DetailParams params = new DetailParams("launchGame", userId,
                StringUtils.isNotEmpty(preferences.getLanguage()) ? preferences.getLanguage() : "en",
                countryId, preferences.getCurrency(), gameId, token, null, "");

        gameLaunchEvent.q(new GameLaunchData(subPartnerId,
                casinoWidgetService.toJson(new CasinoWidgetParams(params))));
    }

    public final void loadWidget(boolean mini, boolean fromCasino) {

        String token = "";
        String userId = "";
        String countryId = "";

        // Guests send empty token, user id and country strings rather than nulls.
        if(SessionInfo.getInstance().loggedIn) {
            token = SessionInfo.getInstance().token;
            userId = SessionInfo.getInstance().userId;
            LoginResponse lr = SessionInfo.getInstance().loginResponse;

            if(lr != null) {
                countryId = lr.getCountryISO();
            }
        }

        String method = "init";

        // Preferences are only read when these fields are empty, so values already held on the
        // view model take priority.
        if(!StringUtils.isNotEmpty(gameId)) {
            gameId = preferences.getPendingGame();
        }

        if(!StringUtils.isNotEmpty(category)) {
            category = preferences.sharedPreferences.getString("category", "");
        }

        // Mini mode forces the category to "virtual" whatever is stored.
        widgetParams.r(casinoWidgetService
                .toJson(new CasinoWidgetParams(new DetailParams(method, userId,
                        StringUtils.isNotEmpty(preferences.getLanguage()) ? preferences.getLanguage() : "en",
                        countryId, preferences.getCurrency(), gameId, token, null, mini ?
                        "virtual" : category))));

        // The pending game was already copied into gameId above, so clearing it here does not
        // change this request. Calls made from the casino keep it for later.
        if(!fromCasino) {
            preferences.setPendingGame(null);
        }

        if(mini) {
            analytics.logEvent("Access_to_virtuals");
        }
    }

    public final void saveCategory(String category) {
        // Locks the shared preferences object while editing. apply writes asynchronously, and
        // loadWidget reads the same "category" key back.
        synchronized (preferences.sharedPreferences) {
            preferences.sharedPreferences.edit().putString("category", category).apply();
        }
    }

    public final void setPendingData(String gamesAction) {
        // loadWidget later reads this value as the game id whenever gameId is empty.
        preferences.setPendingGame(gamesAction);
    }
}
