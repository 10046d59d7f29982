/*
 * Replayable command carrying one boolean, which is applied to a Listener view by calling
 * showLoading, showSkeleton or showDormant according to mode. The constructor fixes the command
 * tag and strategy class from the same mode, and apply casts the view before handing it to
 * execute.
 */
package app.casino2;

import viewstate.ViewCommand;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class BooleanSecondaryCommand extends ViewCommand {
    public final boolean value;
    public final int mode;

    // mode picks the command tag, its strategy and the view method it replays
    public BooleanSecondaryCommand(boolean value, int mode) {
        super(
                (mode == 1) ? "showSkeletonView" : (mode == 2) ? "showUserDormantDialog" : "loadingCommand",
                (mode == 1) ? ErrorScreen.class : (mode == 2) ? ActivityScreen.class : CommandReplaceStrategy.class
        );
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void apply(BaseView view) {
        // Every branch casts to Listener and calls execute, so the view passed in must implement
        // Listener or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                execute((Listener) view);
                return;
            case 1:
                execute((Listener) view);
                return;
            default:
                execute((Listener) view);
                return;
        }
    }

    public final void execute(Listener view) {
        switch (this.mode) {
            case 0:
                view.showLoading(this.value);
                return;
            case 1:
                view.showSkeleton(this.value);
                return;
            default:
                view.showDormant(this.value);
                return;
        }
    }
}
