/*
 * Adds three view calls to BaseRecyclerMvpView: markets with login state and sport id, a favorites
 * count and a maximum games number, each wrapped as a command by FavoritesView$$State.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.data.models.Markets;

public interface FavoritesView extends BaseRecyclerMvpView {
    void setDefaultMarketsAndAuthenticated(boolean authenticated, Markets
            m, Markets cm,
                                           long sportId);

    void setFavoritesCount(int size);

    void setMultiPreMatchMaxGames(int maxBetNum);
}
