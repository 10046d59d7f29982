/*
 * Moxy binder that tells the MVP delegate which presenters JP2020WidgetFragment needs and how to
 * make and inject them. getPresenterFields returns one field descriptor per presenter. For each
 * descriptor the delegate calls providePresenter to build a new instance, then bind to write it
 * into the fragment's package-private field. Both presenters are LOCAL and have a null tag.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter;

import java.util.ArrayList;
import java.util.List;

public class JP2020WidgetFragment$$PresentersBinder extends PresenterBinder<JP2020WidgetFragment> {
    @Override
    public List<PresenterField<JP2020WidgetFragment>> getPresenterFields() {
        List<PresenterField<JP2020WidgetFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        list.add(new marketOddsPresenterBinder());
        return list;
    }

    public class marketOddsPresenterBinder extends PresenterField<JP2020WidgetFragment> {
        public marketOddsPresenterBinder() {
            // The field name, LOCAL type, null tag and presenter class together identify this
            // presenter to the Moxy delegate.
            super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override
        public void bind(JP2020WidgetFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter for this field only ever returns a
            // MarketOddsPresenter.
            target.marketOddsPresenter = (MarketOddsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JP2020WidgetFragment instance) {
            return new MarketOddsPresenter();
        }
    }

    public class presenterBinder extends PresenterField<JP2020WidgetFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, JP2020Presenter.class);
        }

        @Override
        public void bind(JP2020WidgetFragment target, MvpPresenter presenter) {
            target.presenter = (JP2020Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JP2020WidgetFragment instance) {
            return new JP2020Presenter();
        }
    }
}
