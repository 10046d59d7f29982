/*
 * Holds one boolean for replay onto an AuthView: apply calls showLoading for type 0, showSkeleton
 * for 1 and showDormant for any other value.
 */
package app.auth;

import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class BooleanStateCommand extends ViewCommand<AuthView> {

    // Selects which AuthView call this command replays.
    public final int type;
    public final boolean enabled;

    public BooleanStateCommand(boolean enabled, int type) {
        // The superclass receives the skeleton name with ErrorScreen for type 1, the dormant name
        // with ActivityScreen for type 2, and the loading name with CommandReplaceStrategy
        // otherwise.
        super(type == 1 ? "showSkeletonView" : type == 2 ? "showUserDormantDialog" : "loadingCommand", type == 1 ? ErrorScreen.class : type == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final void apply(AuthView view) {
        int type = this.type;
        boolean enabled = this.enabled;
        switch (type) {
            case 0:
                view.showLoading(enabled);
                return;
            case 1:
                view.showSkeleton(enabled);
                return;
            default:
                view.showDormant(enabled);
                return;
        }
    }
}
