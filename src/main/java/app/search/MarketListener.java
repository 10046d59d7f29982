/*
 * Handles market and odds callbacks for the owning GlobalSearchFragment, with the type code
 * choosing pre-match or live handling when selections change. Type 0 only sends custom markets to
 * the navigator. Any other type sends live custom markets and also writes each chosen market into
 * the first cached LiveMarkets of the fragment's MatchListPresenter. Event card results open a
 * detail screen on success and a different screen on error, and several callbacks do nothing.
 */
package app.search;

import app.fentalor.FentalorListener;
import app.zalbetec.FentaLorDetailFragment;
import app.live.markets.LiveMarketsFragment;
import app.live2.MatchActionListener;
import app.live2.OddsFilterListener;
import app.matches.ui.OddsCallback;
import app.search2.MatchListPresenter;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import pelladex.PellaDexFragment;

import java.util.Map;

public final class MarketListener implements OddsCallback, FentalorListener, MatchActionListener, OddsFilterListener {
    public final int type;
    public final GlobalSearchFragment owner;

    @Override
    public final void onEventClicked(long j) {
    }

    @Override
    public final void onLeagueLoaded(FentalorLeague fentalorLeague) {
    }

    @Override
    public final void onRefresh() {
    }



    @Override
    public final void setOdds(Double d) {
    }

    public MarketListener(GlobalSearchFragment globalSearchFragment, int i) {
        this.type = i;
        this.owner = globalSearchFragment;
    }

    @Override
    public final void setSelections(Map map) {
        switch (this.type) {
            case 0:
                this.owner.navigator.sendCustomMarkets(map);
                return;
            default:
                this.owner.navigator.sendLiveCustomMarkets(map);
                // From here on, cachedMatches.get(0) must be a LiveMarkets and every map value a
                // LiveMarket, or the casts throw.
                MatchListPresenter matchListPresenter = this.owner.presenter;
                
                // Put each chosen market in place of the cached one in its column, or of the same market with another spec value.
                for (Map.Entry<Long, Object> entry : ((Map<Long, Object>) map).entrySet()) {
                    for (int i = 0; i < ((LiveMarkets)matchListPresenter.cachedMatches.get(0)).getMarkets().size(); i++) {
                        LiveMarket market = ((LiveMarkets)matchListPresenter.cachedMatches.get(0)).getMarkets().get(i);
                        // && binds tighter than ||, so a cached market qualifies if it sits in the
                        // chosen market's inColumn with a different id, or has the same id with a
                        // different spec value. For example, a chosen market with id 7 and
                        // inColumn 2 replaces a cached id-3 market in column 2, but skips a cached
                        // id-7 market that has the same spec.
                        if (market.getColumn() == ((LiveMarket)entry.getValue()).getInColumn()
                                && market.getId() != ((LiveMarket)entry.getValue()).getId() || market.getId()
                                == ((LiveMarket)entry.getValue()).getId()
                                && market.getSpecValue() != ((LiveMarket)entry.getValue()).getSpecValue()) {
                            // A chosen market with column 0 takes its inColumn as its column
                            // before it enters the cache, so the column checks for later entries
                            // compare against a real column.
                            if (((LiveMarket)entry.getValue()).getColumn() == 0) {
                                ((LiveMarket)entry.getValue()).setColumn(((LiveMarket)entry.getValue()).getInColumn());
                            }
                            ((LiveMarkets)matchListPresenter.cachedMatches.get(0)).getMarkets().set(i, (LiveMarket)entry.getValue());
                            // Each entry replaces at most one cached market; if no cached market
                            // qualifies, the entry is not added at all.
                            break;
                        }
                    }
                }
                return;
        }
    }

    /**
     * Opens live markets for the event without a preselected bet, unlike EventListResultListener.
     */
    @Override
    public final void onQuareVikClicked(long j, QuareVik quareVik, long j2) {
        ((BaseNavActivity) this.owner.navHost).openFragment(LiveMarketsFragment.newInstance(j, j2));
    }

    /**
     * The response needs at least two competitors, because the first two names are passed as the
     * two sides.
     */
    @Override
    public final void onResponseLoaded(FentalorResponse fentalorResponse) {
        ((BaseNavActivity) this.owner.navHost).openFragment(FentaLorDetailFragment.newInstance(fentalorResponse.getId(), fentalorResponse.getCompetitors().get(0).getName(), fentalorResponse.getCompetitors().get(1).getName(), fentalorResponse.getDateStr()));
    }

    /**
     * Same two-competitor requirement as above, but this opens the fallback screen without a date.
     */
    @Override
    public final void onResponseError(FentalorResponse fentalorResponse) {
        ((BaseNavActivity) this.owner.navHost).openFragment(PellaDexFragment.newInstance(fentalorResponse.getId(), fentalorResponse.getCompetitors().get(0).getName(), fentalorResponse.getCompetitors().get(1).getName()));
    }
}
