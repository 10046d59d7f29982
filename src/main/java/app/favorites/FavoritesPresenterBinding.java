/*
 * Creates and injects one of FavoritesFragment's two presenters, chosen by type. Type 0 builds a
 * SelectedOddsPresenter and stores it in marketOddsPresenter. Type 1 builds a MatchesPresenter and
 * stores it in favoritesPresenter. The constructor passes the matching field name and class to
 * PresenterField, and bind and create switch on the same type.
 */
package app.favorites;

import app.broadcast2.SelectedOddsPresenter;
import app.errors.ViewPresenter;
import app.matches.presenter.MatchesPresenter;

public final class FavoritesPresenterBinding extends mvp.PresenterField<Object> {
    public final int type;

    @Override
    public final void bind(Object obj, ViewPresenter viewPresenter) {
        bind((FavoritesFragment) obj, viewPresenter);
    }

    @Override
    public final ViewPresenter providePresenter(Object obj) {
        // The cast throws ClassCastException for any object that is not a FavoritesFragment.
        // Otherwise each call returns a new presenter that does not depend on the fragment.
        FavoritesFragment favoritesFragment = (FavoritesFragment) obj;
        return create();
    }

    public final void bind(FavoritesFragment favoritesFragment, ViewPresenter viewPresenter) {
        switch (this.type) {
            case 0:
                favoritesFragment.marketOddsPresenter = (SelectedOddsPresenter) viewPresenter;
                return;
            default:
                favoritesFragment.favoritesPresenter = (MatchesPresenter) viewPresenter;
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

    public FavoritesPresenterBinding(int type) {
        super(type != 1 ? "marketOddsPresenter" : "presenter",
                type != 1 ? SelectedOddsPresenter.class : MatchesPresenter.class);
        this.type = type;
    }
}
