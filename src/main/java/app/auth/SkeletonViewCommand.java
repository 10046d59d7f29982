/*
 * Mirrors the loading command's state rules but targets a RegistrationEventListener and overrides
 * dispatch directly.
 */
package app.auth;

import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class SkeletonViewCommand extends ViewCommand {
    public final boolean visible;
    public final int state;

    public SkeletonViewCommand(final boolean visible, final int state) {
        // State 1 gives showSkeletonView with ErrorScreen and state 2 gives showUserDormantDialog
        // with ActivityScreen. Any other state gives loadingCommand with CommandReplaceStrategy.
        super((state == 1 ? "showSkeletonView" : state == 2 ? "showUserDormantDialog" : "loadingCommand"), (state == 1 ? ErrorScreen.class : (state == 2 ? ActivityScreen.class : CommandReplaceStrategy.class)));
        this.state = state;
        this.visible = visible;
    }

    @Override
    public final void dispatch(final BaseView view) {
        applyTo((RegistrationEventListener) view);
    }

    public final void applyTo(final RegistrationEventListener loadingView) {
        final SkeletonViewCommand command = this;
        // State 0 calls showLoading and state 1 calls showSkeleton. Every other value calls
        // showDormant.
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
