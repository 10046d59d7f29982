/*
 * Consumes a pair of market lists and stores the outcome both on the presenter and in preferences
 * before reloading. Kind 0 treats second as the market catalogue and first as column choices. The
 * soccer entry of second becomes the single default list, and each chosen market then replaces the
 * default in its column. Any other kind stores second as soccer markets for a logged-in user, or
 * as other-sport markets otherwise, then shows markets for the current sport and reloads its live
 * events. The threshold is only passed on to the reload calls.
 */
package live.events;

import android.util.Pair;

import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import sports.SportType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;

public final class MarketsSubscriber extends Subscriber<Pair<List<LiveMarkets>, List<LiveMarkets>>> {
    public final int kind;
    public final LiveEventsPresenter presenter;
    public final Double threshold;

    public MarketsSubscriber(LiveEventsPresenter presenter, Double threshold, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.threshold = threshold;
    }

    @Override
    public final void onCompleted() {}

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            case 0: presenter.handleError(e); break;
            default: presenter.handleError(e);
        }
    }

    @Override
    public final void onNext(Pair<List<LiveMarkets>, List<LiveMarkets>> pair) {
        switch (kind) {
            case 0: applyResult(pair); break;
            default: applyResult(pair);
        }
    }

    public final void applyResult(Pair<List<LiveMarkets>, List<LiveMarkets>> pair) {
        switch (kind) {
            case 0: {
                for (LiveMarkets lm : pair.second) {
                    if (lm.getSportId() == SportType.SOCCER.liveId) {
                        for (LiveMarket market : lm.getMarkets()) {
                            // Each soccer market's column is set from its in-column value, so the
                            // column matching below uses that placement.
                            market.setColumn(market.getInColumn());
                        }
                        // If several entries are soccer, the last one wins. If none is,
                        // defaultMarkets keeps its earlier value.
                        presenter.defaultMarkets = new ArrayList<>(Collections.singletonList(lm));
                    }
                }

                // Only first.get(0) is merged, and the merge is skipped when either list, or that
                // entry's markets, is empty.
                if (ValueUtils.isNotEmpty(pair.first) && ValueUtils.isNotEmpty(presenter.defaultMarkets)
                        && ValueUtils.isNotEmpty(pair.first.get(0).getMarkets())) {
                    for (LiveMarket newMkt : pair.first.get(0).getMarkets()) {
                        for (LiveMarket cMkt : presenter.defaultMarkets.get(0).getMarkets()) {
                            if (newMkt.getColumn() == cMkt.getColumn()) {
                                newMkt.setInColumn(newMkt.getColumn());
                                // put the market into the slot of its column
                                presenter.defaultMarkets.get(0).getMarkets().set(newMkt.getColumn() - 1, newMkt);
                            }
                        }
                    }
                }
                ((AppPreferencesImpl) presenter.userPreferences).setCLiveMarkets(presenter.defaultMarkets);
                // The refresh runs only after the merged defaults are saved.
                presenter.refreshEvents(threshold);
                return;
            }
            default: {
                // When second is null the stored markets stay as they were, but the sport is still
                // shown and reloaded.
                if (pair.second != null) {
                    if (((AppPreferences) presenter.userPreferences).isLoggedIn()) {
                        presenter.soccerMarkets = pair.second;
                        ((AppPreferencesImpl) presenter.userPreferences).setAvLiveMrk(presenter.soccerMarkets);
                    } else {
                        presenter.otherSportMarkets = pair.second;
                        ((AppPreferencesImpl) presenter.userPreferences).setDefLiveMrk(presenter.otherSportMarkets);
                    }
                }
                presenter.showMarketsForSport(presenter.sportId);
                presenter.loadLiveEvents(presenter.sportId, false, true, threshold);
            }
        }
    }
}
