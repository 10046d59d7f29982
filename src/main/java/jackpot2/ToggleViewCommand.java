/*
 * Wraps a boolean show or hide call as a command chosen by kind: 0 replays showLoading, 1 replays
 * showSkeleton, and any other value replays showDormant, each with the stored flag.
 */
package jackpot2;

import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ProviderP;
import viewstate.ViewCommand;

/**
 * Executes showLoading, showSkeleton, showDormant commands
 * on registered views
 */

public final class ToggleViewCommand extends ViewCommand<ArchiveView> {

    public final int kind;
    public final boolean show;

    public ToggleViewCommand(boolean show, int kind) {
        // Each kind gets its own tag and class: kind 1 is "showSkeletonView" with ProviderP, kind
        // 2 is "showUserDormantDialog" with ActivityScreen, and any other kind is "loadingCommand"
        // with CommandReplaceStrategy.
        super(kind == 1 ? "showSkeletonView" : kind == 2 ? "showUserDormantDialog" : "loadingCommand",
                kind == 1 ? ProviderP.class : kind == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.kind = kind;
        this.show = show;
    }

    @Override
    public void apply(ArchiveView view) {
        switch (kind) {
            case 0:
                view.showLoading(show);
                return;
            case 1:
                view.showSkeleton(show);
                return;
            default:
                view.showDormant(show);
        }
    }
}
