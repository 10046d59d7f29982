/*
 * Declares the match-screen callbacks beyond ErrorView: match updates, availability, market
 * titles, favorites, login state, the favorites-limit message and the watch-and-bet icon.
 */
package app.alleto;

import app.errors.ErrorView;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

public interface MatchView extends ErrorView {
    void showMaxFavoritesMessage();

    void showQuareVikIcon(boolean visible, long eventId);

    void updateMatch(Match match);

    void showEventNotAvailable();

    void setMarketTitles(List list);

    void setFavorites(List list);

    void setUserAuthenticated(boolean authenticated);
}
