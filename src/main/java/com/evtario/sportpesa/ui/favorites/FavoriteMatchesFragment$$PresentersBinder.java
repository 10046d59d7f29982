/*
 * Describes to the MVP library the two presenter fields of FavoriteMatchesFragment, so that the
 * library can create each presenter and put it into the fragment. getPresenterFields returns one
 * PresenterField per field. Each field object creates its presenter in providePresenter and writes
 * it into the matching fragment field in bind.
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

public class FavoriteMatchesFragment$$PresentersBinder extends PresenterBinder<FavoriteMatchesFragment> {
  public FavoriteMatchesFragment$$PresentersBinder() {
    super();
  }

  public List<PresenterField<FavoriteMatchesFragment>> getPresenterFields() {
    // A new list on each call, with the favorites field first and the market odds field second.
    List<PresenterField<FavoriteMatchesFragment>> list = new ArrayList<PresenterField<FavoriteMatchesFragment>>();
    list.add(new presenterBinder());
    list.add(new marketOddsPresenterBinder());
    return list;
  }
  public class presenterBinder extends PresenterField<FavoriteMatchesFragment> {
    public presenterBinder() {
      // The tag "presenter" is the name of the fragment field. LOCAL scope ties the presenter to
      // this fragment, and the null id gives no custom presenter id.
      super("presenter", PresenterType.LOCAL, null, FavoritesPresenter.class);
    }

    /**
     * Casts the untyped presenter to FavoritesPresenter, so a presenter of any other class throws
     * ClassCastException here.
     */
    public void bind(FavoriteMatchesFragment target, MvpPresenter presenter) {
      ((FavoriteMatchesFragment) target).presenter = (FavoritesPresenter) presenter;
    }

    public MvpPresenter<?> providePresenter(FavoriteMatchesFragment target) {
      // Returns a fresh instance on each call and does not use the target to build it.
      return new FavoritesPresenter();
    }

  }

  public class marketOddsPresenterBinder extends PresenterField<FavoriteMatchesFragment> {
    public marketOddsPresenterBinder() {
      // Works like the field above, but for marketOddsPresenter.
      super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
    }

    public void bind(FavoriteMatchesFragment target, MvpPresenter presenter) {
      ((FavoriteMatchesFragment) target).marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    public MvpPresenter<?> providePresenter(FavoriteMatchesFragment target) {
      return new MarketOddsPresenter();
    }

  }
}
