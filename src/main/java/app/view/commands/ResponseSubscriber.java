/*
 * Receives the result of several Rx requests and routes it to the presenter held in target. The
 * constructors set type: 0 for BalancePresenter and 4 for MatchListPresenter, while the
 * five-argument form takes any type, where 1 means DraveNorPresenter, 2 SportsLoader and 3
 * GarroBexPresenter; any type outside 0 to 3 takes the MatchListPresenter path in onError and
 * onNext. The meaning of data depends on type: rows to extend, a filter key String, ids to drop
 * from favorites, a list to fill with games, or matches to enrich. refresh and loadMore go back
 * into progress calls and list placement.
 */
package app.view.commands;

import android.util.Pair;

import app.dravenor.DraveNorListener;
import app.dravenor.DraveNorPresenter;
import app.errors.ViewPresenter;
import app.events4.EventListener;
import app.events4.GarroBexFilter;
import app.events4.GarroBexPresenter;
import app.login.LoginSubscriber;
import app.matches.MatchListPresenter;
import app.menu.LoadMoreItem;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import app.view.commands4.SportsLoader;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventResult;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResponseError;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResultBetResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResultResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;


import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import retrofit2.Response;

import app.util3.Logger2;
import rx.Subscriber;

// One subscriber for several presenters; the type selects which presenter handles the result.
public final class ResponseSubscriber extends Subscriber {
    public final int type;
    public final boolean refresh;
    public final boolean loadMore;
    public final ViewPresenter target;
    public final Object data;

    public ResponseSubscriber(ViewPresenter target, boolean refresh,
                              boolean loadMore, Object data, int type) {
        this.type = type;
        this.target = target;
        this.refresh = refresh;
        this.loadMore = loadMore;
        this.data = data;
    }

    /**
     * Balance path: refresh is fixed to true and later becomes the flag of PresenterFlagCallback.
     */
    public ResponseSubscriber(BalancePresenter presenter, List items, boolean loadMore) {
        this.type = 0;
        this.target = presenter;
        refresh = true;
        data = items;
        this.loadMore = loadMore;
    }

    /**
     * flag1 becomes refresh and flag2 becomes loadMore.
     */
    public ResponseSubscriber(MatchListPresenter presenter, List list, boolean flag1, boolean flag2) {
        type = 4;
        target = presenter;
        data = list;
        refresh = flag1;
        loadMore = flag2;
    }

