/*
 * Handles a Pair whose first element is a match list. After attaching markets it either shows the
 * list plainly (any type but 1) or, for type 1, runs a two-stage flow. The primary stage shows
 * outcomes under a summary and triggers a secondary load through loadMatchesByType. The secondary
 * stage shows its own summary and outcomes, while selectedCountryIndex counts the matches shown
 * across both stages. subscribeQuareVik runs last for every emission.
 */
package app.matches;

import android.util.Pair;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import app.ui.ValueUtils;

public final class PairSubscriber extends Subscriber {
    public final MatchListPresenter presenter;
    public final boolean refreshing;
    public final boolean filtered;
    public final int type;
    public final boolean secondary;
    public final long timestamp;
    public final Double odds;

    /**
     * Parameter order is z → refreshing, z2 → filtered, i → type, z3 → secondary.
     */
    public PairSubscriber(MatchListPresenter matchListPresenter, boolean z, boolean z2, int i, boolean z3, long j, Double d) {
        this.presenter = matchListPresenter;
        this.refreshing = z;
        this.filtered = z2;
        this.type = i;
        this.secondary = z3;
        this.timestamp = j;
        this.odds = d;
    }

    @Override
    public final void onCompleted() {
        // setLoading takes (refreshing, filtered) here, whereas showMatches below takes (filtered,
        // refreshing).
        this.presenter.setLoading(false, this.refreshing, this.filtered);
    }

    @Override
    public final void onError(Throwable th) {
        this.presenter.handleError(th);
    }

    @Override
    public final void onNext(Object obj) {
        Pair pair = (Pair) obj;
        List list = (List) pair.first;
        MatchListPresenter.attachMarkets(this.presenter, pair, list);
        if (this.type == 1) {
            if (ValueUtils.isNotEmpty(list)) {
                this.presenter.view.setEnabled2(false);
                if (!this.secondary) {
                    MatchListPresenter matchListPresenter = this.presenter;
                    // The primary summary uses savedFilterKey and goes to hideCommands; the
                    // secondary one uses lastFilterValue and goes to showOutcomes.
                    matchListPresenter.view.hideCommands(Collections.singletonList(new Match(matchListPresenter.savedFilterKey, list.size())));
                    this.presenter.view.showOutcomes(list);
                } else {
                    if (this.presenter.selectedCountryIndex == 0 && ValueUtils.isNotEmpty(list)) {
                        this.presenter.view.hideCommands(new ArrayList());
                    }
                    MatchListPresenter matchListPresenter2 = this.presenter;
                    matchListPresenter2.view.showOutcomes(Collections.singletonList(new Match(matchListPresenter2.lastFilterValue, list.size())));
                    this.presenter.view.showOutcomes(list);
                }
                MatchListPresenter matchListPresenter3 = this.presenter;
                // The count accumulates across stages: a primary emission of 5 makes it 5, and a
                // secondary emission of 3 makes it 8 before it is reset below.
                matchListPresenter3.selectedCountryIndex += list.size();
            }
            if (!this.secondary) {
                // The primary stage requests the secondary load even when its own list was empty.
                this.presenter.loadMatchesByType(this.type, this.timestamp, true, false, this.filtered, this.odds);
            }
            // The empty state appears only when the primary stage ends with nothing counted.
            if (!this.secondary && this.presenter.selectedCountryIndex == 0) {
                this.presenter.view.hideCommands(new ArrayList());
                this.presenter.view.setEnabled2(true);
            } else if (this.secondary) {
                // The secondary stage resets the counter so the next primary stage starts from
                // zero.
                this.presenter.selectedCountryIndex = 0;
            }
        } else {
            MatchListPresenter.showMatches(this.presenter, list, this.filtered, this.refreshing);
        }
        MatchListPresenter.subscribeQuareVik(this.presenter, list, this.filtered, this.refreshing, this.timestamp);
    }
}
