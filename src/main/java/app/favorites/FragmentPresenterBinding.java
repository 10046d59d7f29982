/*
 * Does the same presenter wiring as FavoritesPresenterBinding, but for TeamFavoritesFragment. Type
 * 0 builds a SelectedOddsPresenter and stores it in marketOddsPresenter. Type 1 builds a
 * MatchesPresenter and stores it in favoritesPresenter. For type 1, the name passed to
 * PresenterField is presenter.
 */
package app.favorites;

import app.broadcast2.SelectedOddsPresenter;
import app.errors.ViewPresenter;
import app.matches.presenter.MatchesPresenter;

public final class FragmentPresenterBinding extends mvp.PresenterField<Object> {
    public final int type;

    public FragmentPresenterBinding(int type) {
        super(type != 1 ? "marketOddsPresenter" : "presenter",
                type != 1 ? SelectedOddsPresenter.class : MatchesPresenter.class);
        this.type = type;
    }

    @Override
    public final void bind(Object obj, ViewPresenter viewPresenter) {
        bind((TeamFavoritesFragment) obj, viewPresenter);
    }

    @Override
    public final ViewPresenter providePresenter(Object obj) {
        // Any object that is not a TeamFavoritesFragment makes this cast throw. Otherwise every
        // call returns a new presenter.
        TeamFavoritesFragment teamFavoritesFragment = (TeamFavoritesFragment) obj;
        return create();
    }

    public final void bind(TeamFavoritesFragment teamFavoritesFragment, ViewPresenter viewPresenter) {
        switch (this.type) {
            case 0:
                teamFavoritesFragment.marketOddsPresenter = (SelectedOddsPresenter) viewPresenter;
                return;
            default:
                teamFavoritesFragment.favoritesPresenter = (MatchesPresenter) viewPresenter;
                return;
        }
    }

    public final ViewPresenter create() {
        switch (this.type) {
            case 0:
                return new SelectedOddsPresenter();
            default:
                return new MatchesPresenter();
        }
    }
}
