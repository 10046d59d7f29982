/*
 * View-state command that replays one boolean on a ProfileListener, with kind choosing the base
 * tag, the strategy and the listener method. Kind 0 sets the primary flag under the
 * setDeleteButtonVisibility tag, 1 toggles loading, 2 enables markets under the showSaveButton
 * tag, 3 shows the skeleton and 4 the dormant dialog.
 */
package account.profile;

import app.errors.CommandReplaceStrategy;

/**
 * Kind 1 uses CommandReplaceStrategy, kind 4 OneExecutionStateStrategy, all others AddToEndSingleTagStrategy.
 */
public final class ButtonVisibilityCommand extends viewstate.ViewCommand {
    public final int kind;
    public final boolean visible;

    public ButtonVisibilityCommand(boolean isVisible, int kind) {
        super(kind == 1 ? "loadingCommand" : kind == 2 ? "showSaveButton"
                : kind == 3 ? "showSkeletonView" : kind == 4 ? "showUserDormantDialog" : "setDeleteButtonVisibility",
                kind == 1 ? CommandReplaceStrategy.class
                : kind == 2 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : kind == 3 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
                        : kind == 4 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.visible = isVisible;
    }

    public final void apply(ProfileListener profileListener) {
        switch (kind) {
            case 0 -> profileListener.setPrimaryFlag(visible);
            case 1 -> profileListener.showLoading(visible);
            case 2 -> profileListener.setMarketsEnabled(visible);
            case 3 -> profileListener.showSkeletonView(visible);
            default -> profileListener.showUserDormantDialog(visible);
        }
    }

    /**
     * The generic entry point casts, so the view must implement ProfileListener.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        apply((ProfileListener) view);
    }
}
