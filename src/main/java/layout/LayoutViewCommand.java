/*
 * Holds a boolean view toggle so it can be replayed later. The mode decides which MultiLayoutView
 * method runs and which strategy class the base command gets.
 */
package layout;

import mvp.BaseView;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class LayoutViewCommand extends ViewCommand {
    public final boolean enabled;
    public final int mode;

    public LayoutViewCommand(boolean enabled, int mode) {
        // Mode 1 gives loading with CommandReplaceStrategy. Mode 2 gives skeleton with
        // ErrorScreen. Mode 3 gives the dormant dialog with ActivityScreen. Any other mode gives
        // setMultiLayout with ErrorScreen.
        super(mode == 1 ? "loadingCommand" : mode == 2 ? "showSkeletonView" : mode == 3 ? "showUserDormantDialog" : "setMultiLayout", mode == 1 ? CommandReplaceStrategy.class : mode == 3 ? ActivityScreen.class : ErrorScreen.class);
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void apply(BaseView baseView) {
        // Both branches do the same cast, and the mode is only chosen inside dispatch.
        if (this.mode != 0) {
            dispatch((MultiLayoutView) baseView);
        } else {
            dispatch((MultiLayoutView) baseView);
        }
    }

    public final void dispatch(MultiLayoutView multiLayoutView) {
        int i = this.mode;
        if (i == 0) {
            multiLayoutView.setMultiLayout(this.enabled);
        } else if (i == 1) {
            multiLayoutView.showLoading(this.enabled);
        } else if (i == 2) {
            multiLayoutView.showSkeleton(this.enabled);
        } else {
            multiLayoutView.showDormant(this.enabled);
        }
    }
}
