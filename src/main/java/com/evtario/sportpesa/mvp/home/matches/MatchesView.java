/*
 * Declares the six view calls specific to the matches screen on top of BaseRecyclerMvpView;
 * MatchesView$$State implements each by queueing a command and forwarding the call to attached
 * views.
 */
package com.evtario.sportpesa.mvp.home.matches;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.data.models.Country;

import java.util.List;

public interface MatchesView extends BaseRecyclerMvpView {

    void setCountriesList(List<Country> countries);

    void setIsUserAuthenticated(boolean authenticated);

    void setMultiPreMatchMaxGames(int maxBetNum);

    void openWebView(String url);

    void goToLogin();

    void configureJpPromo(boolean enable);
}
