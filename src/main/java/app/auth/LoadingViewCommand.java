/*
 * Replays a loading, skeleton or dormant visibility flag onto an ErrorView, with state selecting
 * the tag, display strategy and target method.
 */
package app.auth;

import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class LoadingViewCommand extends ViewCommand {
    public final boolean visible;
    public final int state;

    public LoadingViewCommand(final boolean visible, final int state) {
        // State 1 gives showSkeletonView with ErrorScreen and state 2 gives showUserDormantDialog
        // with ActivityScreen. Any other state gives loadingCommand with CommandReplaceStrategy.
        super((state == 1 ? "showSkeletonView" : state == 2 ? "showUserDormantDialog" : "loadingCommand"), (state == 1 ? ErrorScreen.class : (state == 2 ? ActivityScreen.class : CommandReplaceStrategy.class)));
        this.state = state;
        this.visible = visible;
    }

    @Override
    public final void execute(final BaseView view) {
        dispatch(view);
    }

    public final void dispatch(final BaseView view) {
        applyTo((ErrorView) view);
    }

    public final void applyTo(final ErrorView loadingView) {
        final LoadingViewCommand command = this;
        // State 0 calls showLoading and state 1 calls showSkeleton. Every other state calls
        // showDormant with the same flag.
        switch (command.state) {
            case 0: {
                loadingView.showLoading(command.visible);
                return;
            }
            case 1: {
                loadingView.showSkeleton(command.visible);
                return;
            }
            default: {
                loadingView.showDormant(command.visible);

            }
        }
    }
}
