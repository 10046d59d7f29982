/*
 * Loads casino bet history for the logged-in user and holds the date filter the screen shows.
 * loadHistory builds request parameters from the session, the stored start and end dates and
 * currentBetId. It then subscribes to the repository API with progress and result callbacks that
 * are each given this view model. setStartDate and setEndDate store the filter, set isDateSelected
 * and pass the formatted date to their live data.
 */
package com.evtario.sportpesa.gamesmodule.ui.bet_history;

import analytics.AnalyticsTracker;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.AppHolder;

import auth.AuthRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.gamesmodule.data.params.DraveNorCasinoParams;

import consumers.HistoryResultConsumer;

import games.GamesRepository;

import rx.Subscription;

import history.HistoryProgressAction;

import injection.AppComponent;

import java.text.SimpleDateFormat;

import repository.BetHistoryCasinoRepository;
import repository.BetHistoryCasinoRepositoryImpl;

import session.ActionLiveEvent;
import session.SessionInfo;
import session.SingleLiveEvent;

import text.StringFormat;

import utils.DateUtils;

import ym.a_2;
import ym.g_2;

public class DraveNorCasinoViewModel extends BaseRecyclerViewModel {
    /**
     * loadHistory casts this to BetHistoryCasinoRepositoryImpl to reach api and platform, so the
     * provider must supply that class or the cast throws ClassCastException.
     */
    public BetHistoryCasinoRepository draveNorCasinoRepository;
    public MutableLiveData jalvedorLiveList = new MutableLiveData();
    public MutableLiveData onAutoCashoutFilterChange = new MutableLiveData();
    public AuthRepository authRepository;
    public a_2 currentStartDate;
    public a_2 currentEndDate;
    /**
     * Both setters write this flag, so the last call wins: setStartDate(d) then setEndDate(null)
     * leaves it false. loadHistory also sets it false when it has to fill in a missing date.
     */
    public boolean isDateSelected;
    /**
     * This class only ever sets this to null, on refresh. On a paging load its value goes into the
     * request's end slot instead of a formatted date.
     */
    public String currentBetId;
    public SingleLiveEvent onSelectBet = new SingleLiveEvent();
    public MutableLiveData endOfDateStart = new MutableLiveData();
    public MutableLiveData endOfDateEnd = new MutableLiveData();
    public MutableLiveData isEndReached = new MutableLiveData();
    public ActionLiveEvent onRefresh = new ActionLiveEvent();

    public DraveNorCasinoViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = AppHolder.component;
        GamesRepository gamesRepository = (GamesRepository) component.gamesRepositoryProvider.get();
        draveNorCasinoRepository = (BetHistoryCasinoRepository) component.draveNorCasinoRepositoryProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        authRepository = (AuthRepository) component.authRepositoryProvider.get();
    }

    /**
     * noFilter ends the call with a failure signal before the session is checked, and a logged-out
     * session returns before any reset. A refresh, or a call with loading false, runs reset()
     * before the hasMore/loading guard, so the guard reads the state left by reset.
     */
    public final void loadHistory(boolean loading, boolean isRefresh, boolean noFilter) {
        isEndReached.q(false);
        if (noFilter) {
            onFailure.q(true);
            return;
        }

        if (!SessionInfo.getInstance().loggedIn) return;
        if (isRefresh || !loading) {
            reset();
        }

        // hasMore and loading come from the base class; if either is set, true is passed to
        // isEndReached and no request is sent.
        if(hasMore || this.loading) {
            isEndReached.q(true);
            return;
        }

        // Read before the defaults below set isDateSelected to false, so the result consumer
        // learns whether the user picked a date for this call.
        boolean hasSelectedDate = isDateSelected;

        if (isRefresh) {
            currentBetId = null;
        }

        // Missing dates get defaults: the end from a new a_2, then the start from
        // currentEndDate.l(7). A default counts as no user choice.
        if (currentEndDate == null) {
            currentEndDate = new a_2();
            isDateSelected = false;
        }

        if (currentStartDate == null) {
            currentStartDate = currentEndDate.l(7);
            isDateSelected = false;
        }

        String id = SessionInfo.getInstance().userId;
        a_2 startDate = currentStartDate;
        SimpleDateFormat dateFormat = DateUtils.DATE_FORMAT;
        String end = "";
        String start;
        if (startDate != null) {
            a_2 startOfDay = startDate
                    .m(0)
                    .o(0)
                    .p(0);
            startOfDay.r(g_2.f());
            dn.b_2 formatter = DateUtils.isoFormatter;
            // Without DateUtils.isoFormatter the value falls back to toString(), so the sent
            // format depends on whether that formatter is set.
            start = formatter == null ? startOfDay.toString() : formatter.d(startOfDay);
        } else {
            start = "";
        }

        if (isRefresh) {
            a_2 endDate = currentEndDate;
            if (endDate != null) {
                a_2 lastSecond = endDate
                        .m(23)
                        .o(59)
                        .p(59);
                // Last millisecond of the end day
                a_2 endOfDay = lastSecond.n(lastSecond.h.K().x(lastSecond.b, 999));
                endOfDay.r(g_2.f());
                dn.b_2 formatter = DateUtils.isoFormatter;
                end = formatter == null ? endOfDay.toString() : formatter.d(endOfDay);
            }
        } else {
            // On a paging load the end slot carries currentBetId instead of a formatted end date.
            end = currentBetId;
        }

        DraveNorCasinoParams params = new DraveNorCasinoParams(
                id,
                start,
                end,
                10
        );

        String token = SessionInfo.getInstance().token;
        BetHistoryCasinoRepositoryImpl repository = (BetHistoryCasinoRepositoryImpl) draveNorCasinoRepository;
        // The token is sent with a "Bearer " prefix together with the repository's platform. Two
        // HistoryProgressAction instances (tags 0 and 1) and a HistoryResultConsumer take this
        // view model and the call's flags, so the results come back to this object.
        Subscription subscription = repository.api.getHistory(
                StringFormat.concat("Bearer ", token),
                repository.platform,
                params
        ).g(un.a_2.a()).e(in.a_2.a()).a(new HistoryProgressAction(
                this,
                loading,
                isRefresh,
                0
        )).b(new HistoryProgressAction(
                this,
                loading,
                isRefresh,
                1
        )).f(new HistoryResultConsumer(
                this,
                hasSelectedDate,
                isRefresh,
                loading,
                1
        ));

        // The subscription is kept in disposables instead of being left unreferenced.
        disposables.a(subscription);
    }

    /**
     * If jalvedorLiveList is null it is recreated, so the returned live data is never null.
     */
    public final MutableLiveData setStartDate(a_2 start) {
        currentStartDate = start;
        isDateSelected = start != null;

        if (jalvedorLiveList == null) {
            jalvedorLiveList = new MutableLiveData();
        }

        jalvedorLiveList.q(DateUtils.formatDate(start));
        return jalvedorLiveList;
    }

    /**
     * Works like setStartDate, but for the end date and through onAutoCashoutFilterChange.
     */
    public final MutableLiveData setEndDate(a_2 end) {
        currentEndDate = end;
        isDateSelected = end != null;

        if (onAutoCashoutFilterChange == null) {
            onAutoCashoutFilterChange = new MutableLiveData();
        }

        onAutoCashoutFilterChange.q(DateUtils.formatDate(end));
        return onAutoCashoutFilterChange;
    }

}
