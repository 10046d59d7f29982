/*
 * Records a screen call that takes one boolean, for loading, skeleton or dormant state. It keeps
 * the flag so applyTo passes the same value when the command is applied to a view.
 */
package app.chat;

import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class BooleanCommand extends ViewCommand {
    // 0 replays showLoading, 1 showSkeleton, any other value showDormant
    public final int type;
    /**
     * Passed unchanged to whichever view method the type selects.
     */
    public final boolean flag;

    public BooleanCommand(boolean flag, int type) {
        // Type 1 maps to showSkeletonView with ErrorScreen and type 2 to showUserDormantDialog
        // with ActivityScreen. Any other code maps to loadingCommand with CommandReplaceStrategy.
        super(type == 1 ? "showSkeletonView" : type == 2 ? "showUserDormantDialog" : "loadingCommand",
                type == 1 ? ErrorScreen.class : type == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void apply(BaseView view) {
        switch (type) {
            case 0:
                applyTo((ScreenView) view);
                return;
            case 1:
                applyTo((ScreenView) view);
                return;
            default:
                applyTo((ScreenView) view);
                return;
        }
    }

    public final void applyTo(ScreenView view) {
        switch (type) {
            case 0:
                view.showLoading(flag);
                return;
            case 1:
                view.showSkeleton(flag);
                return;
            default:
                view.showDormant(flag);
                return;
        }
    }
}
