/*
 * The ViewContract counterpart of LoadingViewCommand, used by ViewDispatcher. Type 0 toggles
 * loading, 1 toggles the skeleton and anything else toggles the dormant view, each with the given
 * visible flag.
 */
package app.view;

import app.errors.CommandReplaceStrategy;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class SkeletonLoadingCommand extends ViewCommand {

    public final boolean visible;
    public final int type;

    public SkeletonLoadingCommand(boolean visible, int type) {
        // The tag and strategy depend on the type: 0 gives loadingCommand with
        // CommandReplaceStrategy, 1 gives showSkeletonView with ErrorScreen, and 2 gives
        // showUserDormantDialog with ActivityScreen.
        super(type == 2 ? "showUserDormantDialog" : type == 1 ? "showSkeletonView" :
                "loadingCommand", type == 1 ? ErrorScreen.class :
                type == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.type = type;
        this.visible = visible;
    }

    @Override
    public final void execute(BaseView view) {
        // Both branches cast the view to ViewContract.
        switch (type) {
            case 1: {
                applyTo((ViewContract) view);
                break;
            }
            default: {
                applyTo((ViewContract) view);
            }
        }
    }

    public final void applyTo(ViewContract view) {
        switch (type) {
            case 0: {
                view.showLoading(visible);
                break;
            }
            case 1: {
                view.showSkeleton(visible);
                break;
            }
            default: {
                view.showDormant(visible);
            }
        }

    }
}
