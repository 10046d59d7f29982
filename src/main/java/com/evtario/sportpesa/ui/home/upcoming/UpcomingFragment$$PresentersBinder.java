/*
 * Lists the fragment's two presenter fields for the MVP library. Each entry names the field, marks
 * it LOCAL with no tag, and pairs a factory with a setter. providePresenter only builds a fresh
 * presenter and bind only stores the instance it is handed, so the fragment's fields stay null
 * until bind runs.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;

import java.util.ArrayList;
import java.util.List;

public class UpcomingFragment$$PresentersBinder extends PresenterBinder<UpcomingFragment> {
  @Override
  public List<PresenterField<UpcomingFragment>> getPresenterFields() {
    List<PresenterField<UpcomingFragment>> presenters = new ArrayList<PresenterField<UpcomingFragment>>();
    presenters.add(new presenterBinder());
    presenters.add(new marketOddsPresenterBinder());
    return presenters;
  }

  public class presenterBinder extends PresenterField<UpcomingFragment> {
    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, MatchesPresenter.class);
    }

    @Override
    public void bind(UpcomingFragment target, MvpPresenter presenter) {
      // The cast throws ClassCastException if a presenter of another type is passed in. The
      // fragment field must stay non-private for this assignment to compile.
      target.presenter = (MatchesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(UpcomingFragment target) {
      return new MatchesPresenter();
    }
  }

  public class marketOddsPresenterBinder extends PresenterField<UpcomingFragment> {
    public marketOddsPresenterBinder() {
      super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(UpcomingFragment target, MvpPresenter presenter) {
      target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(UpcomingFragment target) {
      return new MarketOddsPresenter();
    }
  }
}
