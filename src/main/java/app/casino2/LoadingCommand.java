/*
 * Carries a show/hide flag to a view and picks the call by type: 0 showLoading, 1 showSkeleton,
 * anything else showDormant, each given the stored enabled value.
 */
package app.casino2;

import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class LoadingCommand extends ViewCommand {
    public final int type;
    public final boolean enabled;

    public LoadingCommand(boolean enabled, int type) {
        // The tag and screen class follow the same type: 1 is showSkeletonView with ErrorScreen, 2
        // is showUserDormantDialog with ActivityScreen, and 0 or any other value is loadingCommand
        // with CommandReplaceStrategy.
        super(type == 1 ? "showSkeletonView" : type == 2 ? "showUserDormantDialog" : "loadingCommand", type == 1 ? ErrorScreen.class : type == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.enabled = enabled;
        this.type = type;
    }

    @Override
    public final void dispatch(BaseView v) {
        switch (this.type) {
            case 0:
                invoke((UiListener) v);
                return;
            case 1:
                invoke((UiListener) v);
                return;
            default:
                invoke((UiListener) v);
                return;
        }
    }

    public final void invoke(UiListener listener) {
        switch (this.type) {
            case 0:
                listener.showLoading(this.enabled);
                return;
            case 1:
                listener.showSkeleton(this.enabled);
                return;
            default:
                listener.showDormant(this.enabled);
                return;
        }
    }
}
