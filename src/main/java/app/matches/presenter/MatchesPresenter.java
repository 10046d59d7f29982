/*
 * Loads matches for a pair of teams and adds favourite flags and per-game markets to them.
 * Repositories and preferences come from the app component. loadMatchesByTeams fetches on the io
 * scheduler and observes on the main thread, toggling progress through LoadStateAction. Each page
 * goes through MatchesFetchFunction into buildMatchesRequest, and MatchesSubscriber then merges
 * the returned market map into the matches with attachMarkets. The three market lists are read
 * once in the constructor and are used later by buildMatchesRequest and by the subscriber.
 */
package app.matches.presenter;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import app.analytics2.AnalyticsTracker;
import app.errors.ResettablePresenter;
import app.di.ComponentHolder;
import app.inject.AppComponent;
import app.markets.NullMap;
import app.offers.OfferRepository;
import app.broadcast.FavoritesObserver;
import sports.SportType;
import favorites.FavoritesRepository;
import app.text.StringUtils;
import app.registration.ResultCallbacks;
import app.features.RegionFlags;
import app.ui.ValueUtils;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MatchesPresenter extends ResettablePresenter
{
    public ArrayList liveEvents;
    public FavoritesRepository favoritesRepository;
    public OfferRepository matchesRepository;
    public AnalyticsTracker liveMarketsRepository;
    public AppPreferences betPreferences;
    public String searchQuery;
    public List soccerMarkets;
    public List otherMarkets;
    public List defaultMarkets;

    public MatchesPresenter()
    {
        // Every dependency is read from the static ComponentHolder.component, so it has to be
        // non-null before a presenter is constructed.
        final AppComponent appComponent = ComponentHolder.component;
        liveEvents = new ArrayList<>();
        favoritesRepository = (FavoritesRepository) appComponent.userServiceProvider.get();
        matchesRepository = (OfferRepository) appComponent.offerServiceProvider.get();
        liveMarketsRepository = (AnalyticsTracker) appComponent.taskCallbacksProvider.get();
        betPreferences = (AppPreferences) appComponent.taskRouterProvider.get();
        // The max games limit is pushed to the view only when a bet config is present.
        final JalveDorRestrictions jalveDorRestrictions = ((AppPreferencesImpl) betPreferences).getBetConfig();
        if (jalveDorRestrictions != null) {
            ((MatchesView) view).setMultiPreMatchMaxGames(jalveDorRestrictions.getMaxBetNum());
        }
        // soccerMarkets serves logged-in soccer requests and otherMarkets serves the rest. The
        // first entry of defaultMarkets becomes the default market model in MatchesSubscriber.
        soccerMarkets = ((AppPreferencesImpl) betPreferences).getAvMrk();
        otherMarkets = ((AppPreferencesImpl) betPreferences).getDefMrk();
        defaultMarkets = ((AppPreferencesImpl) betPreferences).getCMarkets();
    }

    /**
     * Sets each match's markets to the list keyed by its id in pair.second, a map from Integer
     * match id to market list. Matches with no key keep their markets, and a null or empty map
     * leaves every match unchanged. The whole map is scanned for each match, so the cost is
     * matches times entries.
     */
    public static void attachMarkets(final MatchesPresenter presenter, final Pair pair, final List<Match> matches)
    {
        for (final Match m : matches) {
            if (pair.second != null && ((Map) pair.second).size() > 0) {
                for (final Map.Entry market : (Set<Map.Entry>) ((Map) pair.second).entrySet()) {
                    // The key is unboxed with intValue and compared to getId; a key that is not an
                    // Integer throws ClassCastException.
                    if (m.getId() == ((Integer) market.getKey()).intValue()) {
                        m.setMarkets((List) market.getValue());
                    }
                }
            }
        }
    }

    public final rx.Observable buildMatchesRequest(List<Match> matches, long sportId, boolean showMarkets)
    {
        // Favourite flags are set only for a logged-in user with a non-empty favourites list;
        // otherwise the matches keep their current flags.
        final List favIds = ((AppPreferencesImpl) betPreferences).getFavorites();
        if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) betPreferences).isLoggedIn() && ValueUtils.isNotEmpty(favIds)) {
            for (final Match m : matches) {
                m.isT1Favorited = favIds.contains(m.getTeam1ID());
                m.isT2Favorited = favIds.contains(m.getTeam2ID());
            }
        }

        if (showMarkets) {
            // Builds a comma-separated id list with no trailing comma. For example, ids 10, 11 and
            // 12 give "10,11,12". An empty list gives "", which skips the request below.
            final StringBuilder ids = new StringBuilder("");
            for (int i = 0, n = matches.size(); i < n; ++i) {
                ids.append(matches.get(i).getId());
                ids.append((i == matches.size() - 1) ? "" : ",");
            }
            // A logged-in user on soccer uses soccerMarkets, while a guest or any other sport uses
            // otherMarkets.
            final boolean isSoccer = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) betPreferences).isLoggedIn() && sportId == SportType.SOCCER.id;
            final StringBuilder marketIds = new StringBuilder("");
            List<Market> markets = null;
            // The first Markets entry whose sport id matches is taken. If none matches, the method
            // returns NullMap without making a request.
            final Iterator iterator = (isSoccer ? soccerMarkets : otherMarkets).iterator();
            while (iterator.hasNext()) {
                final Markets markets2 = (Markets) iterator.next();
                if (markets2.getSportId() == sportId) {
                    markets = markets2.getMarkets();
                    break;
                }
            }
            if (markets == null) {
                return rx.Observable.just(NullMap.INSTANCE);
            }
            // Market ids with a special value are sent as "id-value".
            for (int j = 0; j < markets.size(); ++j) {
                final Market market = markets.get(j);
                // For example, id 18 with spec value 2.5 becomes "18-2.5", and id 1 with spec
                // value 0.0 stays "1".
                String marketId = market.getId() + "";
                if (market.getSpecValue() != 0.0) {
                    final StringBuilder sb3 = StringUtils.concatToBuilder(marketId, "-");
                    sb3.append(market.getSpecValue());
                    marketId = sb3.toString();
                }
                marketIds.append(marketId);
                marketIds.append((j == markets.size() - 1) ? "" : ",");
            }
            if (ValueUtils.isNotBlank(ids.toString())) {
                // The version argument is "v4" when RegionFlags.isZa() holds and "v2" otherwise.
                return matchesRepository.loadMarketsForEachGame(RegionFlags.isZa() ? "v4" : "v2", ids.toString(), marketIds.toString(), sportId, null, null);
            }
        }
        // Reached when showMarkets is false or no match id was collected, so the chain still emits
        // one item.
        return rx.Observable.just(NullMap.INSTANCE);
    }

    /**
     * Fetches favourites with the stored username and token. LoadStateAction kind 2 turns progress
     * on at subscription and kind 3 turns it off on termination, and FavoritesObserver receives
     * the result. The subscription is added to disposable along with the presenter's other
     * subscriptions.
     */
    public final void subscribeToMarkets(boolean showEmpty)
    {
        final Subscription subscription = this.favoritesRepository.fetchFavorites(ApiVersionDetector.getApiVersion(),
                ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) betPreferences).getUsername(), ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) betPreferences).getToken())
                .doOnSubscribe(new LoadStateAction(this, showEmpty, 2))
                .doOnTerminate(new LoadStateAction(this, showEmpty, 3))
                .subscribe(new FavoritesObserver(this, showEmpty, 2));
        this.disposable.a(subscription);
    }

    public final void loadMatchesByTeams(final long id1, final long id2)
    {
        // clear is passed as clearOnEmpty, so the subscriber pushes the market selector to the
        // view before merging the matches.
        final boolean clear = true;
        final OfferRepository matchesRepository = this.matchesRepository;
        final String apiVersion = ApiVersionDetector.getApiVersion();
        final Long value3;
        value3 = id1;
        final Long value4;
        value4 = id2;
        // Requests matches for id1 and id2 with the fixed arguments 1, 15 and 1. Progress turns on
        // at subscription and off at termination. MatchesFetchFunction kind 0 always asks for
        // markets, using id1 as the sport id, and MatchesSubscriber kind 0 receives the result
        // pairs.
        this.disposable.a(matchesRepository.offerApi.getMatchesByTeamId(apiVersion, value3, 1, 15, value4, 1).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new LoadStateAction(this, true, 0)).doOnTerminate(new LoadStateAction(this, true, 1)).flatMap(new MatchesFetchFunction(this, id1, 0), ResultCallbacks.CALLBACK_7).subscribe(new MatchesSubscriber(this, true, clear, id1, 0)));
    }
}
