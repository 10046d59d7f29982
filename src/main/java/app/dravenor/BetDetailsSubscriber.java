/*
 * Turns one bet-detail response from an RxJava stream into updates on the presenter's view, cast
 * to HistoryView. The kind given at construction selects the response type: 0 is
 * BetDetailsResponse, 1 is Jp2020HistoryResponse, 2 is LNHistoryResponse and any other value is
 * BGHistoryResponse. A branch that handles a response first passes the summary bet, wrapped in a
 * one-element list, to hideCommands, then sends the detail rows to showCommands. Kind 0 also
 * stores the games on presenter.games and derives share and rebet flags for onFilterChanged, while
 * kind 1 stores picked events on presenter.pendingGames. Every error goes to
 * presenter.handleError, and onCompleted does nothing.
 */
package app.dravenor;

import com.evtario.sportpesa.data.models.bet_history.BGHistoryBet;
import com.evtario.sportpesa.data.models.bet_history.BGHistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.LNMarket;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

import rx.Subscriber;
import app.ui.ValueUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BetDetailsSubscriber extends Subscriber {
    /**
     * Picks which response class onNext casts to. It must match what the observable emits, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Provides the view, the app config, the preferences and the bet used by the jackpot share
     * check. onNext also writes games or pendingGames back onto it.
     */
    public final DraveNorPresenter2 presenter;
    /**
     * The summary bet shown as the first row. onNext changes it before display, setting winner
     * games, combinations, a short id or the hit count, depending on kind.
     */
    public final DraveNor history;

    @Override
    public final void onCompleted() {}

    @Override
    public final void onError(Throwable error) {
        // Every kind sends the error to presenter.handleError, so the switch does not change the
        // outcome.
        switch (kind) {
            case 0:
                this.presenter.handleError(error);
                break;
            case 1:
                this.presenter.handleError(error);
                break;
            case 2:
                this.presenter.handleError(error);
                break;
            default:
                this.presenter.handleError(error);
                break;
        }
    }

    @Override
    public final void onNext(Object object) {
        // The share flag sent to onFilterChanged. It stays 0 unless sharing is enabled and the bet
        // qualifies.
        int selected;

        // Used twice: first as the jackpot-type flag in the share check, then reset and reused as
        // the rebet flag.
        int i;
        switch (this.kind) {
            case 0: {
                // A null response would throw on getWinnerGames, since this branch does not check
                // for null.
                BetDetailsResponse response = (BetDetailsResponse) object;

                ArrayList<DraveNor> bets = new ArrayList();
                this.history.setNumWinnerGames(response.getWinnerGames());
                // The summary row goes to the view before the games check, so it is shown even
                // when the response has no games.
                bets.add(this.history);

                ((HistoryView) this.presenter.view).hideCommands(bets);

                // With a null or empty game list, setEnabled2(true) is the only further update and
                // onFilterChanged is never called.
                if (response.getGames() == null
                        || response.getGames().isEmpty()) {
                    ((HistoryView) this.presenter.view).setEnabled2(true);
                    return;
                }

                // A new list replaces presenter.games, so games from an earlier response are
                // dropped rather than merged.
                this.presenter.games = new ArrayList();
                this.presenter.games.addAll(response.getGames());

                ((HistoryView) this.presenter.view).setEnabled2(false);
                ((HistoryView) this.presenter.view).showCommands(response.getGames());
                ((HistoryView) this.presenter.view).setTitle(response.getGames().size());
                selected = 0;

                // contains matches substrings, and "half win" contains "win", so the second test
                // is what excludes it. A result of "win" gives true and "half win" gives false.
                boolean fullwin = this.history.getResult().contains("win")
                        && !this.history.getResult().contains("half win");

                // The same substring rule applies to losses: "lose" gives true and "half lose"
                // gives false.
                boolean fulllose = this.history.getResult().contains("lose")
                        && !this.history.getResult().contains("half lose");

                // Sharing is only considered when the config allows it and the status contains
                // "active" or the result is a full win or full loss. Half results never qualify
                // here.
                if (this.presenter.appConfig.isSharableEnabled()
                        && (this.history.getBetStatus().contains("active")
                        || fullwin
                        || fulllose)) {
                    DraveNorPresenter2 owner = this.presenter;
                    String typeBet = this.history.getTypeBet();
                    Objects.requireNonNull(owner);

                    // A null type throws here. A switch on a null String would throw
                    // NullPointerException anyway.
                    Objects.requireNonNull(typeBet);
                    // Only these six codes can turn sharing on. Any other code leaves selected at
                    // 0.
                    switch (typeBet) {
                        case "JP":
                        case "MB":
                        case "SB":
                        case "LMB":
                        case "LSB":
                        case "MJP": {
                            i = 1;
                            break;
                        }
                        default:
                            i = 0;
                            break;
                    }

                    selected = 0;
                    if (i != 0) {
                        // an active jackpot bet can only be shared while none of its games has a result
                        selected = 1;
                        // This check uses presenter.bet, not this.history, so the two are
                        // assumed to be the same bet.
                        if (this.presenter.bet.getBetStatus().contains("active")
                                && (this.presenter.bet.getTypeBet().equals("MJP")
                                || this.presenter.bet.getTypeBet().equals("JP"))) {
                            // One game whose result is neither empty nor "None" turns sharing off
                            // for the whole bet.
                            for (DraveNorGame game : response.getGames()) {
                                if (!game.getResult().equals("") && !game.getResult().equals("None")) {
                                    selected = 0;
                                    break;
                                }
                            }
                        }
                    }
                }

                HistoryView historyView = ((HistoryView) this.presenter.view);
                List<DraveNorGame> games = response.getGames();

                // Reset so the rebet flag starts at 0 whatever the share check left in i.
                i = 0;
                // Rebet needs the config flag and excludes any type containing "E-sport-SB",
                // "E-sport-MB" or "GR". Because && binds tighter than ||, the middle test reads
                // "not MJP/JP, or not voided", so only voided jackpot bets are excluded by it.
                if (((AppPreferences) this.presenter.preferences).getAppConfig().isRebetEnabled()
                        && (!this.history.getTypeBet().equals("MJP") && !this.history.getTypeBet().equals("JP")
                        || !this.history.getBetStatus().contains("voided"))
                        && !this.history.getTypeBet().contains("E-sport-SB")
                        && !this.history.getTypeBet().contains("E-sport-MB")
                        && !this.history.getTypeBet().contains("GR")) {
                    // live bets follow their first selection, jackpots need every game unsettled,
                    // other bets need at least one unsettled game
                    Iterator<DraveNorGame> iterator = games.iterator();
                    // For other bets, i becomes 1 at the first game whose result is empty or
                    // "None". If every game has a result, the iterator runs out and the else-if
                    // break leaves i at 0. For jackpots, results [None, None] run out the iterator
                    // and fall through to i = 1, while [None, "1"] breaks on the second game and
                    // leaves i at 0.
                    while (true) {
                        if (iterator.hasNext()) {
                            DraveNorGame game = iterator.next();
                            // For live types the first game alone decides: i copies its
                            // isSelectionStat flag and the loop stops. The comparison ignores
                            // case.
                            if (this.history.getTypeBet().equalsIgnoreCase("LSB")
                                    || this.history.getTypeBet().equalsIgnoreCase("LMB")) {
                                i = game.isSelectionStat() ? 1 : 0;
                                break;
                            }
                            if (this.history.getTypeBet().equals("MJP") || this.history.getTypeBet().equals("JP")) {
                                if (!game.getResult().equals("") && !game.getResult().equals("None")) {
                                    break;
                                }
                                continue;
                            }
                            if (!game.getResult().equals("") && !game.getResult().equals("None")) {
                                continue;
                            }
                        } else if (!this.history.getTypeBet().equals("MJP") && !this.history.getTypeBet().equals("JP")) {
                            break;
                        }
                        i = 1;
                        break;
                    }
                }
                // Both flags reach the view in one call, along with the unmodified bet status.
                historyView.onFilterChanged(selected != 0, i != 0, this.history.getBetStatus());
                return;
            }
            case 1: {
                // Unlike kind 0, response may be null here. The description is still parsed first,
                // so a malformed description throws even when the response is null.
                Jp2020HistoryResponse response = (Jp2020HistoryResponse) object;
                ArrayList<Jp2020HistoryResponse> responses = new ArrayList<>();
                ArrayList<DraveNor> bets = new ArrayList();

                String desc = this.history.getDescription();

                // For example, for "Jackpot (ID:123) - 5 Combinations", id is "123" and num is
                // "5". A description without these markers throws StringIndexOutOfBoundsException.
                String id = desc
                        .substring(desc.indexOf(":") + 1, desc.indexOf(")"));

                String num = desc
                        .substring(desc.indexOf("- ") + 2, desc.indexOf(" Comb"));

                // Both values are stored on the shared history object before it is shown, so the
                // summary row carries them.
                this.history.setCombinations(num);
                this.history.setShortId(id);
                bets.add(this.history);

                // A non-null response sends the summary and then the whole response as rows. A
                // null response only calls setEnabled2(true).
                if (response != null) {
                    responses.add(response);

                    ((HistoryView) this.presenter.view).hideCommands(bets);
                    ((HistoryView) this.presenter.view).showCommands(responses);

                    // Without a jackpot, or with no events, the method returns after the summary
                    // and response rows and leaves setEnabled2 untouched.
                    if (response.getJackpot() != null
                            && !response.getJackpot().getEvents().isEmpty()) {
                        ((HistoryView) this.presenter.view).setEnabled2(false);

                        // pendingGames is replaced, not appended to. Only events whose user pick
                        // list is non-empty are kept and shown.
                        this.presenter.pendingGames = new ArrayList<>();
                        for (JackpotEvent event : response
                                .getJackpot().getEvents()) {

                            if (!event.getUserPicks().isEmpty()) {
                                this.presenter.pendingGames.add(event);
                            }
                        }

                        ((HistoryView) this.presenter.view).showCommands(this.presenter.pendingGames);
                        ((HistoryView) this.presenter.view).showMessage(this.history.getDescription().split(" \\(")[0]);
                        return;
                    }
                    return;
                }
                ((HistoryView) this.presenter.view).setEnabled2(true);
                break;
            }
            case 2: {
                LNHistoryResponse response = (LNHistoryResponse) object;
                ArrayList<DraveNor> betHistories = new ArrayList();
                betHistories.add(this.history);
                ArrayList<LNMarket> markets = new ArrayList();
                // numbers holds the picked numbers and, when present, the drawn results. It is
                // wrapped as the single element of draws.
                ArrayList<Object> numbers = new ArrayList();
                ArrayList<ArrayList> draws = new ArrayList();

                if (response != null) {
                    // One market row is built from the response's draw and market fields.
                    markets.add(new LNMarket(response.getDrawDate(), response.getDrawId(), response.getMarketId(), response.getMarketName(), response.getOutcomeName(), response.getOdds()));

                    numbers.add(response.getNumbers());
                    // Results are added only when non-empty, so the inner list has one element
                    // before the draw and two after it.
                    if (ValueUtils.isNotEmpty(response.getResults())) {
                        numbers.add(response.getResults());
                    }

                    draws.add(numbers);

                    ((HistoryView) this.presenter.view).hideCommands(betHistories);
                    ((HistoryView) this.presenter.view).showCommands(markets);
                    ((HistoryView) this.presenter.view).showCommands(draws);

                    ((HistoryView) this.presenter.view).setTitle(0);
                    return;
                }
                ((HistoryView) this.presenter.view).setEnabled2(true);
                break;
            }
            default: {
                BGHistoryResponse response = (BGHistoryResponse) object;
                ArrayList<DraveNor> bets = new ArrayList();

                // The hit count is only set when there is more than one bet, so a single bet
                // leaves numHits as it was. For example, 2 bets with status "won" in any case, out
                // of 3, give "2/3".
                if (response.getBets().size() > 1) {
                    int wins = 0;
                    i = 0;
                    while (i < response.getBets().size()) {
                        if (response.getBets().get(i).getStatus().equalsIgnoreCase("Won")) {
                            wins++;
                        }

                        i++;
                    }

                    this.history.setNumHits(wins + "/" + response.getBets().size());
                }

                bets.add(this.history);
                ((HistoryView) this.presenter.view).hideCommands(bets);
                ((HistoryView) this.presenter.view).showCommands(response.getBets());
                ((HistoryView) this.presenter.view).setTitle(response.getBets().size());
                return;
            }
        }
    }

    public BetDetailsSubscriber(DraveNorPresenter2 presenter, DraveNor history, int kind) {
        super();
        this.kind = kind;
        this.presenter = presenter;
        this.history = history;
    }
}
