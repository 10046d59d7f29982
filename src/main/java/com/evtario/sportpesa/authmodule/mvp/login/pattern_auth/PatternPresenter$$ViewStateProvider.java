/*
 * Supplies Moxy with a new PatternView$$State on each call, the object that queues and replays
 * PatternPresenter's view commands.
 */
package com.evtario.sportpesa.authmodule.mvp.login.pattern_auth;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PatternPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PatternView$$State();
    }
}
