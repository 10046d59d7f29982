/*
 * Tells the presenter library which three presenters ByFentaLorEventFragment holds:
 * PellaDexPresenter, MarketOddsPresenter and FentalorDetailPresenter. For each field descriptor
 * the library uses providePresenter to make a new instance and bind to cast it into the matching
 * fragment field. All three are registered as LOCAL with a null id.
 */
package com.evtario.sportpesa.ui.more_markets;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.bet_builder.PellaDexPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.jengabets.fentalor_detail.FentalorDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class ByFentaLorEventFragment$$PresentersBinder extends PresenterBinder<ByFentaLorEventFragment> {
  @Override
  public List<PresenterField<ByFentaLorEventFragment>> getPresenterFields() {
    List<PresenterField<ByFentaLorEventFragment>> presenters = new ArrayList<>(3);
    // Three descriptors are added, one for each presenter field the fragment declares.
    presenters.add(new pellaDexPresenterBinder());
    presenters.add(new marketOddsPresenterBinder());
    presenters.add(new presenterBinder());
    return presenters;
  }

  public class pellaDexPresenterBinder extends PresenterField<ByFentaLorEventFragment> {
    public pellaDexPresenterBinder() {
      // "pellaDexPresenter" must stay equal to the fragment field name used in bind.
      super("pellaDexPresenter", PresenterType.LOCAL, null, PellaDexPresenter.class);
    }

    @Override
    public void bind(ByFentaLorEventFragment target, MvpPresenter presenter) {
      // The cast relies on providePresenter below returning a PellaDexPresenter.
      target.pellaDexPresenter = (PellaDexPresenter)presenter;
    }

    @Override public MvpPresenter<?> providePresenter(ByFentaLorEventFragment delegateTarget) {
      return new PellaDexPresenter();
    }
  }

  public class marketOddsPresenterBinder extends PresenterField<ByFentaLorEventFragment> {
    public marketOddsPresenterBinder() {
      super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(ByFentaLorEventFragment target, MvpPresenter presenter) {
      target.marketOddsPresenter = (MarketOddsPresenter)presenter;
    }

    @Override public MvpPresenter<?> providePresenter(ByFentaLorEventFragment delegateTarget) {
      return new MarketOddsPresenter();
    }
  }

  public class presenterBinder extends PresenterField<ByFentaLorEventFragment> {
    public presenterBinder() {
      // Registered under the tag "presenter", the same tag the ByEventFragment binder uses, but
      // here it is bound to FentalorDetailPresenter.
      super("presenter", PresenterType.LOCAL, null, FentalorDetailPresenter.class);
    }

    @Override
    public void bind(ByFentaLorEventFragment target, MvpPresenter presenter) {
      target.presenter = (FentalorDetailPresenter)presenter;
    }

    @Override public MvpPresenter<?> providePresenter(ByFentaLorEventFragment delegateTarget) {
      // Creates a fresh instance, and the library decides when to call this and whether to keep
      // the result.
      return new FentalorDetailPresenter();
    }
  }
}
