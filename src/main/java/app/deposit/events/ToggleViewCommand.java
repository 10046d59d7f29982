/*
 * Command that toggles one piece of view state, given by kind, on an AmountListener view. Kind 0
 * is "loadingCommand" with CommandReplaceStrategy and calls showLoading. Kind 1 is
 * "showSkeletonView" with ErrorScreen and calls showSkeleton. Kind 2 is "showUserDormantDialog"
 * with ActivityScreen and calls showDormant. Any other kind keeps kind 0's name and class but
 * calls showDormant.
 */
package app.deposit.events;

import mvp.BaseView;
import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class ToggleViewCommand extends ViewCommand {
    public final int kind;
    public final boolean visible;

    /**
     * The constructor takes visible first and kind second; visible is passed unchanged to
     * whichever view method kind selects.
     */
    public ToggleViewCommand(boolean visible, int kind) {
        super(kind == 1 ? "showSkeletonView" : kind == 2 ? "showUserDormantDialog" : "loadingCommand", kind == 1 ? ErrorScreen.class : kind == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final void apply(BaseView baseView) {
        // Every kind ends in applyState, which picks the view method.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                applyState((AmountListener) baseView);
                return;
        }
    }

    public final void applyState(AmountListener amountListener) {
        switch (this.kind) {
            case 0:
                amountListener.showLoading(this.visible);
                return;
            case 1:
                amountListener.showSkeleton(this.visible);
                return;
            default:
                amountListener.showDormant(this.visible);
                return;
        }
    }
}
