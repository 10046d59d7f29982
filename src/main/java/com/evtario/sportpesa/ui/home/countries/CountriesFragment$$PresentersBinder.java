/*
 * Tells the MVP framework which presenter fields CountriesFragment has and how to fill them.
 * getPresenterFields hands back one PresenterField descriptor per field. For each field, the
 * framework gets a presenter from providePresenter and passes it to bind, which stores it in the
 * fragment. Both fields are registered as LOCAL with a null tag.
 */
package com.evtario.sportpesa.ui.home.countries;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;

import java.util.ArrayList;
import java.util.List;

public class CountriesFragment$$PresentersBinder extends PresenterBinder<CountriesFragment> {

    @Override
    public List<PresenterField<CountriesFragment>> getPresenterFields() {
        // A new list is built on each call, holding the "presenter" descriptor and then the
        // "marketOddsPresenter" descriptor.
        List<PresenterField<CountriesFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        list.add(new marketOddsPresenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<CountriesFragment> {

        public presenterBinder() {
            // The name string must match the fragment field that bind assigns, and the class given
            // here must match the cast in bind.
            super("presenter", PresenterType.LOCAL, null, MatchesPresenter.class);
        }

        @Override
        public void bind(CountriesFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException for any presenter that is not a MatchesPresenter.
            target.presenter = (MatchesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CountriesFragment target) {
            // The target is ignored, and every call builds a fresh MatchesPresenter with no
            // arguments.
            return new MatchesPresenter();
        }
    }

    public class marketOddsPresenterBinder extends PresenterField<CountriesFragment> {

        public marketOddsPresenterBinder() {
            super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override
        public void bind(CountriesFragment target, MvpPresenter presenter) {
            // This cast has the same rule as the other binder, here for MarketOddsPresenter.
            target.marketOddsPresenter = (MarketOddsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CountriesFragment target) {
            return new MarketOddsPresenter();
        }
    }
}
