/*
 * Supplies the MVP framework with the three presenters JpFragment uses: JpPresenter,
 * JackpotsPresenter and MarketOddsPresenter. getPresenterFields returns one PresenterField per
 * presenter. The framework calls providePresenter to build an instance, then bind to assign it to
 * the matching fragment field. All three fields are LOCAL, so each fragment view gets its own
 * presenter instances instead of global shared ones.
 */
package com.evtario.sportpesa.ui.jackpots;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter;

import java.util.ArrayList;
import java.util.List;

// presenter binder initializes all presenters
public class JpFragment$$PresentersBinder extends PresenterBinder<JpFragment> {
    @Override
    public List<PresenterField<JpFragment>> getPresenterFields() {
        List<PresenterField<JpFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        presenters.add(new jackpotsPresenterBinder());
        presenters.add(new marketOddsPresenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<JpFragment> {
        public presenterBinder() {
            // The arguments are tag, presenter type, presenter id (none here) and class. The tag
            // is the name of the fragment field it fills.
            super("presenter", PresenterType.LOCAL, null, JpPresenter.class);
        }

        @Override
        public void bind(JpFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter having built a JpPresenter for this field.
            target.presenter = (JpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JpFragment delegateType) {
            // Each presenter is built with no arguments; the fragment passed in is not used.
            return new JpPresenter();
        }
    }


    public class jackpotsPresenterBinder extends PresenterField<JpFragment> {
        public jackpotsPresenterBinder() {
            super("jackpotsPresenter", PresenterType.LOCAL, null, JackpotsPresenter.class);
        }

        @Override
        public void bind(JpFragment target, MvpPresenter presenter) {
            // The cast matches the JackpotsPresenter created by providePresenter below.
            target.jackpotsPresenter = (JackpotsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JpFragment delegateType) {
            return new JackpotsPresenter();
        }
    }

    public class marketOddsPresenterBinder extends PresenterField<JpFragment> {
        public marketOddsPresenterBinder() {
            super("marketOddsPresenter", PresenterType.LOCAL, null, MarketOddsPresenter.class);
        }

        @Override
        public void bind(JpFragment target, MvpPresenter presenter) {
            // The cast matches the MarketOddsPresenter created by providePresenter below.
            target.marketOddsPresenter = (MarketOddsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JpFragment delegateType) {
            return new MarketOddsPresenter();
        }
    }

}
