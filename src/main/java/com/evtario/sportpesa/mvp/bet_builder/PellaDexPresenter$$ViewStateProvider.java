package com.evtario.sportpesa.mvp.bet_builder;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.b.MvpViewState;

/**
 * Supplies the view state that records and replays commands for PellaDexPresenter's view.
 */
public class PellaDexPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        //Находим необходимый класс ViewState и возвращаем его в MvpPresenter
        return new PellaDexView$$State();
    }
}
