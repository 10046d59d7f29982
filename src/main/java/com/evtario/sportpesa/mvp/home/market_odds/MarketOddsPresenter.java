/*
 * Keeps the odds a user has picked in preferences, one stored map per type code from 1 to 6, and
 * every switch here must use the same codes. Stored picks are read on an I/O thread and handed to
 * the view state on the main thread. New picks are merged into the stored map under a per-type
 * match limit and saved back, and saving types 2, 3 or 6 also clears jackpot maps. Custom market
 * choices go through the auth repository, and the markets it returns are cached in preferences.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.params.custom_market.CustomMarket;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.utils.SportIcons;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MarketOddsPresenter extends BaseMvpPresenter<MarketOddsView> {

    /**
     * Set through setCurrentJp2020Action and read only for type 6 in onOddsSelected.
     */
    private String currentJp2020Action;

    @Inject
    Preferences pref;
    @Inject
    AuthRepository authRepository;

    /**
     * Injection must run before the next line, because pref stays null until the injector fills
     * it.
     */
    public MarketOddsPresenter() {
        SportpesaApplication.b().inject(this);
        getViewState().setMultipleLayoutSelected(pref.isMultipleLayoutSelected());
    }

    /**
     * JalveDor selects which stored selection map to load: 1 pre-match, 2 mega jackpot, 3 jackpot,
     * 4 live, 5 FentaLor, 6 Jp2020. Any other value gives a null map.
     */
    public void setAlreadySelectedOdds(final int JalveDor) {
        // subscribeOn moves the preference read to an I/O thread, and observeOn delivers the
        // result on the Android main thread.
        Observable<Map<Long, Object>> observable = Observable.fromCallable(() -> {
            Map<Long, Object> map = null;
            switch (JalveDor) {
                case 1:
                    map = pref.getSelectedOddsPreMatch();
                    break;
                case 2:
                    map = pref.getSelectedOddsMegaJackpot();
                    break;
                case 3:
                    map = pref.getSelectedOddsJackpot();
                    break;
                case 4:
                    map = pref.getSelectedOddsLive();
                    break;
                case 5:
                    map = pref.getSelectedOddsFentaLor();
                    break;
                case 6:
                    map = pref.getSelectedOddsJp2020();
                    break;
            }
            return map;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Subscriber<Map<Long, Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Map<Long, Object> map) {
                        // A null map reaches the view only for types 2 and 3, as an explicit
                        // clear; for any other type a missing map leaves the view's current
                        // selection as it is.
                        if (map != null) {
                            getViewState().setAlreadySelectedOdds(map);
                        } else {
                            if (JalveDor == 2
                                    || JalveDor == 3) {
                                getViewState().setAlreadySelectedOdds(null);
                            }
                        }
                    }
                });
    }

    public void setCurrentJp2020Action(String currentJp2020Action) {
        this.currentJp2020Action = currentJp2020Action;
    }

    /**
     * Sentinel matchId that skips both the slip-limit check and the removal of a match below.
     */
    public static final int NOT_NECESSARY_MATCH_ID = -1;

    /**
     * Returns true only when the pick is rejected because the slip is full, and in that case
     * nothing is saved. Example: type 1, getMaxBetNum 10, ten stored matches and matchId 42 not
     * among them gives true.
     */
    public boolean onOddsSelected(Map<Long, Object> map, boolean oddRemove, long matchId, int type) {
        Map<Long, Object> preJalveDor = null;
        // Only types 1 and 4 load a limit, and a null restrictions object also leaves 0. Because
        // the check below runs only on a non-empty map, a limit of 0 never triggers.
        long maxGames = 0;
        switch (type) {
            case 1:
                preJalveDor = pref.getSelectedOddsPreMatch();
                JalveDorRestrictions jalveDorRestrictions = pref.getJalveDorRestrictions();
                maxGames = jalveDorRestrictions != null ? jalveDorRestrictions.getMaxBetNum() : 0;
                break;
            case 4:
                preJalveDor = pref.getSelectedOddsLive();
                LiveBetRestrictions liveBetRestrictions = pref.getLiveBetRestrictions();
                maxGames = liveBetRestrictions != null ? liveBetRestrictions.getMultiMaxGames() : 0;
                break;
            case 3:
                preJalveDor = pref.getSelectedOddsJackpot();
                break;
            case 2:
                preJalveDor = pref.getSelectedOddsMegaJackpot();
                break;
            case 5:
                preJalveDor = pref.getSelectedOddsFentaLor();
                break;
            case 6:
                // With the action "quickPickMJ", preJalveDor stays null, so the else branch saves
                // map as it is instead of merging it.
                if (!PrimitiveTypeUtils.replaceNull(currentJp2020Action)
                        .equals("quickPickMJ"))
                    preJalveDor = pref.getSelectedOddsJp2020();
                break;
        }

        // A missing or empty stored slip skips every check and is replaced by map.
        if (preJalveDor != null && preJalveDor.size() > 0) {

            // The limit counts distinct matches, so a matchId already in the slip is accepted even
            // when the slip is full.
            if (matchId != NOT_NECESSARY_MATCH_ID && !preJalveDor.containsKey(matchId)
                    && preJalveDor.size() == maxGames) return true;

            // Removal comes before the merge, so if map also holds matchId, putAll puts that entry
            // back.
            if (matchId != NOT_NECESSARY_MATCH_ID && oddRemove) {
                preJalveDor.remove(matchId);
            }

            // FentaLor keeps at most the current match. Every other stored entry is removed from
            // both the stored slip and the incoming map.
            if (type == 5 && preJalveDor.size() > 0) {
                // Deleting through it.remove() avoids a ConcurrentModificationException. Example:
                // stored keys {7, 9}, matchId 9 and map keys {7, 9}: key 7 leaves both maps, so
                // the slip ends up holding only 9.
                Iterator it = preJalveDor.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Long, Object> entry = (Map.Entry<Long, Object>) it.next();
                    // The Long key is unboxed for this comparison, so values are compared, not
                    // references.
                    if (entry.getKey() != matchId) {
                        it.remove();
                        map.remove(entry.getKey());
                    }
                }
            }

            preJalveDor.putAll(map);
            saveSelectedOdds(type, preJalveDor);
        } else {
            saveSelectedOdds(type, map);
        }

        // Reached only after a save: type 2 clears the jackpot map, type 3 clears the mega jackpot
        // map, and type 6 clears both.
        if (type == 2) {
            pref.clearJackpotOdds();
        } else if (type == 3) {
            pref.clearMegaJackpotOdds();
        } else if (type == 6) {
            pref.clearJackpotOdds();
            pref.clearMegaJackpotOdds();
        }
        return false;
    }

    /**
     * A type outside 1 to 6 matches no case, so nothing is stored.
     */
    private void saveSelectedOdds(int type, Map<Long, Object> map) {
        switch (type) {
            case 1:
                pref.setSelectedOddsPreMatch(map);
                break;
            case 4:
                pref.setSelectedOddsLive(map);
                break;
            case 3:
                pref.setSelectedOddsJackpot(map);
                break;
            case 2:
                pref.setSelectedOddsMegaJackpot(map);
                break;
            case 5:
                pref.setSelectedOddsFentaLor(map);
                break;
            case 6:
                pref.setSelectedOddsJp2020(map);
                break;
        }
    }

    /**
     * Does nothing unless the user is authenticated. Each map value becomes a CustomMarket, the
     * Integer keys are dropped, and an empty map still sends an empty list.
     */
    public void setCustomMarkets(Map<Integer, Market> customMarketsMap) {
        if (pref.isAuthenticated()) {
            List<CustomMarket> list = new ArrayList<>();
            for (Map.Entry<Integer, Market> m : customMarketsMap.entrySet()) {
                list.add(new CustomMarket(m.getValue()));
            }
            // "v4" when isSouthAfrica() is true, otherwise "v2".
            final String version = SportPesaConfig.isSouthAfrica() ? "v4" : "v2";
            CustomMarketsParams params = new CustomMarketsParams(SportIcons.SOCCER.getSportId(), list,
                    pref.getUsername(), pref.getAccessToken());
            // doOnTerminate fires on both completion and error, so the indicator is always
            // switched off again.
            Observable<List<Markets>> observable = authRepository
                    .setCustomMarkets(version, params)
                    .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                    .doOnTerminate(() -> getViewState().showLoadingIndicator(false));

            observable.subscribe(new Subscriber<List<Markets>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On error, handleResponseError from the base presenter runs and no markets
                    // are stored.
                    handleResponseError(e);
                }

                @Override
                public void onNext(List<Markets> markets) {
                    pref.setCustomMarkets(markets);
                }
            });
        }
    }
}
