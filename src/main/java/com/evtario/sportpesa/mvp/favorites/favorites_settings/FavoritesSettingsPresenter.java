/*
 * Loads and updates a user's favorite sports for the favorites settings screen, sends results to
 * the view state and keeps the locally stored favorites list in step. Both public methods build a
 * repository request from the stored username and access token and pick the API version by region.
 * Each attaches lambdas that turn the loader on and off, subscribes, and hands the subscription to
 * compositeSubscription. The constructor fills authRepository and pref through the app component,
 * so both are set before either method can run.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.util.List;

import javax.inject.Inject;

public class FavoritesSettingsPresenter extends BaseMvpPresenter<FavoritesSettingsView> {
    /**
     * Public and non-final so the generated members injector can assign it directly.
     */
    @Inject public AuthRepository authRepository;
    @Inject public Preferences pref;

    /**
     * Injection runs here, so SportpesaApplication.getAppComponent() must already be available
     * whenever a presenter is constructed.
     */
    public FavoritesSettingsPresenter() {
        SportpesaApplication.getAppComponent().inject(this);
    }

    /**
     * The arguments are silent then replace, the reverse of updateFavorites. silent stops the
     * not-found view from showing on empty results; replace chooses setObject over addObject
     * followed by setFavorites.
     */
    public void getFavorites(boolean silent, boolean replace) {
        // v4 is used when isSouthAfrica() is true and v2 otherwise; username and token are read
        // from pref once, when the request is built.
        Observable<List<Favorite>> observable = authRepository.getFavorites(SportPesaConfig.isSouthAfrica() ? "v4" : "v2",
                pref.getUsername(),
                pref.getAccessToken())
                .a(() -> setViewLoaderState(true, silent, replace))
                .b(() -> setViewLoaderState(false, silent, replace));
        Subscription subscription = Observable.a(new Subscriber<List<Favorite>>() {
                    @Override
                    public void onCompleted() {
                        // The loader is switched off in both terminal callbacks as well as in the
                        // second lambda, so a view may receive the off state more than once.
                        setViewLoaderState(false, silent, replace);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setViewLoaderState(false, silent, replace);
                        // The loader is cleared before handleResponseError runs, so it is already
                        // off when the error is handled.
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(List<Favorite> response) {
                        // A null or empty list counts as no favorites. For example, with silent
                        // true and an empty list nothing is sent to the view, so whatever it
                        // already shows stays.
                        if (response != null && !response.isEmpty()) {
                            getViewState().showNotFoundView(false);

                            if (replace) {
                                getViewState().setObject(response);
                            } else {
                                getViewState().addObject(response);
                                getViewState().setFavorites(response);
                            }
                        } else {
                            if (!silent)
                                getViewState().showNotFoundView(true);
                        }
                    }
                }, observable);

        compositeSubscription.a(subscription);
    }

    /**
     * The arguments are replace, silent, removed, sportIds. sportIds goes to the server as the new
     * selection; removed must be non-null because its size is read once a response arrives.
     */
    public void updateFavorites(final boolean replace, final boolean silent, final List<Integer> removed, List<Integer> sportIds) {
        Observable<BasicResponse> observable = authRepository.setFavorites(SportPesaConfig.isSouthAfrica() ? "v4" : "v2" ,
                new UpdateFavoritesParams(pref.getUsername(), pref.getAccessToken(), sportIds))
                .a(() -> setViewLoaderState(true, silent, replace))
                .b(() -> setViewLoaderState(false, silent, replace));
        Subscription subscription = Observable.a(new Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {
                        setViewLoaderState(false, silent, replace);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setViewLoaderState(false, silent, replace);
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        // Any non-null response changes local storage and its contents are not
                        // inspected; on error the stored list is left as it was.
                        if (response != null) {
                            // drop the removed ids from the locally stored favorites
                            List<Integer> favorites = pref.getFavorites();
                            for (int i = 0; i < removed.size(); i++) {
                                // Walking j backwards keeps the indexes still to be visited valid
                                // after remove(j) and drops every copy of the id. Example:
                                // favorites [3, 5, 3] with removed [3]: j=2 drops 3 giving [3, 5],
                                // j=1 keeps 5, j=0 drops 3, leaving [5].
                                for (int j = favorites.size() - 1; j >= 0; j--) {
                                    // equals compares Integer values, so large ids outside the
                                    // boxed cache still match where == could fail.
                                    if (removed.get(i).equals(favorites.get(j))) {
                                        // j is a primitive int, so this calls remove by index, not
                                        // remove by object.
                                        favorites.remove(j);
                                    }
                                }
                            }

                            // Only the removals reach pref here; ids in sportIds are not added to
                            // the stored list.
                            pref.setFavorites(favorites);
                        }
                    }
                }, observable);

        compositeSubscription.a(subscription);
    }
}
