/*
 * Handles a Pair whose first element is a match list. It attaches the pair's markets to the list,
 * shows the matches and passes them to subscribeQuareVik with the captured flags and timestamp.
 * Variant 0 also keeps only two-competitor matches, marks competitors found in the presenter's
 * matchesCache as top teams, and boosts a top team's selection whose odds are lowest. It then
 * shows a summary plus outcomes or an empty state. Every other variant takes the same plain
 * showMatches path. Completion turns loading off and errors go to handleError, whatever the
 * variant.
 */
package app.matches;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import app.ui.ValueUtils;

public final class MatchSubscriber extends Subscriber {
    public final MatchListPresenter presenter;
    public final boolean isFeatured;
    public final boolean isLive;
    public final long timestamp;
    public final int variant;

    /**
     * Parameter order is z → isLive, z2 → isFeatured, i → variant; setLoading receives them in
     * that same order.
     */
    public MatchSubscriber(MatchListPresenter matchListPresenter, boolean z, boolean z2, long j, int i) {
        this.variant = i;
        this.presenter = matchListPresenter;
        this.isLive = z;
        this.isFeatured = z2;
        this.timestamp = j;
    }

    @Override
    public final void onCompleted() {
        // Every branch is identical, as in onError and onNext, so the variant only matters inside
        // processPair.
        switch (this.variant) {
            case 0:
                this.presenter.setLoading(false, this.isLive, this.isFeatured);
                return;
            case 1:
                this.presenter.setLoading(false, this.isLive, this.isFeatured);
                return;
            default:
                this.presenter.setLoading(false, this.isLive, this.isFeatured);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.variant) {
            case 0:
                this.presenter.handleError(th);
                return;
            case 1:
                this.presenter.handleError(th);
                return;
            default:
                this.presenter.handleError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.variant) {
            case 0:
                processPair((Pair) obj);
                return;
            case 1:
                processPair((Pair) obj);
                return;
            default:
                processPair((Pair) obj);
                return;
        }
    }

    /**
     * attachMarkets gets the whole pair together with the list it should fill; the pair's first
     * element must be a List of Match or the loop's cast fails.
     */
    public final void processPair(Pair pair) {
        switch (this.variant) {
            case 0:
                ArrayList arrayList = new ArrayList();
                for (Match match : (List<Match>) pair.first) {
                    // A match with exactly two competitors is kept; one with three or more, or
                    // fewer than two, is dropped, and only the kept ones go on to be shown and
                    // subscribed.
                    if (match.getCompetitors().size() == 2) {
                        arrayList.add(match);
                    }
                }
                MatchListPresenter.attachMarkets(this.presenter, pair, arrayList);
                if (ValueUtils.isNotEmpty(arrayList)) {
                    List list2 = this.presenter.matchesCache;
                    // Without a cached list no top-team or boost flags are written, but the
                    // matches are still shown.
                    if (ValueUtils.isNotEmpty(list2)) {
                        // Mark top teams and boost a top team's odds when they are the lowest of the three.
                        for (Match match2 : (ArrayList<Match>) arrayList) {
                            if (ValueUtils.isNotEmpty(match2.getCompetitors()) && match2.getCompetitors().size() == 2) {
                                // Each side is looked up separately by id in the cached list,
                                // whose elements must be Competitors for CompetitorFilter's cast.
                                boolean anyMatch = list2.stream().anyMatch(new CompetitorFilter(match2, 0));
                                boolean anyMatch2 = list2.stream().anyMatch(new CompetitorFilter(match2, 1));
                                // Selections are read as first, middle and last. Only the first
                                // and last can be boosted, and only when the market has exactly
                                // three.
                                if (match2.get3WayMarket() != null && ValueUtils.isNotEmpty(match2.get3WayMarket().getSelections()) && match2.get3WayMarket().getSelections().size() == 3) {
                                    Selection selection = match2.get3WayMarket().getSelections().get(0);
                                    Selection selection2 = match2.get3WayMarket().getSelections().get(1);
                                    Selection selection3 = match2.get3WayMarket().getSelections().get(2);
                                    // Comparison goes through BigDecimal.compareTo, so values that
                                    // differ only in scale, such as 1.5 and 1.50, count as equal.
                                    BigDecimal bigDecimal = new BigDecimal(selection.getOdds());
                                    BigDecimal bigDecimal2 = new BigDecimal(selection3.getOdds());
                                    BigDecimal bigDecimal3 = new BigDecimal(selection2.getOdds());
                                    // Ties count as lowest. Odds of first 1.80, middle 3.20 and
                                    // last 1.80 make z and z2 both true, so both sides can be
                                    // boosted if both are top teams.
                                    boolean z = bigDecimal.compareTo(bigDecimal2) <= 0 && bigDecimal.compareTo(bigDecimal3) <= 0;
                                    boolean z2 = bigDecimal2.compareTo(bigDecimal) <= 0 && bigDecimal2.compareTo(bigDecimal3) <= 0;
                                    // Top-team and boosted flags are overwritten on every pass
                                    // with a valid market, clearing stale values; when the market
                                    // check fails they are left untouched.
                                    match2.getCompetitors().get(0).setTopTeam(anyMatch);
                                    selection.setBoosted(anyMatch && z);
                                    match2.getCompetitors().get(1).setTopTeam(anyMatch2);
                                    selection3.setBoosted(anyMatch2 && z2);
                                }
                            }
                        }
                    }
                    // The summary entry is one Match built from lastFilterValue and the number of
                    // kept matches; for example, 7 kept matches make a summary with count 7.
                    this.presenter.view.setEnabled2(false);
                    MatchListPresenter matchListPresenter = this.presenter;
                    matchListPresenter.view.hideCommands(Collections.singletonList(new Match(matchListPresenter.lastFilterValue, arrayList.size())));
                    this.presenter.view.showOutcomes(arrayList);
                } else {
                    this.presenter.view.hideCommands(new ArrayList());
                    this.presenter.view.setEnabled2(true);
                }
                // This runs whether or not any match survived, and gets the filtered list, not
                // pair.first.
                MatchListPresenter.subscribeQuareVik(this.presenter, arrayList, this.isFeatured, this.isLive, this.timestamp);
                return;
            case 1:
                // Here, unlike variant 0, no competitor-count filter applies and the whole emitted
                // list is shown.
                List list3 = (List) pair.first;
                MatchListPresenter.attachMarkets(this.presenter, pair, list3);
                MatchListPresenter.showMatches(this.presenter, list3, this.isFeatured, this.isLive);
                MatchListPresenter.subscribeQuareVik(this.presenter, list3, this.isFeatured, this.isLive, this.timestamp);
                return;
            default:
                List list4 = (List) pair.first;
                MatchListPresenter.attachMarkets(this.presenter, pair, list4);
                MatchListPresenter.showMatches(this.presenter, list4, this.isFeatured, this.isLive);
                MatchListPresenter.subscribeQuareVik(this.presenter, list4, this.isFeatured, this.isLive, this.timestamp);
                return;
        }
    }
}
