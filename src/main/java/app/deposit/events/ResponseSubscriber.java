/*
 * One subscriber shared by many presenters, switched on mode: 0 BalancePresenter, 1
 * MatchesPresenter, 2 SportsLoader, 3 QuickPickPresenter, 4 PellaDexMarketsPresenter, 5
 * LiveEventPresenter, 6 PromoLoader, and any other value JalveDorPresenter. onNext sends the list
 * results of modes 2 to 5 to handleResults and handles the rest inline, while onError and
 * onCompleted route by the same mode. Most paged modes follow one pattern: clear cancelled, add 20
 * to count, set closed when a first load is empty, then hand the items to showCommands or
 * hideCommands. Each use casts presenter for its mode, so a mismatched pairing fails with a
 * ClassCastException.
 */
package app.deposit.events;

import android.util.Pair;

import app.text.StringUtils;
import app.pelladex.PellaDexMarketsPresenter;
import app.pelladex.PellaDexView;
import app.alleto.JalveDorPresenter;
import app.alleto.JalveDorView;
import app.util3.Logger2;
import app.errors.ResettablePresenter;
import app.errors.ViewPresenter;
import app.jackpot.JackpotView2;
import app.jackpot.QuickPickPresenter;
import app.live.GamesView;
import app.live.LiveEventPresenter;
import app.matches.presenter.MatchesPresenter;
import app.matches.presenter.MatchesView;
import app.ui.ValueUtils;
import app.ui.commands.PromoLoader;
import app.ui.commands.ViewListener;
import app.view.commands4.CommandView;
import app.view.commands4.SportsLoader;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;
import com.evtario.sportpesa.tz.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import retrofit2.HttpException;
import rx.Subscriber;

public final class ResponseSubscriber extends Subscriber {
    public final int mode;
    public final ViewPresenter presenter;
    public final boolean initial;
    /**
     * Together with initial, this picks the view call. In most modes, showCommands is used only
     * when initial is true and loadMore is false; mode 2 looks only at loadMore, and mode 5 always
     * uses hideCommands.
     */
    public final boolean loadMore;

