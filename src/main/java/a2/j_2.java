package a2;

import app.mvp.ViewStateProvider;

import viewstate.BaseDispatcher;

/** Moxy ViewStateProvider under its shrunk name: a() = getViewState. */
public abstract class j_2 extends ViewStateProvider {
    public abstract BaseDispatcher a();

    @Override
    public BaseDispatcher createViewState() {
        return a();
    }
}
