/*
 * Extends BaseRecyclerMvpView with four calls for the leagues list and its filter;
 * JengabetsView$$State records and forwards each of them.
 */
package com.evtario.sportpesa.mvp.jengabets;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

import java.util.List;

public interface JengabetsView extends BaseRecyclerMvpView {

    void setLeaguesList(List<?> object);

    void clearLeaguesFilter();

    void showLeaguesItemsFilter();

    void hideLeaguesItemsFilter();

}
