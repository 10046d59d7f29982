/*
 * Two Moxy view commands share one class, chosen by constructor. Mode 0 replays
 * onAuthorizedSuccess as ViewListener.showOptionsDialog, and mode 1 replays setWithdrawProviders
 * as NavigationListener.onOptionsShown. Both use AddToEndSingleTagStrategy, so a newer command
 * with the same tag replaces the one already queued.
 */
package app.login;

import app.deposit.NavigationListener;

import java.util.List;

public final class SetWithdrawProvidersCommand extends viewstate.ViewCommand {

    public final int mode;
    /**
     * Holds a String in mode 0 and a List in mode 1, and apply casts it to match.
     */
    public final Object providers;
    public final boolean flag;
    public final String message;
    public final boolean flagTwo;

    public SetWithdrawProvidersCommand(String message, boolean flag, String providers, boolean flagTwo) {
        super("onAuthorizedSuccess", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 0;
        this.message = message;
        this.flag = flag;
        this.providers = providers;
        this.flagTwo = flagTwo;
    }

    public SetWithdrawProvidersCommand(List providers, boolean flag, String message, boolean flagTwo) {
        super("setWithdrawProviders", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 1;
        this.providers = providers;
        this.flag = flag;
        this.message = message;
        this.flagTwo = flagTwo;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        // Any mode other than 0 takes the NavigationListener path.
        switch (mode) {
            case 0:
                ((ViewListener) baseView).showOptionsDialog(message, flag, (String) providers, flagTwo);
                break;
            default:
                ((NavigationListener) baseView).onOptionsShown((List) providers, flag, message, flagTwo);
                break;
        }
    }
}
