/*
 * Declares the favorites settings view: the recycler base view contract plus two calls that
 * deliver match and favorite lists.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

public interface FavoritesSettingsView extends BaseRecyclerMvpView {
    void setMatches(List<Match> object);

    void setFavorites(List<Favorite> object);
}
