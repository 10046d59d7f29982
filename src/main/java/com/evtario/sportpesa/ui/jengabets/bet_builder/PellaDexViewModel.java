/*
 * Prepares a bet-builder screen for one event: openPellaDex records the event and both team names
 * and publishes the builder URL from app config, fetchMarkets starts the market fetch through a
 * Completable built on the main-thread scheduler, and updateMarket enriches fetched markets before
 * posting them to marketsData. Enrichment copies team1 and team2, so openPellaDex has to run
 * before markets are updated.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import androidschedulers.AndroidSchedulers;

import betbuilderdata.PellaDexUrl;
import betbuilderdata.FetchMarketsCallable;
import betbuilderdata.MarketsUpdate;

import bets.BetService;

import common.CommonUtils;

import di.ServiceLocator;

import functions.HookFunction;

import hooks.ReactiveHooks;

import injection.AppInjector;

import onsubscribe.OnSubscribeAction;

import reactive.ActionCompletableSubscriber;
import reactive.Completable;
import reactive.CompletableOnSubscribe;
import rx.Scheduler;
import reactive.TimerOnSubscribe;

import sports.Sport;

import app.subscriptions.SubscriptionHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PellaDexViewModel extends BaseRecyclerViewModel {

    public MutableLiveData pellaDexUrlData = new MutableLiveData<>();
    public LifecycleAwareLiveData marketsData;

    public BetService pellaDexService;
    public AppPreferences preferences;

    public long eventId;
    public String team1;
    public String team2;


    public PellaDexViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        marketsData = new LifecycleAwareLiveData<>(lifecycleOwner);
        ServiceLocator serviceLocator = AppInjector.serviceLocator;
        preferences = (AppPreferences) serviceLocator.preferencesProvider.get();
        pellaDexService = (BetService) serviceLocator.betServiceProvider.get();
    }


    // Runs the markets request from a Completable on the main-thread scheduler
    public final void fetchMarkets(long eventId) {
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = AndroidSchedulers.mainThread();
        int marker = Completable.marker;
        Objects.requireNonNull(unit);
        Objects.requireNonNull(scheduler);
        // The Completable's on-subscribe is a TimerOnSubscribe bound to the main-thread scheduler,
        // and the subscriber pairs a FetchMarketsCallable for this view model and event with a
        // fresh SubscriptionHolder.
        Completable completable = Completable.create(new TimerOnSubscribe(scheduler));
        FetchMarketsCallable source = new FetchMarketsCallable(this, eventId);
        SubscriptionHolder subscription = new SubscriptionHolder(0);
        ActionCompletableSubscriber subscriber = new ActionCompletableSubscriber(source, subscription);
        try {
            OnSubscribeAction onSubscribe = completable.onSubscribe;
            // A registered start hook may replace the on-subscribe before it is called; with no
            // hook the Completable's own on-subscribe runs.
            HookFunction startHook = ReactiveHooks.onCompletableStart;
            (startHook != null ? (CompletableOnSubscribe) startHook.invoke(completable, onSubscribe) : onSubscribe)
                    .call(subscriber);
        } catch (NullPointerException e) {
            // A NullPointerException is rethrown unchanged.
            throw e;
        } catch (Throwable e) {
            Throwable error = e;
            // Any other failure first goes through throwIfFatal, then an error hook may replace
            // it, and it is reported to ReactiveHooks.onError before being thrown as the cause of
            // a NullPointerException, since this method declares no checked exceptions.
            CommonUtils.throwIfFatal(error);
            HookFunction errorHook = ReactiveHooks.onCompletableError;
            if (errorHook != null) {
                error = (Throwable) errorHook.call(error);
            }
            ReactiveHooks.onError(error);
            NullPointerException wrapped =
                    new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(error);
            throw wrapped;
        }
    }


    /**
     * Mutates and returns the same instance; team1 and team2 come from the last openPellaDex
     * call, so that call must come first.
     */
    public final PellaDexMarket enrichMarket(PellaDexMarket item) {
        // The sport is set to soccer for every market, whatever the event.
        item.setSportId(Sport.SOCCER.sportId);
        item.setTeam1(team1);
        item.setTeam2(team2);
        // break labels
        List<BetLabels> labelsList = new ArrayList<BetLabels>();
        // Each part joined by " And " becomes one label, split on " - " into title and result; for
        // example "Home - Yes And Over 2.5 - No" gives titles Home and Over 2.5 with results Yes
        // and No, and a part with no " - " gets only a title.
        String[] marketSplit = item.getName().split(" And ");
        for (String split : marketSplit) {
            String[] splitSplit = split.split(" - ");
            BetLabels labels = new BetLabels();

            if (splitSplit.length > 0) {
                labels.setTitle(splitSplit[0]);
            }
            if (splitSplit.length > 1) {
                labels.setResult(splitSplit[1]);
            }
            labelsList.add(labels);
        }
        item.setLabels(labelsList);

        return item;
    }

    public final void updateMarket(Map<Long, PellaDexMarket> fetched, boolean refresh, long marketId) {
        // Only a non-refresh update enriches the entry for marketId and writes it back; a refresh
        // leaves the map untouched, and both cases post a MarketsUpdate carrying the map, the flag
        // and the id.
        if (!refresh) {
            PellaDexMarket market = fetched.get(marketId);
            market = enrichMarket(market);

            fetched.put(marketId, market);
        }

        marketsData.postValue(new MarketsUpdate(fetched, refresh, marketId));
    }

    public final void openPellaDex(long id, String team1, String team2) {
        this.eventId = id;
        this.team1 = team1;
        this.team2 = team2;

        // The URL is published only when app config is present; otherwise pellaDexUrlData keeps
        // whatever it held before.
        AppConfigResponse config = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getAppConfig();
        if (config != null) {
            pellaDexUrlData.postValue(new PellaDexUrl
                    (config.getPellaDexUrl(), config.getCustomName()));
        }
    }
}
