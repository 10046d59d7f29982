/*
 * Records a show-loading, show-skeleton or show-dormant call with its boolean so it can be
 * replayed onto an AccountEventListener. One mode value decides both the tag and class passed to
 * ViewCommand and the method dispatch later calls: mode 1 pairs showSkeletonView with
 * showSkeleton, and mode 2 pairs showUserDormantDialog with showDormant.
 */
package app.config3;

import viewstate.ViewCommand;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

/** Dispatches loading-state changes
 * (loadingCommand / showSkeletonView / showUserDormantDialog). */
public final class AccountLoadingStateCommand extends ViewCommand {
    public final boolean visible;

    public AccountLoadingStateCommand(boolean visible, int mode) {
        super(mode == 1 ? "showSkeletonView" : mode == 2 ? "showUserDormantDialog" : "loadingCommand",
                mode == 1 ? ErrorScreen.class : mode == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        mode1 = mode;
        this.visible = visible;
    }

    public final int mode1;

    @Override
    public void execute(BaseView target) {
        // Each branch does the same cast, so the mode matters only in dispatch; a target that is
        // not an AccountEventListener throws ClassCastException here.
        switch (mode1) {
            case 1 -> dispatch((AccountEventListener) target);
            case 0 -> dispatch((AccountEventListener) target);
            default -> dispatch((AccountEventListener) target);
        }
    }

    public void dispatch(AccountEventListener t) {
        switch (mode1) {
            case 0 -> t.showLoading(visible);
            case 1 -> t.showSkeleton(visible);
            default -> t.showDormant(visible);
        }
    }
}
