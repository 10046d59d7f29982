/*
 * Drives the bet builder screen. setTeams stores the match ID and team names and configures the
 * view from the saved app config. betCreated waits one second, then fetches the market of a newly
 * created bet. saveBet forwards a user's selection to the view. Markets from both betCreated and
 * saveBet go through getBuilderMarket, which reads team1 and team2, so setTeams has to run first;
 * betCreated also reads matchId.
 */
package com.evtario.sportpesa.mvp.bet_builder;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.utils.SportIcons;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PellaDexPresenter extends BaseMvpPresenter<PellaDexView> {
    /**
     * Passed as the type argument of every market request that betCreated makes.
     */
    private static final String BET_BUILDER_TYPE_9573 = "9573";

    @Inject
    Preferences pref;
    @Inject
    LiveOfferRepository liveOfferRepository;

    /**
     * Set by setTeams. betCreated uses it both in the request and as the key of the map it sends
     * to the view.
     */
    long matchId;
    private String team1;
    private String team2;

    public PellaDexPresenter() {
        SportpesaApplication.b().inject(this);
    }

    public void setTeams(long matchId, String team1, String team2) {
        this.matchId = matchId;
        this.team1 = team1;
        this.team2 = team2;
        AppConfigResponse config = pref.getAppConfig();
        // When no app config is stored, the view is left unconfigured, but the match ID and team
        // names above are still kept.
        if (config != null)
            getViewState().configureView(config.getPellaDexUrl(), config.getCustomName());
    }

    public void betCreated(long betId) {
        // The one-second timer fires on the main thread. Both the timer and the inner request are
        // added to compositeSubscription.
        compositeSubscription.add(Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // doOnTerminate runs on completion and on error, so the loading indicator
                    // turned on at subscribe is turned off either way.
                    Observable<List<PellaDexMarket>> obs = liveOfferRepository
                            .getPellaDexMarket(matchId, betId, BET_BUILDER_TYPE_9573, 30 * 1000, 0)
                            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                            .doOnTerminate(() -> getViewState().showLoadingIndicator(false));

                    compositeSubscription.add(obs.subscribe(new Subscriber<List<PellaDexMarket>>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {handleResponseError(e);}

                        @Override
                        public void onNext(List<PellaDexMarket> list) {
                            // Only the first market of a non-empty list is used. A null or empty
                            // list calls betCreated again, which waits another second; nothing
                            // here limits how many times that repeats.
                            if (list != null && !list.isEmpty()) {
                                Map<Long, Object> selected = new HashMap<>();
                                // A new map holding this one entry is sent with isPelladexSelected
                                // false, the same case that saveBet handles with a cast.
                                selected.put(matchId, getBuilderMarket(list.get(0)));
                                getViewState().setSelectedOdds(selected, false, matchId);
                            } else {
                                // market of the created bet not available yet, try again
                                betCreated(betId);
                            }
                        }
                    }));
                }));
    }

    /**
     * Changes the given market in place and returns the same object. For example, the name "Over
     * 2.5 - Yes And Both Teams To Score - No" gives two labels: "Over 2.5"/"Yes" and "Both Teams
     * To Score"/"No". A part without " - " gets a title but no result.
     */
    final PellaDexMarket getBuilderMarket(PellaDexMarket builderMarket) {
        builderMarket.setSportId(SportIcons.SOCCER.getSportId());
        builderMarket.setTeam1(team1);
        builderMarket.setTeam2(team2);
        List<BetLabels> betLabels = new ArrayList<>();
        for (String mBetLabel : builderMarket.getName().split(" And ")) {
            String[] bLabel = mBetLabel.split(" - ");
            BetLabels labels = new BetLabels();
            // The length checks cover a part that is exactly " - ". That part splits to an empty
            // array, so its label is added with neither title nor result.
            if (bLabel.length > 0) labels.setTitle(bLabel[0]);
            if (bLabel.length > 1) labels.setResult(bLabel[1]);
            betLabels.add(labels);
        }
        builderMarket.setLabels(betLabels);
        return builderMarket;
    }

    /**
     * When isPelladexSelected is false the entry under matchId must be a PellaDexMarket,
     * otherwise the cast fails; when it is true the map is passed on unchanged.
     */
    public void saveBet(Map<Long, Object> selected, boolean isPelladexSelected, long matchId) {
        // When the flag is false, the converted market is put back into the caller's own map, so
        // the caller sees the change as well.
        if (!isPelladexSelected) {
            PellaDexMarket builderMarket = (PellaDexMarket) selected.get(matchId);
            selected.put(matchId, getBuilderMarket(builderMarket));
        }
        getViewState().setSelectedOdds(selected, isPelladexSelected, matchId);
    }
}
