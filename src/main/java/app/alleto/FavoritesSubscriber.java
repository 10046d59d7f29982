/*
 * Handles RxJava results for MatchListPresenter. In onListLoaded, kind 0 drives the market titles
 * and the setEnabled2 flag. Every other kind replaces presenter.matches, writes the Favorite team
 * ids to preferences and sends the list to the view. In onNext only kinds 0 and 1 reach
 * onListLoaded. Errors of any kind go to presenter.handleError, and completion does nothing.
 */
package app.alleto;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

/*
 * Kind 0 shows the market titles, kind 1 stores the favorites, any other kind
 * reloads the favorites.
 */
public final class FavoritesSubscriber extends Subscriber {
    public final int kind;
    public final MatchListPresenter presenter;

    public final void onListLoaded(List list) {
        switch (kind) {
            case 0:
                // A null list only turns setEnabled2 on; any non-null list, even an empty one,
                // turns it off and replaces the titles.
                if (list != null) {
                    presenter.viewState.setEnabled2(false);
                    presenter.viewState.setMarketTitles(list);
                } else {
                    presenter.viewState.setEnabled2(true);
                }
                return;
            default:
                {
                    presenter.matches = list;
                    ArrayList teamIds = new ArrayList<>();
                    // Every element must be a Favorite; teamIds keeps list order with one Long per
                    // entry, so repeated teams give repeated ids.
                    for (Favorite favorite : (List<Favorite>) list) {
                        teamIds.add(Long.valueOf(favorite.getTeamId()));
                    }
                    ((AppPreferencesImpl) presenter.preferences).setFavorites(teamIds);
                    presenter.viewState.setFavorites(list);
                    return;
                }
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            case 0:
                presenter.handleError(e);
                return;
            case 1:
                presenter.handleError(e);
                return;
            default:
                presenter.handleError(e);
                return;
        }
    }

    @Override
    public final void onNext(Object o) {
        switch (kind) {
            case 0:
                onListLoaded((List) o);
                return;
            case 1:
                onListLoaded((List) o);
                return;
            default:
                // The emitted value is ignored; this only starts a new favorites fetch, which is
                // skipped for a logged-out user.
                MatchListPresenter.refreshFavorites(presenter);
                return;
        }
    }

    public FavoritesSubscriber(MatchListPresenter presenter, int switchingField) {
        kind = switchingField;
        this.presenter = presenter;
    }

    @Override
    public final void onCompleted() {}
}
