/*
 * Tells the MVP library which presenter fields FavoritesFragment has and how to fill them. Each
 * inner PresenterField names a field and marks it LOCAL. It creates a fresh presenter when the
 * library asks for one, and bind casts and assigns it. getPresenterFields lists both, with the
 * favorites presenter first.
 */
package com.evtario.sportpesa.ui.favorites;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.favorites.FavoritesPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment$$PresentersBinder extends PresenterBinder<FavoritesFragment> {

  public class presenterBinder extends PresenterField<FavoritesFragment> {
    public presenterBinder() {
        // The cast in bind relies on the library passing an instance of the class given here.
        super("presenter", PresenterType.LOCAL, null, FavoritesPresenter.class);
    }

    @Override
    public void bind(FavoritesFragment target, MvpPresenter presenter) {
        target.presenter = (FavoritesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavoritesFragment target) {
        // Nothing is taken from the target, so each created presenter starts from its default
        // state.
        return new FavoritesPresenter();
    }
}

  public class marketOddsPresenterBinder extends PresenterField<FavoritesFragment> {
    public marketOddsPresenterBinder() {
        super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(FavoritesFragment target, MvpPresenter presenter) {
        target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavoritesFragment target) {
        return new MarketOddsPresenter();
    }
}

  @Override
  public List<PresenterField<FavoritesFragment>> getPresenterFields() {
    // A new list is built on each call rather than cached.
    List<PresenterField<FavoritesFragment>> presenters = new ArrayList<PresenterField<FavoritesFragment>>();
    presenters.add(new presenterBinder());
    presenters.add(new marketOddsPresenterBinder());
    return presenters;
  }

}
