/*
 * Declares the search screen's own view calls, which GlobalSearchView$$State records and forwards
 * alongside those inherited from BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import java.util.List;
import java.util.Map;

/**
 * Only these seven methods are added here; the loading, error and list methods come through
 * BaseRecyclerMvpView.
 */
public interface GlobalSearchView extends BaseRecyclerMvpView {

    void showFavoritesUpdatedMsg();

    void setSuggestions(List<String> suggestions, String keyword);

    void setSports(Map<String, List<Sport>> sports, String selectedSportName);

    void clearSportsList();

    void setDefaultSports(List<Sport> sportsList);

    void setDefaultMarketsAndAuthenticated(boolean authenticated, Markets m, Markets cm, long sportId);

    void setMultiPreMatchMaxGames(int maxBetNum);
}
