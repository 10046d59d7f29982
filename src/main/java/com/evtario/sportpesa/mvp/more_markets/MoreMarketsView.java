/*
 * Declares the more-markets view contract on top of BaseMvpView: section titles, favorites,
 * sign-in state and one match. MoreMarketsView$$State implements it and records each call.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

public interface MoreMarketsView extends BaseMvpView {

    void setSectionTitles(List<String> sectionTitles);

    void setFavorites(List<Favorite> favorites);

    void setUserAuthenticated(boolean isAuthenticated);

    void showMaxFavoritesMsg();

    void setMatchEvent(Match match);
}
