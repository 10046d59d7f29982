/*
 * A view command for the three boolean visibility toggles of VerifyAccountView: type 0 is loading,
 * 1 is skeleton and anything else is dormant. The visible flag is passed straight through to the
 * chosen method.
 */
package app.view;

import app.errors.CommandReplaceStrategy;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class LoadingViewCommand extends ViewCommand {

    public final int type;
    public final boolean visible;

    public LoadingViewCommand(boolean visible, int type) {
        // Each type gets its own tag and strategy: 0 gives loadingCommand with
        // CommandReplaceStrategy, 1 gives showSkeletonView with ErrorScreen, and 2 gives
        // showUserDormantDialog with ActivityScreen.
        super(
                type == 2 ? "showUserDormantDialog" : type == 1 ? "showSkeletonView" :
                        "loadingCommand", type == 1 ? ErrorScreen.class :
                        type == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.type = type;
        this.visible = visible;
    }

    @Override
    public final void execute(BaseView baseView) {
        switch (type) {
            case 0:
                this.applyTo((VerifyAccountView) baseView);
                break;
            case 1:
                this.applyTo((VerifyAccountView) baseView);
                break;
            default:
                this.applyTo((VerifyAccountView) baseView);
        }
    }

    public final void applyTo(VerifyAccountView view) {
        // The default branch covers type 2 and any other value.
        switch (type) {
            case 0:
                view.showLoading(visible);
                break;
            case 1:
                view.showSkeleton(visible);
                break;
            default:
                view.showDormant(visible);
                break;
        }

    }
}
