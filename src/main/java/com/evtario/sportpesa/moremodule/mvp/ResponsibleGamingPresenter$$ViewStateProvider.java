/*
 * Each getViewState call builds a new ResponsibleGamingView$$State, so every caller gets its own
 * command queue.
 */
package com.evtario.sportpesa.moremodule.mvp;

public class ResponsibleGamingPresenter$$ViewStateProvider extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView$$State();
    }
}
