/*
 * Supplies the view state for SplashPresenter: getViewState builds a new SplashView$$State object
 * on every call.
 */
package com.evtario.sportpesa.mvp.splash;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashView$$State();
    }
}