    @Override
    public void onCompleted() {
        // Types 1 to 3 switch progress off here; type 0 and the MatchListPresenter path do nothing
        // on completion.
        switch (type) {
            case 1:
                ((DraveNorListener) ((DraveNorPresenter) target).view).showError();
                ((DraveNorPresenter) target).setProgress(false, refresh, loadMore);
                break;
            case 2:
                ((SportsLoader) target).setProgress(false, refresh, loadMore);
                break;
            case 3:
                ((GarroBexPresenter) target).setLoading(false, refresh, loadMore);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (type) {
            case 0:
                ((BalancePresenter) target).handleError(e);
                break;
            case 1:
                ((DraveNorListener) ((DraveNorPresenter) target).view).showError();
                ((DraveNorPresenter) target).setProgress(false, refresh, loadMore);
                ((DraveNorPresenter) target).handleError(e);
                break;
            case 2:
                ((SportsLoader) target).setProgress(false, refresh, loadMore);
                ((SportsLoader) target).handleError(e);
                break;
            case 3:
                // State is reset and the view cleared before the error is classified, so every
                // outcome below starts from an empty screen.
                GarroBexPresenter presenter = ((GarroBexPresenter) target);
                presenter.resetState();
                ((EventListener) presenter.view).hideAll();
                try {
                    if (e instanceof HttpException) {
                        Response res = (Response) ((HttpException) e).response();
                        // Status 139, 127 or 404 only re-enables the view; any other status has
                        // its error body parsed with the presenter's Gson, and its error code is
                        // shown through showResult(code, false). A throwable that is not an
                        // HttpException stops after the reset.
                        if (res.code() == 139 || res.code() == 127
                                || res.code() == 404) {

                            ((EventListener) presenter.view).setEnabled2(true);
                        } else {
                            // If the body cannot be read or parsed, the view is re-enabled and the
                            // parsing exception, not the original error, goes to handleError.
                            try {
                                GarroBexResponseError err = presenter.
                                        gson.fromJson(res.errorBody().string(),
                                        GarroBexResponseError.class);

                                presenter.showResult(err.getErrorCode(), false);
                            } catch (Exception ex) {
                                ((EventListener) presenter.view).setEnabled2(true);
                                presenter.handleError(ex);
                            }
                        }
                    }
                } catch (Exception u) {
                    // Any exception while inspecting the response outside the inner try reaches
                    // handleError in place of e.
                    presenter.handleError(u);
                }
                break;
            default:
                // Only handleError runs on this path; progress is not reset here.
                MatchListPresenter pres = ((MatchListPresenter) target);
                Integer popularGamesCount = MatchListPresenter.POPULAR_GAMES_COUNT;
                pres.handleError(e);
                break;
        }
    }

    @Override
    public void onNext(Object data) {
        switch (type) {
            case 0:
                // A null response is ignored, so no pending-withdraws request follows.
                final BalanceResponse response = (BalanceResponse) data;
                if (response != null) {
                    BalancePresenter presenter1 = ((BalancePresenter) target);
                    boolean flag = refresh;
                    List items = (List) this.data;
                    // The balance is formatted here and handed to LoginSubscriber as a String
                    // together with the original items and loadMore.
                    String balance = Logger2.formatAmount(response.getBalance());
                    String apiVersion = ApiVersionDetector.getApiVersion();
                    String username = ((AppPreferences) presenter1.preferences).getUsername();
                    String token = ((AppPreferences) presenter1.preferences).getToken();

                    // Second request of the balance chain, made with the presenter's current
                    // credentials.
                    presenter1.walletStore.getPendingWithdraws
                            (apiVersion, username, token)
                            .doOnSubscribe(new PresenterFlagCallback(presenter1, flag, 0))
                            .doOnTerminate(new PresenterFlagCallback(presenter1, flag, 1))
                            .subscribe(new LoginSubscriber(presenter1, items, balance, loadMore));
                }
                break;
            case 1:
                final DraveNorResponse res = (DraveNorResponse) data;
                // A non-empty page clears cancelled, sets closed, adds 10 to count and calls
                // setEnabled2(false) on the view.
                if (!res.getBets().isEmpty()) {
                    DraveNorPresenter p = ((DraveNorPresenter) target);
                    p.cancelled = false;
                    p.count += 10;
                    p.closed = true;

                    ((DraveNorListener) p.view).setEnabled2(false);
                    // Stores the last bet's timestamp minus one; a last bet at 1700 gives 1699.
                    // The list is non-empty here, so the index is valid.
                    p.timestamp = (res.getBets()
                            .get(res.getBets().size() - 1)).getTimestamp() - 1;

                    List objects = new ArrayList();
                    // The header string is added only when count is exactly 10 after the increment
                    // and data equals "all"; for this type data must be a String or the cast
                    // fails.
                    if (p.count == 10 && ((String) this.data).equals("all")) {
                        objects.add("All_sections_except_casino");
                    }

                    objects.addAll(res.getBets());

                    // LoadMoreItem is appended only for a full page of exactly 10 bets with
                    // isMore() true; 9 bets, or isMore() false, end the list.
                    if (res.getBets().size() == 10 && res.isMore()) {
                        objects.add(new LoadMoreItem());
                    }

                    // A fresh load (refresh true, loadMore false) goes to showCommands; load-more
                    // or non-refresh results go to hideCommands.
                    if (!loadMore && refresh) {
                        ((DraveNorListener) p.view).showCommands(objects);
                    } else {
                        ((DraveNorListener) p.view).hideCommands(objects);
                    }

                    // In those same cases setBusy gets true when the time period filter is
                    // non-blank or the bet status filter is non-empty.
                    if (loadMore || !refresh) {
                        final DraveNorFilter filter = p.filter;
                        final boolean filterChecker = ValueUtils.isNotBlank(filter.getTimePeriodFilter())
                                || ValueUtils.isNotEmpty(filter.getBetStatusFilter());

                        ((DraveNorListener) p.view).setBusy(filterChecker);

                    }
                } else if (!refresh) {
                    // An empty page on a non-refresh load hides loading and calls
                    // setEnabled2(true); an empty refresh does nothing.
                    final DraveNorPresenter p2 = (DraveNorPresenter) target;
                    ((DraveNorListener) p2.view).hideLoading();
                    ((DraveNorListener) p2.view).setEnabled2(true);
                }
                break;
            case 2:
                final BasicResponse basicResponse = (BasicResponse) data;
                // Only a non-null response triggers removal; its contents are not inspected.
                if (basicResponse != null) {
                    // Every favorite equal to any id in data is removed, duplicates included, and
                    // the result is saved back. The inner loop runs backwards so remove(j) does
                    // not shift entries still to be checked: favorites [3, 5, 3] with data [3]
                    // drop index 2 and then 0, leaving [5].
                    final List<Long> ids = ((AppPreferencesImpl) ((SportsLoader) target).preferences).getFavorites();
                    for (int i = 0; i < ((List<Long>) this.data).size(); i++) {
                        for (int j = ids.size() - 1; j >= 0; j--) {
                            if (((List<Long>) this.data).get(i).equals(ids.get(j))) {
                                ids.remove(j);
                            }
                        }
                    }
                    ((AppPreferencesImpl) ((SportsLoader) target).preferences).setFavorites(ids);
                }
                break;
            case 3:
                final Pair<GarroBexGamesResponse,
                        GarroBexResultResponse> pair = (Pair<GarroBexGamesResponse, GarroBexResultResponse>) data;

                final GarroBexGamesResponse gameResponse = pair.first;
                final GarroBexResultResponse resultResponse = pair.second;
                final GarroBexPresenter pp = ((GarroBexPresenter) target);
                // events is cleared first, so a game that has already started leaves it empty.
                pp.events.clear();

                final Date serverTime = DateHelper.now();
                final Date endTime = DateHelper.parseDate(gameResponse.getEndTime(), DateHelper.longISOOffsetFormatter);
                final Date kickOff = DateHelper.parseDate(gameResponse.getFirstKickoff(), DateHelper.longISOOffsetFormatter);

                // If the end time or first kickoff is already before now, the view gets
                // setEnabled2(true) and nothing else is shown; a null date skips its own check.
                if ((endTime != null && endTime.before(serverTime))
                        || (kickOff != null && kickOff.before(serverTime))) {
                    ((EventListener) pp.view).setEnabled2(true);
                    break;
                } else {
                    ((EventListener) pp.view).setEnabled2(false);
                }
                pp.events.addAll(gameResponse.getEvents());
                // Placed bets with details switch to the results layout and clear the saved
                // selections; otherwise the game is opened for play.
                if (resultResponse != null && ValueUtils.isNotEmpty(resultResponse.getBets())
                        && ValueUtils.isNotEmpty(resultResponse.getBets().get(0).getDetails())) {
                    ((AppPreferencesImpl) pp.preferences).setGrSelections(null);

                    final List<GarroBexEventRequest> resultGameRequests =
                            resultResponse.getBets().get(0).getDetails();

                    // Results are numbered from 1, so three requests give positions 1, 2 and 3.
                    int position = 1;
                    List results = new ArrayList<>();
                    for (GarroBexEventRequest request : resultGameRequests) {

                        // findFirst().get() throws NoSuchElementException when no event, or below
                        // no selection, matches the request.
                        final GarroBexEvent event = (GarroBexEvent) pp.events.stream()
                                .filter(new GarroBexFilter(request, 2)).findFirst().get();

                        final GarroBexSelection selection = (GarroBexSelection) event.getSelections().stream()
                                .filter(new GarroBexFilter(request, 3)).findFirst().get();

                        final String minute = pp.formatMinute(request.getPredictionValue(),
                                request.getPeriod());

                        // Combines the event's first and second selection names, the matched
                        // selection name and the formatted minute; the event needs at least two
                        // selections.
                        final GarroBexEventResult result = new GarroBexEventResult(event.getId(),
                                event.getKickoff(), event.getSelections().get(0).getName(),
                                event.getSelections().get(1).getName(), request.getPeriod(),
                                selection.getName(), minute, position);

                        results.add(result);
                        position++;
                    }
                    // A "share" marker follows the results, and the list reaches the view through
                    // hideCommands after onDismiss.
                    results.add("share");
                    ((EventListener) pp.view).onGamesLoaded(gameResponse, ((AppPreferences) pp.preferences).getCurrency2());
                    ((EventListener) pp.view).onDismiss();
                    ((EventListener) pp.view).hideCommands(results);
                } else {
                    ((EventListener) pp.view).onGamesLoaded(gameResponse, ((AppPreferences) pp.preferences).getCurrency2());
                    // Kept on the presenter; currentEventId is compared with the saved selections
                    // below.
                    pp.currentEventId = gameResponse.getId();
                    pp.currentPeriod = gameResponse.getGameType();
                    String currency = ((AppPreferences) pp.preferences).getCurrency2();

                    Logger2.formatAmount(gameResponse.getPrize().getPrize());
                    gameResponse.getSubName();

                    // Events are numbered from 1 in place, then replace events and are appended to
                    // the caller's list in data, which is followed by a "play" marker.
                    int count = 1;
                    if (ValueUtils.isNotEmpty(gameResponse.getEvents())) {
                        for (GarroBexEvent gm : gameResponse.getEvents()) {
                            gm.setPos(count);
                            count++;
                        }
                        pp.events.clear();
                        pp.events.addAll(gameResponse.getEvents());
                        ((List) this.data).addAll(gameResponse.getEvents());
                    }

                    // Saved selections are restored only when the map's first entry in iteration
                    // order has a non-null value whose game id equals currentEventId; selections
                    // for another game are not applied.
                    final HashMap map = ((AppPreferencesImpl) pp.preferences).getGrSelections();
                    if (map != null && !map.entrySet().isEmpty() && ((Map.Entry) map.entrySet().
                            iterator().next()).getValue() != null
                            && ((GarroBexEventRequest) ((Map.Entry) map.entrySet().iterator()
                            .next()).getValue()).getGameId().equals(pp.currentEventId)) {

                        ((EventListener) pp.view).onFiltersChanged(map);
                    }
                    ((List) this.data).add("play");
                    ((EventListener) pp.view).hideCommands((List) this.data);
                }
                break;
            default:
                // Each match receives every QuareVik whose id equals its BetGenius id, so with
                // several matches the last one in the list wins; an empty list shows nothing.
                final List<QuareVik> list = (List<QuareVik>) data;
                if (ValueUtils.isNotEmpty(list)) {
                    for (int i = 0; i < ((List<Match>) this.data).size(); i++) {
                        final Match match = ((List<Match>) this.data).get(i);
                        for (QuareVik quareVik : list) {
                            if (match.getBetGeniusId() == quareVik.getId()) {
                                match.setQuareVik(quareVik);
                            }
                        }
                    }
                    // Shows the whole match list, enriched or not, with the stored refresh and
                    // loadMore.
                    MatchListPresenter.showMatches(((MatchListPresenter) target),
                            ((List) this.data), refresh, loadMore);
                }
        }
    }
}
