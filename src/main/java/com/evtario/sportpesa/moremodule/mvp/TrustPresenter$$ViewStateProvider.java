/*
 * Links TrustPresenter to its view state: each getViewState call constructs a new TrustView$$State
 * rather than returning a shared one.
 */
package com.evtario.sportpesa.moremodule.mvp;

public class TrustPresenter$$ViewStateProvider extends com.arellomobile.mvp.ViewStateProvider
{
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState()
    {
        return new com.evtario.sportpesa.moremodule.mvp.TrustView$$State();
    }
}
