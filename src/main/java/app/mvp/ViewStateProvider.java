package app.mvp;

import moxy.viewstate.MvpViewState;

import viewstate.BaseDispatcher;

/**
 * Makes the view state of one presenter class (Moxy's ViewStateProvider). Providers implement
 * createViewState, createScreen or create; each hands on to the next.
 */
public abstract class ViewStateProvider extends moxy.ViewStateProvider {
    public BaseDispatcher createViewState() {
        return createScreen();
    }

    public BaseDispatcher createScreen() {
        return create();
    }

    public BaseDispatcher create() {
        throw new AbstractMethodError(getClass().getName() + " makes no view state");
    }

    @Override
    public MvpViewState getViewState() {
        return createViewState();
    }
}
