/*
 * Sends one boolean to the view as a view-state command, with kind choosing among four callbacks:
 * account toggle, loading, skeleton and dormant state.
 */
package app.deposit;

import viewstate.ViewCommand;

import mvp.BaseView;

import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class ToggleViewCommand extends ViewCommand {
    public final boolean enabled;
    public final int kind;

    /**
     * Tag and strategy by kind: 1 gives loadingCommand with CommandReplaceStrategy, 2 gives
     * showSkeletonView with ErrorScreen, 3 gives showUserDormantDialog with ActivityScreen, and
     * any other value gives setUserCannotSelectAnyPaymentForWithdraw with ErrorScreen.
     */
    public ToggleViewCommand(boolean enabled, int kind) {
        super(kind != 1 ?

                        (kind != 2 ? (kind != 3 ? "setUserCannotSelectAnyPaymentForWithdraw" : "showUserDormantDialog") : "showSkeletonView")

                        : "loadingCommand",


                kind != 1 ?

                        kind != 2 ? (kind != 3 ? ErrorScreen.class : ActivityScreen.class) : ErrorScreen.class : CommandReplaceStrategy.class);

        this.enabled = enabled;
        this.kind = kind;
    }


    @Override
    public final void apply(BaseView view) {
        switch (kind) {
            case 0: {
                this.applyTo((NavigationListener) view);
                return;
            }
            case 1: {
                this.applyTo((NavigationListener) view);
                return;
            }
            case 2: {
                this.applyTo((NavigationListener) view);
                return;
            }
            default: {
                this.applyTo((NavigationListener) view);
            }
        }
    }

    /**
     * Kinds 0, 1 and 2 map to onAccountToggled, showLoading and showSkeleton; every other kind
     * calls showDormant, so kind 4 carries the setUserCannotSelectAnyPaymentForWithdraw tag yet
     * calls showDormant.
     */
    public final void applyTo(NavigationListener listener) {
        switch (kind) {
            case 0: {
                listener.onAccountToggled(enabled);
                return;
            }
            case 1: {
                listener.showLoading(enabled);
                return;
            }
            case 2: {
                listener.showSkeleton(enabled);
                return;
            }
            default: {
                listener.showDormant(enabled);
            }
        }
    }
}
