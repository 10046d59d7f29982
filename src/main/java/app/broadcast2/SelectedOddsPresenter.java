package app.broadcast2;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.params.custom_market.CustomMarket;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import app.analytics2.AnalyticsTracker;
import app.di.ComponentHolder;
import app.events4.GarroBexSubscriber;
import app.inject.AppComponent;
import app.ui.ValueUtils;

import favorites.FavoritesRepository;

import schedulers.IoScheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import mainthread.MainScheduler;

import app.errors.ViewPresenter;


import rx.Observable;

import sports.SportType;

/**
 * Handles saving the odds selections and sending the custom markets.
 */

public final class SelectedOddsPresenter extends ViewPresenter {

    public AppPreferences prefs;
    public FavoritesRepository marketsApi;
    public AnalyticsTracker analytics;
    public String gameCode;

    /**
     * Dependencies come from the static component, so it must be set up before this presenter is
     * built.
     */
    public SelectedOddsPresenter() {
        AppComponent component = ComponentHolder.component;
        this.prefs = (AppPreferences) component.taskRouterProvider.get();
        this.marketsApi = (FavoritesRepository) component.userServiceProvider.get();
        this.analytics = (AnalyticsTracker) component.taskCallbacksProvider.get();
    }

    // --- Market Selections ---

    /**
     * Returns true, without saving anything, if a new selection is added
     * while the bet slip already holds the maximum number of selections.<br>
     * Update the selections as follows :
     * <ul>
     *    <li>pre match {@code 1} - {@link AppPreferencesImpl#setSelOddsPrem(Map)}</li>
     *    <li>mega jackpot {@code 2} - {@link AppPreferencesImpl#setSelOddsMegaJkpt(Map)}</li>
     *    <li>jackpot {@code 3} - {@link AppPreferencesImpl#setSelOddsJackpot(Map)}</li>
     *    <li>live {@code 4} - {@link AppPreferencesImpl#setSelOddsLive(Map)}</li>
     *    <li>jb {@code 5} - {@link AppPreferencesImpl#setSelOddsJb(Map)}</li>
     *    <li>jp2020 {@code 6} - {@link AppPreferencesImpl#setSelOddsJp2020(Map)}</li>
     * </ul>
     * @param valueMap the selections to add, keyed by id
     * @param removedId whether the selection with {@code id} is being removed
     */
    public boolean updateSelections(Map valueMap,
            boolean removedId, long id, int source, String from) {

        // Returns true only when the slip is full and the id is new. Source 6 gets no stored map
        // when the game code is quickPickMJ, so the new values replace the stored ones. Sources
        // other than 1 and 4 keep maxBetNum 0, so a non-empty map never counts as full.
        Map selOdds = null;
        long maxBetNum = 0; // Bet slip limit, stays 0 when no restrictions are stored

        switch (source) {
            case 4: selOdds = ((AppPreferencesImpl) this.prefs).getSelOddsLive();
                    LiveBetRestrictions rl = ((AppPreferencesImpl) prefs).getLiveRestrict();
                    if (rl != null) {
                        maxBetNum = rl.getMultiMaxGames();
                    }
                    break;
            case 1: selOdds = ((AppPreferencesImpl) this.prefs).getSelOddsPrem();
                    JalveDorRestrictions restrict = ((AppPreferencesImpl) this.prefs).getBetConfig();
                    if (restrict != null)
                        maxBetNum = restrict.getMaxBetNum();
                    break;
            case 6: selOdds = (!ValueUtils.nonBlankOrEmpty(this.gameCode).equals("quickPickMJ"))
                    ? ((AppPreferencesImpl) this.prefs).getSelOddsJp2020() : null; break;
            case 2: selOdds = ((AppPreferencesImpl) this.prefs).getSelOddsMegaJkpt(); break;
            case 3: selOdds = ((AppPreferencesImpl) this.prefs).getSelOddsJackpot(); break;
            case 5: selOdds = ((AppPreferencesImpl) this.prefs).getSelOddsJb(); break;
        }

        if (!removedId) {
            Bundle bundle = new Bundle();
            bundle.putString("from_section", from);
            this.analytics.logEventWithParams("selected_odds", bundle);
        }

        // Merge into the stored selections if there are any,
        // otherwise store the new ones as they are
        if (selOdds != null && selOdds.size() > 0) {
            // Full means the size is at least the limit. For example, with a limit of 10, 10 or 11
            // stored selections block a new id. A limit of 0 never counts as full.
            boolean overMax = maxBetNum > 0 && selOdds.size() >= maxBetNum;
            // An id of -1, or an id already present, skips the limit check.
            if (id == -1
                    || selOdds.containsKey(id)
                    || !overMax) {
                if (id != -1 && removedId)
                    selOdds.remove(id);

                // Source 5 keeps only the selection with the given id
                if (source == 5 && selOdds.size() > 0) {
                    // Drops every entry whose key is not id, from both maps. The cast needs Long
                    // keys, or it throws.
                    Iterator pIter = selOdds.entrySet().iterator();
                    while (pIter.hasNext()) {
                        Map.Entry entry =
                                (Map.Entry) pIter.next();
                        long all = (long) entry.getKey();
                        if (all != id) {
                            pIter.remove();
                            valueMap.remove(entry.getKey());
                        }
                    }
                }

                // New values overwrite stored entries that have the same key.
                selOdds.putAll(valueMap);
                saveSelections(source, selOdds);
            } else {
                return true;
            }
        } else {
            // Empty or missing stored selections are replaced by valueMap as it is, even when
            // removal was asked for.
            saveSelections(source, valueMap);
        }

        // Sources 2, 3 and 6 clear each other's stored selections, so only one jackpot selection
        // is kept at a time.
        if (source == 2) {
            ((AppPreferencesImpl) this.prefs).clearSelOddsJackpot();
            ((AppPreferencesImpl) this.prefs).clearSelOddsJp2020();
        } else if (source == 3) {
            ((AppPreferencesImpl) this.prefs).clearSelOddsMegaJkpt();
            ((AppPreferencesImpl) this.prefs).clearSelOddsJp2020();
        } else if (source == 6) {
            ((AppPreferencesImpl) this.prefs).clearSelOddsJackpot();
            ((AppPreferencesImpl) this.prefs).clearSelOddsMegaJkpt();
        }

        return false;
    }