    /**
     * Handles the list results of modes 2 to 5; mode 5 and any other value reach the default
     * branch. Only mode 2 accepts a null list; modes 3 to 5 call isEmpty and so need a non-null
     * list.
     */
    public final void handleResults(List list) {
        switch (this.mode) {
            case 2:
                // Mode 2 does not touch count, cancelled or closed. A null or empty list shows the
                // empty state only when this is not the initial load.
                if (list != null && !list.isEmpty()) {
                    ((CommandView) ((SportsLoader) this.presenter).view).setEmptyState(false);

                    // Favorites are set only on the showCommands path, that is, when loadMore is
                    // false.
                    if (this.loadMore) {
                        ((CommandView) ((SportsLoader) this.presenter).view).hideCommands(list);
                    } else {
                        ((CommandView) ((SportsLoader) this.presenter).view).showCommands(list);
                        ((CommandView) ((SportsLoader) this.presenter).view).setFavorites(list);
                    }
                } else if (!this.initial) {
                    ((CommandView) ((SportsLoader) this.presenter).view).setEmptyState(true);
                }
                return;
            case 3: {
                ResettablePresenter resettablePresenter = (QuickPickPresenter) this.presenter;
                resettablePresenter.cancelled = false;
                // Each page advances count by 20 whether or not it has items; closed is set only
                // when the first load returns nothing.
                resettablePresenter.count += 20;

                if (list.isEmpty() && this.initial) {
                    ((QuickPickPresenter) this.presenter).closed = true;
                }

                if (ValueUtils.isNotEmpty(list)) {
                    ((QuickPickPresenter) this.presenter).view.setEmptyState(false);

                    // On a first, non-load-more page, items are shown and added to matches.
                    // Otherwise they go to hideCommands, and matches is replaced by this page
                    // alone.
                    if (!this.loadMore && this.initial) {
                        ((QuickPickPresenter) this.presenter).view.showCommands(list);
                        ((QuickPickPresenter) this.presenter).matches.addAll(list);
                    } else {
                        ((QuickPickPresenter) this.presenter).view.hideCommands(list);
                        ((QuickPickPresenter) this.presenter).matches.clear();
                        ((QuickPickPresenter) this.presenter).matches.addAll(list);
                    }

                    QuickPickPresenter quickPickPresenter = (QuickPickPresenter) this.presenter;
                    // The count passed is this page's size, not a running total. Example: a page
                    // of 15 matches reports 15 along with the stored currency.
                    quickPickPresenter.view.refreshGameCount(((AppPreferences) quickPickPresenter.preferences).getCurrency2(), list.size());
                } else if (!this.initial) {
                    ((QuickPickPresenter) this.presenter).view.setEmptyState(true);
                }
                return;
            }
            case 4: {
                // Same paging pattern as mode 3, without keeping a match list or refreshing a
                // count.
                ResettablePresenter resettablePresenter = (PellaDexMarketsPresenter) this.presenter;
                resettablePresenter.cancelled = false;
                resettablePresenter.count += 20;

                if (list.isEmpty() && this.initial) {
                    ((PellaDexMarketsPresenter) this.presenter).closed = true;
                }

                if (!list.isEmpty()) {
                    ((PellaDexView) ((PellaDexMarketsPresenter) this.presenter).view).setEmptyState(false);

                    if (!this.loadMore && this.initial) {
                        ((PellaDexView) ((PellaDexMarketsPresenter) this.presenter).view).showCommands(list);
                    } else {
                        ((PellaDexView) ((PellaDexMarketsPresenter) this.presenter).view).hideCommands(list);
                    }
                } else if (!this.initial) {
                    ((PellaDexView) ((PellaDexMarketsPresenter) this.presenter).view).setEmptyState(true);
                }
                return;
            }
            default: {
                // LiveEventPresenter is used for mode 5.
                ResettablePresenter resettablePresenter = (LiveEventPresenter) this.presenter;
                ArrayList arrayList = LiveEventPresenter.SPECIAL_MARKET_TYPES;
                resettablePresenter.cancelled = false;
                resettablePresenter.count += 20;

                if (list.isEmpty() && this.initial) {
                    ((LiveEventPresenter) this.presenter).closed = true;
                }

                if (!list.isEmpty()) {
                    ((GamesView) ((LiveEventPresenter) this.presenter).view).setEmptyState(false);

                    // markets is cleared only for load-more or non-initial responses, so an
                    // initial response adds to whatever markets already holds.
                    if (this.loadMore || !this.initial) {
                        ((LiveEventPresenter) this.presenter).markets.clear();
                    }

                    LiveEventPresenter liveEventPresenter = (LiveEventPresenter) this.presenter;
                    liveEventPresenter.markets.addAll(liveEventPresenter.arrangeMarkets(list));

                    LiveEventPresenter liveEventPresenter2 = (LiveEventPresenter) this.presenter;
                    // displayedMarkets is never cleared here, so each response adds all current
                    // markets to it again.
                    liveEventPresenter2.displayedMarkets.addAll(liveEventPresenter2.markets);

                    LiveEventPresenter liveEventPresenter3 = (LiveEventPresenter) this.presenter;
                    ((GamesView) liveEventPresenter3.view).hideCommands(liveEventPresenter3.markets);
                } else if (!this.initial) {
                    ((GamesView) ((LiveEventPresenter) this.presenter).view).setEmptyState(true);
                }
                return;
            }
        }
    }

