/*
 * Loads jackpot or mega-jackpot matches page by page into a list view and builds random quick
 * picks from them. getJackpots picks an API version by region and resets paging on a refresh or
 * first load. On each result it either replaces or appends to both the view list and tempMatches.
 * A first-page load also writes the match count into the cached JackpotSummary, which
 * JackpotsPresenter merges into its own summary. generateLuckyPick draws only from tempMatches, so
 * it sees just the matches loaded so far.
 */
package com.evtario.sportpesa.mvp.jackpots;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public class JpPresenter extends BaseRecyclerMvpPresenter<JpView> {

    @Inject FirebaseCustomAnalytics analytics;
    @Inject public OfferRepository offerRepository;
    @Inject public Preferences pref;
    @Inject public AuthRepository authRepository;

    /**
     * Every match loaded so far across pages, in load order; this is the pool that
     * generateLuckyPick draws from.
     */
    private List<Match> tempMatches;

    public JpPresenter() {
        SportpesaApplication.getAppComponent().inject(this);
        tempMatches = new ArrayList<>();

        // Runs after injection, so pref is already set when it is read.
        checkFreeJp();
    }

    public void getJackpots(boolean isPaging,
                            boolean isSwipeRefresh,
                            boolean isMegaJackpot) {

        if (isSwipeRefresh)
            analytics.setRefreshEvent(isMegaJackpot ? "MegaJackpot" : "Jackpot");

        if (isSwipeRefresh || !isPaging)
            reset();

        // Drops the call while a load is running or after an empty page has ended paging;
        // isLoading is set just below, before the request starts.
        if (noMoreItems || isLoading)
            return;

        isLoading = true;

        String apiVersion;
        if (SportPesaConfig.isSouthAfrica())
            apiVersion = "v4";
        else if (SportPesaConfig.isIsleOfMan())
            apiVersion = "v3";
        else
            apiVersion = "v2";

        // The two hooks on the request pass true and then false to setViewLoaderState with this
        // call's paging flags.
        Observable<List<Match>> observable =
                offerRepository.getJackpots(apiVersion, isMegaJackpot)
                        .a(() -> setViewLoaderState(true, isPaging, isSwipeRefresh))
                        .b(() -> setViewLoaderState(false, isPaging, isSwipeRefresh));

        Subscription subscription = Observable.subscribe(new Subscriber<List<Match>>() {
            @Override
            public void onCompleted() {
                setViewLoaderState(false, isPaging, isSwipeRefresh);
            }

            @Override
            public void onError(Throwable e) {
                setViewLoaderState(false, isPaging, isSwipeRefresh);
                handleResponseError(e);
            }

            @Override
            public void onNext(List<Match> response) {
                isLoading = false;
                // Advances by 20 for every delivered page, even a short or empty one; e.g. two
                // pages raise it by 40.
                pageMin += 20;

                // Only an empty page while paging ends paging; an empty first load shows the
                // not-found view instead.
                if (response.isEmpty() && isPaging)
                    noMoreItems = true;

                // This check decides whether the page is shown. When it fails, only a first load
                // shows the not-found view; a later page changes nothing on screen.
                if (PrimitiveTypeUtils.isListOk(response)) {
                    getViewState().showNotFoundView(false);

                    if (isSwipeRefresh || !isPaging) {
                        getViewState().setObject(response);
                        tempMatches.clear();
                        tempMatches.addAll(response);

                        // Only first-page loads update the cached counts; e.g. 17 mega matches set
                        // jpMegaSize to 17, which JackpotsPresenter then uses over the server
                        // value because it is nonzero.
                        JackpotSummary jp = pref.getJackpotSummary();
                        if (jp != null) {

                            if (isMegaJackpot) {
                                jp.setJpMegaSize(response.size());
                            } else {
                                jp.setJpJackpotSize(response.size());
                            }

                            pref.setJackpotSummary(jp);
                        }

                    } else {
                        // Later pages append to both the view and tempMatches, keeping the two in
                        // step.
                        getViewState().addObject(response);
                        tempMatches.addAll(response);
                    }

                    // Passes the size of this page alone, not the running total.
                    getViewState().refreshGameCount(getCurrency(), response.size());

                } else if (!isPaging)
                    getViewState().showNotFoundView(true);
            }
        }, observable);

        compositeSubscription.a(subscription);
    }

    public String getCurrency() {
        return pref.getCurrency();
    }

    /**
     * The suppression covers the HashMap with Long keys built below.
     */
    @SuppressLint("UseSparseArrays")
    public void generateLuckyPick(String marketTitle, int jpSize, boolean isMegaJackpot) {

        // log analytics
        String eventName = isMegaJackpot ? "MJP_Quick_pick" : "JP_Quick_pick";
        // Both the event name and the parameter key follow isMegaJackpot; the parameter records
        // jpSize, the number of doubles requested.
        String paramKey = isMegaJackpot ? "MJP_Doubles_number" : "JP_Doubles_number";

        Bundle bundle = new Bundle();
        bundle.putInt(paramKey, jpSize);
        analytics.setCustomEvent(eventName, bundle);

        // Both lists are shallow copies holding the same Match objects as tempMatches, so the
        // setters below change those matches. temp keeps the order, while doubles is used up by
        // the draw.
        List<Match> temp = new ArrayList<>(tempMatches);
        List<Match> doubles = new ArrayList<>(tempMatches);
        List<Match> doublesPicked = new ArrayList<>();

        // add random doubles
        for (int i = 0; i < jpSize; i++) {
            // Each drawn match is removed, so the doubles are distinct; jpSize must not exceed
            // tempMatches.size(), since nextInt(0) on an emptied pool throws
            // IllegalArgumentException. E.g. with 3 matches and jpSize 2, the draws come from 3
            // and then 2.
            int random = new Random().nextInt(doubles.size());
            doublesPicked.add(doubles.get(random));
            doubles.remove(random);
        }

        Map<Long, Object> selection = new HashMap<>();

        // now generate selection for each match
        for (int i = 0; i < temp.size(); i++) {
            Random rand = new Random();
            Match mch = temp.get(i);
            // Positions are 1-based and follow temp's order.
            mch.setPosition(i + 1); //set match position number

            List<Selection> stubs = mch.get3WayMarket().getSelections();
            List<Selection> tmpStubs = new ArrayList<>(stubs);

            // Index of the first choice among the 3-way selections, reused below to remove that
            // choice.
            int rand3way = rand.nextInt(stubs.size());

            // Make our first choice
            mch.setChosenOddsSelections(stubs.get(rand3way), true);
            mch.setChosenMarketTitle(marketTitle);

            // if this match is part our doubles, randomly give it another choice
            for (int j = 0; j < doublesPicked.size(); j++) {
                if (doublesPicked.get(j).getId() == mch.getId()) {
                    // Removing by index drops the first choice, so the second differs; e.g. with
                    // three selections and index 1 chosen, the second is drawn from the other two.
                    tmpStubs.remove(rand3way);
                    mch.setChosenOddsSelections(tmpStubs.get(rand.nextInt(tmpStubs.size())), false);
                }
            }

            // Keyed by match id, with the whole Match and its chosen selections as the value.
            selection.put(mch.getId(), mch);
        }

        // The view receives the map first and the refresh call second.
        getViewState().onLuckyPickGenerated(selection);
        getViewState().refreshGeneratedQuickPicks();
    }

    public void checkFreeJp() {
        if (SportPesaConfig.isTanzania() && pref.isAuthenticated()) {
            // Only an exact match with the fixed phrase marks the free jackpot as available.
            // Outside Tanzania, or when not authenticated, the view is not told anything.
            boolean isAvailable = pref.getFreeJp().equals("free jackpot");
            getViewState().setFreeJpAvailable(isAvailable);
        }
    }

    public void setIsQuickPick(boolean isQuickPick) {
        pref.setIsQuickPick(isQuickPick);
    }

}
