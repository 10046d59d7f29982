/*
 * Tells the MVP library which presenter fields MatchesFragment has and how to fill them.
 * getPresenterFields returns one descriptor per field, and each descriptor names its field, marks
 * it LOCAL with no tag, builds a new presenter and assigns the delivered presenter back to the
 * fragment's package-private field. The fragment never assigns presenter or marketOddsPresenter
 * itself, so both stay null until bind runs.
 */
package com.evtario.sportpesa.ui.home.matches;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;

import java.util.ArrayList;
import java.util.List;

public class MatchesFragment$$PresentersBinder extends PresenterBinder<MatchesFragment> {

    @Override
    public List<PresenterField<MatchesFragment>> getPresenterFields() {
        // A new list is built on each call, with the MatchesPresenter descriptor first and the
        // MarketOddsPresenter descriptor second.
        List<PresenterField<MatchesFragment>> list = new ArrayList<PresenterField<MatchesFragment>>();

        list.add(new presenterBinder());
        list.add(new marketOddsPresenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<MatchesFragment> {
        public presenterBinder() {
            // The name string matches the fragment field that bind writes, and the presenter class
            // matches what providePresenter returns.
            super("presenter", PresenterType.LOCAL, null, MatchesPresenter.class);
        }

        @Override
        public void bind(com.evtario.sportpesa.ui.home.matches.MatchesFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below always creates a MatchesPresenter.
            target.presenter = (com.evtario.sportpesa.mvp.home.matches.MatchesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.evtario.sportpesa.ui.home.matches.MatchesFragment target) {
            // Ignores target and returns a new instance built with the no-argument constructor.
            return new com.evtario.sportpesa.mvp.home.matches.MatchesPresenter();
        }
    }

    public class marketOddsPresenterBinder extends PresenterField<MatchesFragment> {
        public marketOddsPresenterBinder() {
            super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override
        public void bind(com.evtario.sportpesa.ui.home.matches.MatchesFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below always creates a MarketOddsPresenter.
            target.marketOddsPresenter = (com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.evtario.sportpesa.ui.home.matches.MatchesFragment target) {
            return new com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter();
        }
    }

}