    @Override
    public final void onCompleted() {
        // Only modes 1 to 4 turn progress off on completion. Modes 0, 5, 6 and the default make no
        // view change.
        switch (this.mode) {
            case 1:
                ((MatchesPresenter) this.presenter).setProgress(false, this.initial, this.loadMore);
                return;
            case 2:
                ((SportsLoader) this.presenter).setProgress(false, this.initial, this.loadMore);
                return;
            case 3:
                ((QuickPickPresenter) this.presenter).setProgress(false, this.initial, this.loadMore);
                return;
            case 4:
                ((PellaDexMarketsPresenter) this.presenter).setProgress(false, this.initial, this.loadMore);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.mode) {
            case 0:
                // Mode 0 is the first balance source. Example: a 404 with a response calls
                // fetchBalance(presenter, initial, true, loadMore), while a 500 or an
                // HttpException without a response is reported through handleError.
                try {
                    // Any non-HTTP error fails this cast; the catch below logs it and reports it
                    // to the presenter.
                    HttpException httpException = (HttpException) error;
                    if (httpException != null && httpException.response() != null) {
                        if (httpException.code() != 404) {
                            ((BalancePresenter) this.presenter).handleError(error);
                        } else {
                            BalancePresenter.fetchBalance((BalancePresenter) this.presenter, this.initial, true, this.loadMore);
                        }
                    } else {
                        ((BalancePresenter) this.presenter).handleError(error);
                    }
                } catch (Exception e) {
                    // The logged text is the cast exception's message, not the request error's;
                    // the original error is still passed to handleError.
                    Logger2.log(StringUtils.startBuilder("getChipsBalance ex=").append(e.getMessage()).toString());
                    ((BalancePresenter) this.presenter).handleError(error);
                }
                return;
            case 1:
                ((MatchesPresenter) this.presenter).handleError(error);
                return;
            case 2:
                ((SportsLoader) this.presenter).setProgress(false, this.initial, this.loadMore);
                ((SportsLoader) this.presenter).handleError(error);
                return;
            case 3:
                ((QuickPickPresenter) this.presenter).setProgress(false, this.initial, this.loadMore);
                ((QuickPickPresenter) this.presenter).handleError(error);
                return;
            case 4:
                ((PellaDexMarketsPresenter) this.presenter).cancelled = false;
                ((PellaDexMarketsPresenter) this.presenter).setProgress(false, this.initial, this.loadMore);
                ((PellaDexMarketsPresenter) this.presenter).handleError(error);
                return;
            case 5:
                LiveEventPresenter liveEventPresenter = (LiveEventPresenter) this.presenter;
                ArrayList arrayList = LiveEventPresenter.SPECIAL_MARKET_TYPES;
                liveEventPresenter.cancelled = false;
                liveEventPresenter.handleError(error);
                return;
            case 6:
                ((PromoLoader) this.presenter).handleError(error);
                return;
            default:
                JalveDorPresenter jalveDorPresenter = (JalveDorPresenter) this.presenter;
                List list = JalveDorPresenter.firstMarketIds;
                jalveDorPresenter.handleError(error);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.mode) {
            // Falls back to fetchBalance only when both amounts are zero or less. Example: a
            // balance of 0 with a bonus of 0 falls back with notFound false, while a balance of 0
            // with a bonus of 5 is reported directly, with the second and third arguments false. A
            // null response does nothing.
            case 0:
                BalanceResponse balanceResponse = (BalanceResponse) obj;
                if (balanceResponse != null) {
                    BigDecimal balance = balanceResponse.getBalance();
                    BigDecimal zero = BigDecimal.ZERO;
                    if (balance.compareTo(zero) <= 0 && balanceResponse.getBonusBalance().compareTo(zero) <= 0) {
                        BalancePresenter.fetchBalance((BalancePresenter) this.presenter, this.initial, false, this.loadMore);
                    } else {
                        AmountListener amountListener = (AmountListener) ((BalancePresenter) this.presenter).view;
                        amountListener.onAmountsChanged(balanceResponse.getBalance(), false, false, this.initial, this.loadMore, balanceResponse.getBonusBalance());
                    }
                }
                return;
            case 1:
                Pair pair = (Pair) obj;
                List list = (List) pair.first;
                // Markets are attached before the list is shown or stored.
                MatchesPresenter.attachMarkets((MatchesPresenter) this.presenter, pair, list);
                if (ValueUtils.isNotEmpty(list)) {
                    MatchesPresenter matchesPresenter = (MatchesPresenter) this.presenter;
                    // The favourite-teams divider is added only before the first non-empty batch,
                    // because later batches find liveEvents already filled.
                    if (matchesPresenter.liveEvents.size() == 0) {
                        MatchesView matchesView = (MatchesView) matchesPresenter.view;
                        CommonDivider commonDivider = new CommonDivider(R.string.games_from_favorite_teams, false);
                        matchesView.showCommands(Collections.singletonList(commonDivider));
                    }
                    ((MatchesView) ((MatchesPresenter) this.presenter).view).showCommands(list);
                }
                ((MatchesPresenter) this.presenter).liveEvents.addAll(list);
                return;
            case 2:
                handleResults((List) obj);
                return;
            case 3:
                handleResults((List) obj);
                return;
            case 4:
                handleResults((List) obj);
                return;
            case 5:
                handleResults((List) obj);
                return;
            case 6:
                CalrotroSummary calrotroSummary = (CalrotroSummary) obj;
                ((PromoLoader) this.presenter).cancelled = false;
                PromoLoader promoLoader = (PromoLoader) this.presenter;
                promoLoader.count += 20;
                // Same paging pattern as the list modes, except that no empty state is ever shown
                // for this mode.
                if (calrotroSummary.getRafikis().isEmpty() && this.initial) {
                    ((PromoLoader) this.presenter).closed = true;
                }
                if (ValueUtils.isNotEmpty(calrotroSummary.getRafikis())) {
                    if (!this.loadMore && this.initial) {
                        ((ViewListener) promoLoader.view).showCommands(calrotroSummary.getRafikis());
                    } else {
                        ((ViewListener) ((PromoLoader) this.presenter).view).hideCommands(calrotroSummary.getRafikis());
                    }
                }
                return;
            default:
                // The default mode receives a map whose values are market lists. Markets are
                // displayed only for load-more or non-initial responses; an initial, non-load-more
                // response with entries only clears the empty state.
                Map map = (Map) obj;
                ((JalveDorPresenter) this.presenter).cancelled = false;
                JalveDorPresenter jalveDorPresenter = (JalveDorPresenter) this.presenter;
                jalveDorPresenter.count += 20;
                if (map.isEmpty() && this.initial) {
                    ((JalveDorPresenter) this.presenter).closed = true;
                }
                JalveDorPresenter jalveDorPresenter2 = (JalveDorPresenter) this.presenter;
                if (!map.isEmpty()) {
                    jalveDorPresenter2.view.setEmptyState(false);
                    if (this.loadMore || !this.initial) {
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            // Each entry is handled on its own: an empty market list clears the
                            // commands and shows the empty state, but later entries still show
                            // their markets.
                            if (!((List) entry.getValue()).isEmpty()) {
                                Market market = (Market) ((List) entry.getValue()).get(0);
                                // In this market the lowest-priced side is boosted when it is a top team.
                                if (market.getId() == 10) {
                                    JalveDorPresenter jalveDorPresenter3 = (JalveDorPresenter) this.presenter;
                                    Objects.requireNonNull(jalveDorPresenter3);
                                    // Selections are read as home, draw and away at indexes 0 to
                                    // 2, and competitors as home at 0 and away at 1, so the market
                                    // needs three selections and the match needs two competitors.
                                    Selection homeSelection = market.getSelections().get(0);
                                    Selection drawSelection = market.getSelections().get(1);
                                    Selection awaySelection = market.getSelections().get(2);
                                    BigDecimal homeOdds = new BigDecimal(homeSelection.getOdds());
                                    BigDecimal awayOdds = new BigDecimal(awaySelection.getOdds());
                                    BigDecimal drawOdds = new BigDecimal(drawSelection.getOdds());
                                    // Ties count as lowest: with home 1.50, draw 3.20 and away
                                    // 1.50, both flags are true, so both sides can be boosted if
                                    // both teams are top teams.
                                    boolean homeLowest = homeOdds.compareTo(awayOdds) <= 0 && homeOdds.compareTo(drawOdds) <= 0;
                                    boolean awayLowest = awayOdds.compareTo(homeOdds) <= 0 && awayOdds.compareTo(drawOdds) <= 0;
                                    Selection homeResult = market.getSelection(0);
                                    homeResult.setBoosted(jalveDorPresenter3.match.getCompetitors().get(0).getTopTeam() && homeLowest);
                                    Selection awayResult = market.getSelection(2);
                                    awayResult.setBoosted(jalveDorPresenter3.match.getCompetitors().get(1).getTopTeam() && awayLowest);
                                }
                                // Load-more responses go to hideCommands; non-initial refreshes go
                                // to showCommands. Both receive the list returned by
                                // prepareMarkets.
                                if (this.loadMore) {
                                    JalveDorPresenter jalveDorPresenter4 = (JalveDorPresenter) this.presenter;
                                    jalveDorPresenter4.view.hideCommands(JalveDorPresenter.prepareMarkets(jalveDorPresenter4, (List) entry.getValue()));
                                } else {
                                    JalveDorPresenter jalveDorPresenter5 = (JalveDorPresenter) this.presenter;
                                    jalveDorPresenter5.view.showCommands(JalveDorPresenter.prepareMarkets(jalveDorPresenter5, (List) entry.getValue()));
                                }
                            } else {
                                ((JalveDorPresenter) this.presenter).view.hideCommands(Collections.emptyList());
                                ((JalveDorPresenter) this.presenter).view.setEmptyState(true);
                            }
                        }
                    }
                } else if (!this.initial) {
                    // An empty map on a non-initial load clears the commands and shows the empty
                    // state; on an initial load, nothing changes.
                    jalveDorPresenter2.view.hideCommands(Collections.emptyList());
                    ((JalveDorPresenter) this.presenter).view.setEmptyState(true);
                }
                return;
        }
    }

    public ResponseSubscriber(ViewPresenter presenter, boolean initial, boolean loadMore, int mode) {
        super();
        this.mode = mode;
        this.presenter = presenter;
        this.initial = initial;
        this.loadMore = loadMore;
    }
}