    /**
     * Branch updating depending on the source identifier
     * @param source takes int id identifier
     * @param valueMap take a map value
     */
    public void saveSelections(int source, Map valueMap) {
        // Sources outside 1 to 6 save nothing.
        switch (source) {
            case 4: ((AppPreferencesImpl) this.prefs).setSelOddsLive(valueMap); break;
            case 1: ((AppPreferencesImpl) this.prefs).setSelOddsPrem(valueMap); break;
            case 5: ((AppPreferencesImpl) this.prefs).setSelOddsJb(valueMap); break;
            case 6: ((AppPreferencesImpl) this.prefs).setSelOddsJp2020(valueMap); break;
            case 2: ((AppPreferencesImpl) this.prefs).setSelOddsMegaJkpt(valueMap); break;
            case 3: ((AppPreferencesImpl) this.prefs).setSelOddsJackpot(valueMap); break;
        }
    }

    /**
     * Loads a map of previously saved selections by the user.<br>
     * Get various preferences depending on source sent.
     * @param source take int id identifier
     */
    public void loadSelections(int source) {
        PreferenceMapCallable fn = new PreferenceMapCallable(this, source);
        // The preferences are read off the main thread and the result is delivered on the main
        // thread.
        Observable.fromCallable(fn)
                .subscribeOn(IoScheduler.instance())
                .observeOn(MainScheduler.instance())
                .subscribe(new GarroBexSubscriber(this, source, 1));
    }

    /**
     * Sends the market selections for storage on the server.
     * {@code sendCustomMarkets(Map valueMap)}
     * {@code sendLiveCustomMarkets(Map valueMap)}
     */
    public void sendCustomMarkets(Map valueMap) {
        // Does nothing when logged out. Every value must be a Market, or the cast throws.
        AppPreferences preferences = this.prefs;
        if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn()) {
            ArrayList<CustomMarket> markets = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) valueMap.entrySet()) {
                    CustomMarket customMarket =
                            new CustomMarket((Market) entry.getValue());
                markets.add(customMarket);
            }
            FavoritesRepository favoritesRepository =
                    this.marketsApi;
            String apiVersion = ApiVersionDetector.getApiV4V2();
            CustomMarketsParams mParams =
                    new CustomMarketsParams (SportType.SOCCER.id, markets,
                    ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getUsername(),
                    ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getToken());
            favoritesRepository.api
                    .setCustomMarkets(apiVersion, mParams)
                    .subscribeOn(IoScheduler.instance())
                    .observeOn(MainScheduler.instance())
                    .doOnSubscribe(new ToggleAction(this, 0))
                    .doOnTerminate(new ToggleAction(this, 1))
                    .subscribe(new PreferenceListSubscriber(this, 0));
        }
    }

    /**
     * Same flow as sendCustomMarkets, with LiveMarket values, the live sport id and live storage.
     */
    public void sendLiveCustomMarkets(Map valueMap) {
        AppPreferences preferences = this.prefs;
        if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn()) {
            ArrayList<CustomMarket> markets =
                    new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) valueMap.entrySet()) {
                markets.add(new CustomMarket((LiveMarket) entry.getValue()));
            }

            FavoritesRepository favoritesRepository = this.marketsApi;
            String apiVersion = ApiVersionDetector.getApiV4V2();
            CustomMarketsParams mParams =
                    new CustomMarketsParams (SportType.SOCCER.liveId, markets,
                    ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getUsername(),
                    ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getToken());
            favoritesRepository.api
                    .setLiveCustomMarkets(apiVersion, mParams)
                    .subscribeOn(IoScheduler.instance())
                    .observeOn(MainScheduler.instance())
                    .doOnSubscribe(new ToggleAction(this, 2))
                    .doOnTerminate(new ToggleAction(this, 3))
                    .subscribe(new PreferenceListSubscriber(this, 1));
        }
    }

    /**
     * Whether the multiple layout option is selected in preferences.
     * @return the stored multiple layout flag
     */
    public boolean isFeatureEnabled() {
        // Read straight from the preferences each time it is called.
        return ((AppPreferencesImpl) prefs)
          .isMultipleLayoutSelected();
    }
}
