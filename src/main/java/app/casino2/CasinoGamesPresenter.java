/*
 * Drives the casino lobby web widget. It takes its collaborators from ServiceProviders.component,
 * builds the widget URL on construction, and sends init and launch requests to the view as
 * Gson-serialized CasinoWidgetParams. Session preferences carry state across calls: the stored
 * game id and category fill selectedGame and category when those are blank, and initCasino clears
 * the stored game id unless it was opened from a deep link. Every result reaches the UI through
 * CasinoView calls on view.
 */
package app.casino2;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.gamesmodule.data.params.CasinoWidgetParams;
import com.evtario.sportpesa.gamesmodule.data.params.DetailParams;

import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.broadcast.FavoritesObserver;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.injection.ServiceProviders;
import preferences.PreferencesStore;
import app.ui.ValueUtils;
import app.text.StringUtils;
import com.google.gson.Gson;

public final class CasinoGamesPresenter extends ViewPresenter {
    public AnalyticsTracker analytics;
    public PreferencesStore session;
    public Gson gameParamsMapper;
    public AuthRepository casinoApi;
    public AppConfigResponse appConfig;

    /**
     * Both fields act as overrides; when one is blank, initCasino refills it from the session
     * before building its payload.
     */
    public String category;
    public String selectedGame;
    /** The category picked in the lobby; a chips transfer clears it. */
    public final rx.subjects.PublishSubject categorySubject = rx.subjects.PublishSubject.create();

    public CasinoGamesPresenter() {
        ServiceProviders component = ServiceProviders.component;
        analytics = (AnalyticsTracker) component.dataSourceProvider.get();
        session = (PreferencesStore) component.repositoryProvider.get();
        gameParamsMapper = (Gson) component.interactorProvider.get();
        casinoApi = (AuthRepository) component.tokenProvider.get();
        appConfig = (AppConfigResponse) component.settingsProvider.get();

        // Location gate: on site type two, this check applies when the region country code
        // differs, ignoring case, from the session's current location and the country config asks
        // for a location check. In that case only showLoading() is sent and no widget URL is
        // built.
        if (RegionFlags.isSiteTypeTwo() &&
                !RegionFlags.getCountryCode().equalsIgnoreCase(session.getCurrentCountryCodeLocation()) &&
                session.getCountryConfig().getCheckUserLocation()) {
            ((CasinoView) view).showLoading();
            return;
        }

        if (appConfig != null) {
            String url = appConfig.getCasinoWidgetUrl();
            // Any theme but "t_light" counts as dark. Example: a non-casino region on the dark
            // theme gets the config URL followed by "?theme=dark&simple=1", where the "&" relies
            // on the "?" appended just before.
            if (session.getTheme().equals("t_light")) {
                url = StringUtils.append(url, "?theme=light");
            } else {
                url = StringUtils.append(url, "?theme=dark");
            }

            if (!RegionFlags.isCasino()) {
                url = StringUtils.append(url, "&simple=1");
            }

            ((CasinoView) view).showWidgetUrl(url);
        }
    }

    /**
     * Guests trigger nothing. In the Tz region the profile is fetched, with CasinoVisibilityAction
     * toggling loading around the request and FavoritesObserver handling the result. Other regions
     * set virtuals visibility straight from the flag.
     */
    public void loadGames(boolean virtual) {
        if (!session.isLoggedIn()) {
            return;
        }
        if (RegionFlags.isTz()) {
            disposable.add(casinoApi.getProfile(ApiVersionDetector.getApiV2V3V4V5(), session.getUsername(),
                            session.getToken())
                    .doOnSubscribe(new CasinoVisibilityAction(this, 0))
                    .doOnTerminate(new CasinoVisibilityAction(this, 1))
                    .subscribe(new FavoritesObserver(this, virtual, 1)));
        } else {
            ((CasinoView) view).setVirtualsVisible(virtual);
        }
    }


    /**
     * Stores the game id in the session, where initCasino picks it up whenever selectedGame is
     * blank.
     */
    public void setReturnUrl(String gameId) {
        session.setGameId(gameId);
    }

    /**
     * Persists the category that initCasino falls back on when the category field is blank.
     */
    public void saveCategory(String category) {
        session.setCategory(category);
    }

    public void initCasino(boolean isVirtual, boolean openedFromDeeplink) {
        LoginResponse userProfile;
        // Guests keep these empty strings, and a logged-in user with no stored profile keeps an
        // empty country ISO.
        String username = "";
        String token = "";
        String userCountryIso = "";

        if (session.isLoggedIn()) {
            token = session.getToken();
            username = session.getUsername();

            userProfile = session.getUser();
            if (userProfile != null) {
                userCountryIso = userProfile.getCountryISO();
            }
        }
        String language = ValueUtils.isNotBlank(session.getLanguage()) ? session.getLanguage() : "en";
        String currencyCode = session.getCurrency2();

        if (!ValueUtils.isNotBlank(selectedGame)) {
            this.selectedGame = session.getGameId();
        }


        if (!ValueUtils.isNotBlank(category)) {
            this.category = session.getCategory();
        }

        ((CasinoView) view).showInitResponse(gameParamsMapper.toJson(
                new CasinoWidgetParams(new DetailParams("init",
                        username, language, userCountryIso, currencyCode,
                        selectedGame, token, null,
                        isVirtual ? "virtual" : category))));

        // A deep-link open leaves the stored game id in place. Any other open sets it to null, so
        // later session reads get null.
        if (!openedFromDeeplink) {
            session.setGameId(null);
        }
        if (isVirtual) {
            analytics.logEvent("Access_to_virtuals");
        }
    }

    /**
     * Unlike initCasino, this reads username and token without a login check. It sends gameName in
     * the slot init uses for the selected game, puts the empty theme where init sends the
     * category, and passes gameId to the view separately.
     */
    public void launchGame(String gameId, String gameName) {
        String username = session.getUsername();
        String token = session.getToken();

        LoginResponse userProfile = session.getUser();
        String userCountryIso = "";
        if (userProfile != null) {
            userCountryIso = userProfile.getCountryISO();
        }

        String language = ValueUtils.isNotBlank(session.getLanguage()) ? session.getLanguage() : "en";
        String currencyCode = session.getCurrency2();
        String theme = "";

        analytics.logEvent("Open_game");

        // Clearing selectedGame makes the next initCasino fall back to the session's stored game
        // id.
        selectedGame = null;

        ((CasinoView) view).showLaunchGame(gameId, gameParamsMapper.toJson(
                new CasinoWidgetParams(new DetailParams("launchGame",
                        username, language, userCountryIso, currencyCode,
                        gameName, token, null, theme))));
    }

}
