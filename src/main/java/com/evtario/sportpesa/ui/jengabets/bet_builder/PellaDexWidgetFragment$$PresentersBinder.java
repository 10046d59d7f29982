/*
 * Supplies the MVP library with the two presenter fields of PellaDexWidgetFragment. For each
 * field, a PresenterField gives the field name, declares it LOCAL with no tag, builds a new
 * presenter when the library asks for one, and writes the instance it is handed into the fragment.
 * getPresenterFields returns a fresh list each call, with the PellaDexPresenter binder first. The
 * names "presenter" and "marketOddsPresenter" must match the fragment's package-private fields,
 * because bind assigns them directly.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.bet_builder.PellaDexPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;

import java.util.ArrayList;
import java.util.List;

public class PellaDexWidgetFragment$$PresentersBinder extends PresenterBinder<PellaDexWidgetFragment> {
    @Override
    public List<PresenterField<PellaDexWidgetFragment>> getPresenterFields() {
        List<PresenterField<PellaDexWidgetFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        list.add(new marketOddsPresenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<PellaDexWidgetFragment> {
        public presenterBinder() {
            // LOCAL type with no tag: each fragment instance gets its own PellaDexPresenter,
            // kept by the library across configuration changes.
            super("presenter", PresenterType.LOCAL, null, PellaDexPresenter.class);
        }

        @Override
        public void bind(PellaDexWidgetFragment target, MvpPresenter presenter) {
            // The cast holds as long as the library passes an instance of the class declared in
            // the constructor, PellaDexPresenter.
            target.presenter = (PellaDexPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PellaDexWidgetFragment target) {
            return new PellaDexPresenter();
        }
    }

    public class marketOddsPresenterBinder extends PresenterField<PellaDexWidgetFragment> {
        public marketOddsPresenterBinder() {
            // This mirrors the first binder: a LOCAL MarketOddsPresenter with no tag, one per
            // fragment instance.
            super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override
        public void bind(PellaDexWidgetFragment target, MvpPresenter presenter) {
            target.marketOddsPresenter = (MarketOddsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PellaDexWidgetFragment target) {
            return new MarketOddsPresenter();
        }
    }
}
