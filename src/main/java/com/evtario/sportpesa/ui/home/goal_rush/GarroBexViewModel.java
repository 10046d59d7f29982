/*
 * Holds the Goal Rush screen's state and loads today's games. The constructor takes its services
 * from AppInjector.component, posts referral data built from the app config and user id, and posts
 * a jackpot banner when the config enables banners and the jackpot dates allow it. loadGames
 * requests today's games for the user, passing an IO scheduler, a main-thread scheduler and
 * callbacks built with this view model. postItems wraps items2 into a GameListResult for
 * gameListLiveData, and formatMinute turns a match minute into added-time text.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import text.StringFormat;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import serialization.JsonSerializer;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexError;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import events.EventUtils;

import java.util.ArrayList;
import java.util.HashMap;

import callbacks.ErrorCallbacks;
import callbacks.ErrorHandler;

import repository.DataRepository;

import injection.AppInjector;

import garrobex.GameListResult;
import garrobex.GamesResultCallback;
import garrobex.GamesFlagCallback;
import garrobex.ReferralData;

import app.text.StringUtils;
import utils.BannerUtils;

import results.GameListHandler;

import com.evtario.sportpesa.ui.home.matches.JackpotBannerItem;

import di.ServiceLocator;

import threading.IoSchedulers;

import tracking.AnalyticsTracker;

import uithread.MainThreadSchedulers;

public class GarroBexViewModel extends BaseRecyclerViewModel {

    public MutableLiveData referralLiveData = new MutableLiveData();
    public MutableLiveData loadingLiveData = new MutableLiveData();
    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData refreshLiveData = new MutableLiveData();
    public MutableLiveData statusLiveData = new MutableLiveData();
    /**
     * Unlike the MutableLiveData fields, these two are LifecycleAwareLiveData instances built with
     * the owner in the constructor.
     */
    public LifecycleAwareLiveData eventLiveData;
    public LifecycleAwareLiveData resultLiveData;
    public MutableLiveData gameListLiveData = new MutableLiveData();
    public MutableLiveData jackpotLiveData = new MutableLiveData();

    public DataRepository dataRepository;
    public AppPreferences preferences;
    public AnalyticsTracker analytics;
    public JsonSerializer apiRepository;

    /**
     * Game entries that postItems copies, in order, between the leading empty list and the footer
     * entries.
     */
    public final ArrayList items2;

    public HashMap cache;

    public Long startTimeMillis;
    public Long endTimeMillis;

    public GarroBexViewModel(LifecycleOwner owner) {
        super(owner);

        eventLiveData = new LifecycleAwareLiveData<>(owner);
        resultLiveData = new LifecycleAwareLiveData<>(owner);

        ServiceLocator locator = AppInjector.component;
        dataRepository = (DataRepository) locator.dataRepository.get();
        preferences = (AppPreferences) locator.appPreferences.get();
        analytics = (AnalyticsTracker) locator.analyticsTracker.get();
        apiRepository = (JsonSerializer) locator.jsonSerializer.get();

        // Referral data combines the web URL with "/goal-rush/referral/" appended, the terms URL
        // and the user id. It is posted once, at construction.
        referralLiveData.q(new ReferralData(
                ((AppPreferencesWrapper) preferences).getAppConfig().getWebUrl() + "/goal-rush/referral/",
                ((AppPreferencesWrapper) preferences).getAppConfig().getGarroBexTermsCondsUrl(),
                ((AppPreferencesWrapper) preferences).getUserId()));

        items2 = new ArrayList();

        // Index of the upcoming start time in the mega jackpot's eventsStartTimes, or -1 when
        // there is no mega jackpot. The check below also rejects any negative index returned.
        int actualStartTime = ((AppPreferencesImpl) preferences).getMegaJackpot() != null ?
                EventUtils.findUpcomingIndex(((AppPreferencesImpl) preferences).getMegaJackpot().eventsStartTimes) : -1;
        // The third argument is the start time at that index only when a mega jackpot exists, its
        // start times are not empty and the index is at least 0; otherwise it is null. The second
        // argument is likewise null when there is no jackpot.
        boolean showJackpots = BannerUtils.shouldShowBanner(((AppPreferencesWrapper) preferences).getAppConfig().getShowJpBannerSince(),
                ((AppPreferencesImpl) preferences).getJackpot() != null ?
                        ((AppPreferencesImpl) preferences).getJackpot().getFirstGameStartUtc() : null,
                ((AppPreferencesImpl) preferences).getMegaJackpot() != null && StringUtils.isNotEmpty(
                        ((AppPreferencesImpl) preferences).getMegaJackpot().eventsStartTimes) && actualStartTime >= 0 ?
                        ((AppPreferencesImpl) preferences).getMegaJackpot().eventsStartTimes.get(actualStartTime) : null);

        // The banner needs both the config switch and shouldShowBanner to be true. If either is
        // false, jackpotLiveData gets no value.
        if (((AppPreferencesWrapper) preferences).getAppConfig().isJPBannersEnabled() && showJackpots)
            jackpotLiveData.q(new JackpotBannerItem(
                    ((AppPreferencesImpl) preferences).getJackpot(),
                    ((AppPreferencesImpl) preferences).getMegaJackpot(),
                    ((AppPreferencesWrapper) preferences).getAppConfig().isMegaJackpotEnabled()));
    }

    public final void loadGames(boolean isInitialLoad, String gameRushText, SpannableStringBuilder activeUserDetails) {
        // A true flag starts over: reset() runs and a loading value is posted before the request
        // check.
        if (isInitialLoad) {
            reset();
            loadingLiveData.q(Boolean.TRUE);
        }

        // The request starts only when hasMore and loading are both false. Setting loading here
        // makes any call made while it stays true do nothing.
        if (!hasMore && !loading) {
            loading = true;

            // refreshItems starts with a header GarroBexError carrying the title and description,
            // then an empty list. It is handed to GameListHandler along with isInitialLoad.
            ArrayList refreshItems = new ArrayList();
            refreshItems.add(new GarroBexError(gameRushText, activeUserDetails, true, false, true));
            refreshItems.add(new ArrayList());

            // The chain receives the IO and main-thread schedulers, two callback pairs indexed 0
            // and 1, an error handler and finally GameListHandler, each built with this view
            // model.
            dataRepository.service.getTodayGames(((AppPreferencesWrapper) preferences).getUserId())
                    .g(IoSchedulers.io())
                    .e(MainThreadSchedulers.mainThread())
                    .a(new GamesResultCallback(this, 0))
                    .b(new GamesResultCallback(this, 1))
                    .a(new GamesFlagCallback(this,
                            isInitialLoad, 0))
                    .b(new GamesFlagCallback(this, 
                            isInitialLoad, 1))
                    .c(new ErrorHandler(this, 27), ErrorCallbacks.EMPTY)
                    .f(new GameListHandler(this,
                            false, isInitialLoad, refreshItems, 3));
        }
    }

    public final String formatMinute(Long minute, Long type) {
        // Type 1 caps at 45 and any other type at 90. Minute 47 with type 1 gives "45 + 2", minute
        // 95 with type 2 gives "90 + 5", and minute 30 gives "30". Both Longs are unboxed, so a
        // null argument throws NullPointerException.
        if (type == 1L) {
            if (minute > 45) {
                return StringFormat.builder("45 + ").append(minute - 45).toString();
            } else
                return minute.toString();
        } else {
            if (minute > 90) {
                return StringFormat.builder("90 + ").append(minute - 90).toString();
            } else
                return minute.toString();
        }
    }

    public final void trackEvent(String name) {
        analytics.logEvent(name);
    }

    public final void postItems(Integer error, boolean isInitialLoad) {
        // The posted list is an empty list, then the items2 entries, then a footer GarroBexError
        // with empty text and all flags false, then the string "play". With two items, that makes
        // five elements.
        ArrayList list = new ArrayList();
        list.add(new ArrayList());

        list.addAll(items2);
        list.add(new GarroBexError("", null, false,
                false, false));
        list.add("play");

        // error and isInitialLoad pass through unchanged into the result.
        gameListLiveData.q(new GameListResult(list, error, isInitialLoad));
    }

}
