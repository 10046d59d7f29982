/*
 * Supplies the MVP library with the presenter fields of FentalorDetailFragment, so that the
 * library can create and attach them. Each nested PresenterField gives a fragment field name, a
 * LOCAL scope, a null tag and the presenter class. Its providePresenter builds a new instance with
 * no arguments, and its bind casts the instance and assigns it straight into the fragment's
 * package-private field. The three fields hold no state of their own; the library decides when to
 * call providePresenter and bind.
 */
package com.evtario.sportpesa.ui.jengabets.fentalor_details;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.bet_builder.PellaDexPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.jengabets.fentalor_detail.FentalorDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers three locally scoped presenters for FentalorDetailFragment. The binding order is bet
 * builder, market odds, then detail.
 */
public class FentalorDetailFragment$$PresentersBinder extends PresenterBinder<FentalorDetailFragment> {
  @Override
  public List<PresenterField<FentalorDetailFragment>> getPresenterFields() {
    // A new list is built on every call, so callers can't share or change a cached list.
    List<PresenterField<FentalorDetailFragment>> list = new ArrayList<PresenterField<FentalorDetailFragment>>();
    list.add(new pellaDexPresenterBinder());
    list.add(new marketOddsPresenterBinder());
    list.add(new presenterBinder());
    return list;
  }

  /**
   * The name string passed to super must stay equal to the fragment field that bind writes.
   */
  public class presenterBinder extends PresenterField<FentalorDetailFragment> {
    public presenterBinder() {
      // A null tag leaves the tag choice to the library for this LOCAL presenter.
      super("presenter", PresenterType.LOCAL, null, FentalorDetailPresenter.class);
    }

    @Override
    public void bind(FentalorDetailFragment target, MvpPresenter presenter) {
      // A presenter of any other class would fail this cast with a ClassCastException.
      target.presenter = (FentalorDetailPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FentalorDetailFragment delegated) {
      // Each call returns a fresh presenter with no link to the fragment passed in.
      return new FentalorDetailPresenter();
    }
  }

  public class marketOddsPresenterBinder extends PresenterField<FentalorDetailFragment> {
    public marketOddsPresenterBinder() {
      super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(FentalorDetailFragment target, MvpPresenter presenter) {
      target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FentalorDetailFragment delegated) {
      return new MarketOddsPresenter();
    }
  }

  public class pellaDexPresenterBinder extends PresenterField<FentalorDetailFragment> {
    public pellaDexPresenterBinder() {
      super("pellaDexPresenter", PresenterType.LOCAL, null, PellaDexPresenter.class);
    }

    @Override
    public void bind(FentalorDetailFragment target, MvpPresenter presenter) {
      target.pellaDexPresenter = (PellaDexPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FentalorDetailFragment delegated) {
      return new PellaDexPresenter();
    }
  }
}
