/*
 * Tells the MVP library which presenters the fragment holds and how to fill them.
 * getPresenterFields returns two field descriptors, for the search presenter and the market odds
 * presenter. Each descriptor builds a fresh presenter in providePresenter and writes it into the
 * fragment's package-private field in bind. Both are declared LOCAL with a null tag.
 */
package com.evtario.sportpesa.ui.home.global_search;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchFragment$$PresentersBinder extends PresenterBinder<GlobalSearchFragment> {
    @Override
    public List<PresenterField<GlobalSearchFragment>> getPresenterFields() {
        // A new list is built on each call.
        List<PresenterField<GlobalSearchFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        list.add(new marketOddsPresenterBinder());
        return list;
    }

    /**
     * Class for creating and providing GlobalSearchPresenter
     */
    public class presenterBinder extends PresenterField<GlobalSearchFragment> {
        public presenterBinder() {
            // The name "presenter" is the fragment field that bind fills.
            super("presenter", PresenterType.LOCAL, null, GlobalSearchPresenter.class);
        }

        @Override public void bind(GlobalSearchFragment delegate, MvpPresenter presenter) {
            // The fragment field is package-private so this nested class can assign it directly.
            delegate.presenter = (GlobalSearchPresenter) presenter;
        }

        @Override public MvpPresenter<?> providePresenter(GlobalSearchFragment delegate) {
            // The delegate is not used, so each presenter is built with no input from the
            // fragment.
            GlobalSearchPresenter presenter = new GlobalSearchPresenter();
            return presenter;
        }
    }

    /**
     * Class for creating and providing MarketOddsPresenter
     */
    public class marketOddsPresenterBinder extends PresenterField<GlobalSearchFragment> {
        public marketOddsPresenterBinder() {
            // The name "marketOddsPresenter" is the fragment field that bind fills.
            super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override public void bind(GlobalSearchFragment delegate, MvpPresenter presenter) {
            delegate.marketOddsPresenter = (MarketOddsPresenter) presenter;
        }

        @Override public MvpPresenter<?> providePresenter(GlobalSearchFragment delegate) {
            MarketOddsPresenter presenter = new MarketOddsPresenter();
            return presenter;
        }
    }
}
