/*
 * Supplies the Rx hooks that show and hide the settings loading indicator: getStatus uses kind 0
 * on subscribe and kind 1 on terminate. call reads presenter.viewState each time instead of
 * keeping a view reference.
 */
package app.settings;

import rx.functions.Action0;

/**
 * Kinds 0 and 2 show the loading indicator, the other kinds hide it.
 */
public final class ToggleAction implements Action0 {

    public final int kind;

    public final SettingsPresenter presenter;

    public ToggleAction(SettingsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        switch (this.kind) {
            case 0:
                ((SettingsView) this.presenter.viewState).showLoading(true);
                return;
            case 1:
                ((SettingsView) this.presenter.viewState).showLoading(false);
                return;
            case 2:
                ((SettingsView) this.presenter.viewState).showLoading(true);
                return;
            default:
                ((SettingsView) this.presenter.viewState).showLoading(false);
                return;
        }
    }
}
