/*
 * Records a view-state command tagged setDepositProviders with the ErrorScreen strategy class; on
 * apply it passes its list and three flags unchanged to the view's onListLoaded.
 */
package app.deposit;

import java.util.List;

import viewstate.ViewCommand;

import mvp.BaseView;

import strategy.ErrorScreen;

public final class SetDepositProvidersCommand extends ViewCommand {
    public final List providers;
    public final boolean showHint;
    public final boolean enableAll;
    public final boolean flag;

    public SetDepositProvidersCommand(List providers, boolean showHint, boolean enableAll, boolean flag) {
        super("setDepositProviders", ErrorScreen.class);
        this.providers = providers;
        this.showHint = showHint;
        this.enableAll = enableAll;
        this.flag = flag;
    }

    /**
     * The view must implement NavigationListener, or the cast throws ClassCastException.
     */
    @Override
    public final void apply(BaseView view) {
        ((NavigationListener) view).onListLoaded(providers, showHint, enableAll, flag);
    }
}
