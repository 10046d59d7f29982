package app.mvp;

import moxy.viewstate.MvpViewState;

import viewstate.BaseDispatcher;

/** Makes the view state of one presenter class (Moxy's ViewStateProvider). */
public abstract class ViewStateProvider extends moxy.ViewStateProvider {
    public abstract BaseDispatcher createViewState();

    @Override
    public MvpViewState getViewState() {
        return createViewState();
    }
}
