/*
 * Tells the Moxy MVP library how to fill the two presenter fields of LiveMarketsFragment.
 * getPresenterFields returns one PresenterField per field. For each field, the library calls
 * providePresenter when it needs an instance and bind to store it in the fragment. Both fields are
 * registered as LOCAL with no tag, and bind writes the fragment's package-private fields directly.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;

import java.util.ArrayList;
import java.util.List;

public class LiveMarketsFragment$$PresentersBinder extends PresenterBinder<LiveMarketsFragment> {
    @Override
    public List<PresenterField<LiveMarketsFragment>> getPresenterFields() {
        List<PresenterField<LiveMarketsFragment>> fields = new ArrayList<>();
        fields.add(new presenterBinder());
        fields.add(new marketOddsPresenterBinder());
        return fields;
    }

    public class marketOddsPresenterBinder extends PresenterField<LiveMarketsFragment> {
        public marketOddsPresenterBinder() {
            super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override
        public void bind(LiveMarketsFragment fragment, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a
            // MarketOddsPresenter.
            fragment.marketOddsPresenter = (MarketOddsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LiveMarketsFragment fragment) {
            return new MarketOddsPresenter();
        }
    }

    public class presenterBinder extends PresenterField<LiveMarketsFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, LiveMarketsPresenter.class);
        }

        @Override
        public void bind(LiveMarketsFragment fragment, MvpPresenter presenter) {
            // Same pattern as above: providePresenter only returns a LiveMarketsPresenter, so this
            // cast cannot fail for presenters it created.
            fragment.presenter = (LiveMarketsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LiveMarketsFragment fragment) {
            return new LiveMarketsPresenter();
        }
    }
}
