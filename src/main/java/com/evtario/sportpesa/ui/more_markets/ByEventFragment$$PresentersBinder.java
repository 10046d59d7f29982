/*
 * Tells the presenter library which presenters ByEventFragment holds and how to fill them.
 * getPresenterFields hands back one field descriptor for presenter and one for
 * marketOddsPresenter. The library calls providePresenter on each descriptor to create a
 * ByEventPresenter or a MarketOddsPresenter, then calls bind to store it in the matching fragment
 * field.
 */
package com.evtario.sportpesa.ui.more_markets;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;

import java.util.ArrayList;
import java.util.List;

public class ByEventFragment$$PresentersBinder extends PresenterBinder<ByEventFragment> {
  @Override
  public List<PresenterField<ByEventFragment>> getPresenterFields() {
    List<PresenterField<ByEventFragment>> presenters = new ArrayList<>(3);
    presenters.add(new presenterBinder());
    presenters.add(new marketOddsPresenterBinder());
    return presenters;
  }

  public class presenterBinder extends PresenterField<ByEventFragment> {
    public presenterBinder() {
      // Registers the presenter under the tag "presenter" as a LOCAL presenter with a null id, and
      // the tag names the fragment field that bind fills.
      super("presenter", PresenterType.LOCAL, null, ByEventPresenter.class);
    }

    @Override
    public void bind(ByEventFragment target, MvpPresenter presenter) {
      target.presenter = (ByEventPresenter)presenter;
    }

    @Override public MvpPresenter<?> providePresenter(ByEventFragment delegateTarget) {
      return new ByEventPresenter();
    }
  }

  public class marketOddsPresenterBinder extends PresenterField<ByEventFragment> {
    public marketOddsPresenterBinder() {
      super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(ByEventFragment target, MvpPresenter presenter) {
      // The cast relies on providePresenter below creating a MarketOddsPresenter, so the class
      // passed to super and the type created there must agree.
      target.marketOddsPresenter = (MarketOddsPresenter)presenter;
    }

    @Override public MvpPresenter<?> providePresenter(ByEventFragment delegateTarget) {
      return new MarketOddsPresenter();
    }
  }
}
