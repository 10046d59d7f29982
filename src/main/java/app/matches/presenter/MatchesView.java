/*
 * View contract for the matches screen, adding market selection, the favourites count and the
 * pre-match games limit to the calls from LoadingView.
 */
package app.matches.presenter;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

import app.errors.LoadingView;

public interface MatchesView
        extends LoadingView
{
    void showMarkets(boolean isLoggedIn, List selectedMarkets,
                     Markets defaultMarketModel, List allModels);

    void setFavoritesCount(int favCount);

    void setMultiPreMatchMaxGames(int maxGames);
}
