/*
 * Drives a screen showing more markets for one match. It loads the match, then the signed-in
 * user's favourite teams and the sport's section titles, and lets the user change a team's
 * favourite status. getMatchEvent starts the chain and calls the private getFavorites and
 * getSectionsBySport only after it gets a list that isListOk accepts. getFavorites fills the
 * favorites field that updateFavorite reads. After a successful server update, updateFavorite
 * calls getFavorites again to refresh that field and the team ids saved in Preferences. Every
 * subscription goes into compositeSubscription, and results reach the view through getViewState.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.utils.FavoriteUtils;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreMarketsPresenter extends BaseMvpPresenter<MoreMarketsView> {
    @Inject
    OfferRepository offerRepository;
    @Inject
    AuthRepository authRepository;
    @Inject
    Preferences pref;
    /**
     * Null until the first successful getFavorites response, so updateFavorite called before then
     * passes null to FavoriteUtils.
     */
    private List<Favorite> favorites;

    public MoreMarketsPresenter() {
        // Injection must run first, because pref is read on the next line and is set only by
        // injection.
        SportpesaApplication.getAppComponent().inject(this);
        getViewState().setUserAuthenticated(pref.isAuthenticated());
    }

    public void getMatchEvent(final long sportId, long eventId) {
        // South Africa builds use "v4"; others use "v2" here, while getSectionsBySport uses "v1"
        // for them.
        String api = SportPesaConfig.isSouthAfrica() ? "v4" : "v2";
        // The loading indicator turns on when the request is subscribed and off when it
        // terminates; doOnTerminate runs on both completion and error.
        Observable<List<Match>> observable = offerRepository.getMatchEvent(api, sportId, eventId)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false));

        compositeSubscription.add(observable.subscribe(new Subscriber<List<Match>>() {
            @Override
            public void onError(final Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(final List<Match> response) {

                // Only the first match of the list is shown. If isListOk rejects the response,
                // neither favourites nor sections are requested.
                if (PrimitiveTypeUtils.isListOk(response)) {
                    getViewState().setMatchEvent(response.get(0));
                    // Favourites and sections start one after the other but run as independent
                    // subscriptions, so either may finish first.
                    getFavorites();
                    getSectionsBySport(sportId);
                }
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    private void getSectionsBySport(final long sportId) {
        String api = SportPesaConfig.isSouthAfrica() ? "v4" : "v1";
        // Raw Observable and Subscriber<List> types, so the element type of the section list is
        // not checked at compile time.
        Observable observable = offerRepository.getSectionsBySport(api, sportId)
                .doOnSubscribe(() -> setViewLoaderState(true, false, false))
                .doOnTerminate(() -> setViewLoaderState(false, false, false));

        compositeSubscription.add(observable.subscribe(new Subscriber<List>() {
            @Override
            public void onError(final Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(final List response) {

                // A null list shows the not-found view. An empty but non-null list still hides
                // that view and is passed to setSectionTitles.
                if (response != null) {
                    getViewState().showNotFoundView(false);
                    getViewState().setSectionTitles(response);
                } else getViewState().showNotFoundView(true);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    private void getFavorites() {
        // Signed-out users make no request, so favorites keeps whatever value it already had.
        if (pref.isAuthenticated()) {
            String api = SportPesaConfig.isSouthAfrica() ? "v4" : "v2";
            Observable<List<Favorite>> observable = authRepository.getFavorites(api,
                    pref.getUsername(), pref.getAccessToken());

            compositeSubscription.add(observable.subscribe(new Subscriber<List<Favorite>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(final Throwable e) {
                    // Every failure, whatever the throwable, is reported through the message index
                    // APIError gives for the fixed code 1005, not through handleResponseError.
                    getViewState().showRequestError(APIError.getIndexOfErrorMessage(1005));
                }

                @Override
                public void onNext(final List<Favorite> favorites) {

                    // The list is kept for updateFavorite, and its team ids are saved to
                    // Preferences; for example, favourites with team ids 3 and 7 save [3, 7].
                    MoreMarketsPresenter.this.favorites = favorites;
                    List<Integer> favoriteIds = new ArrayList<>();
                    for (Favorite f : favorites) favoriteIds.add(f.getTeamId());
                    pref.setFavorites(favoriteIds);
                    getViewState().setFavorites(favorites);
                }
            }));
        }
    }

    public void updateFavorite(boolean isHome, String homeTeam, String awayTeam, int homeTeamId,
                               int awayTeamId) {
        boolean isAddFavorites = false;
        // Holds the single team id to change, picked from the home or away side by isHome.
        List<Integer> map = new ArrayList<>();

        if (isHome) {
            // isAddFavorites takes the result of FavoriteUtils.isInFavorites for the chosen side's
            // team name.
            isAddFavorites = FavoriteUtils.isInFavorites(favorites, homeTeam);
            map.add(homeTeamId);
        } else {
            isAddFavorites = FavoriteUtils.isInFavorites(favorites, awayTeam);
            map.add(awayTeamId);
        }

        // With 10 or more favourites, the update is refused only when isAddFavorites is false. For
        // example, with 10 saved teams, a team for which isInFavorites returns false shows
        // showMaxFavoritesMsg and sends nothing, while a team for which it returns true goes on to
        // the request.
        if (PrimitiveTypeUtils.isListOk(favorites) && favorites.size() >= 10 &&
                !isAddFavorites) {
            getViewState().showMaxFavoritesMsg();
            return;
        }

        // Sends the stored username and access token with the id list FavoriteUtils builds from
        // the current favourites, the chosen id and isAddFavorites.
        UpdateFavoritesParams params = new UpdateFavoritesParams(pref.getUsername(),
                pref.getAccessToken(),
                FavoriteUtils.getListFavoriteIDsModify(favorites, map, isAddFavorites));

        String api = SportPesaConfig.isSouthAfrica() ? "v4" : "v2";
        Observable<BasicResponse> observable = authRepository.setFavorites(api, params)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false));

        compositeSubscription.add(observable.subscribe(new Subscriber<BasicResponse>() {
            @Override
            public void onError(final Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(final BasicResponse response) {
                // Reloads favourites so the field, the saved ids and the view follow the server
                // after the change. This happens only while pref.isAuthenticated() is true,
                // because getFavorites checks it.
                getFavorites();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
