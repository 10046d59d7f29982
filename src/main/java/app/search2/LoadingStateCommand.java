/*
 * Passes one boolean to one of six visibility or loading setters on the Listener as a Moxy view
 * command, with commandType choosing the setter, the tag and the strategy; apply casts the view
 * and hands it to dispatchToView.
 */
package app.search2;

import app.errors.CommandReplaceStrategy;

public final class LoadingStateCommand extends viewstate.ViewCommand {
    public final int commandType;
    public final boolean visible;

    public LoadingStateCommand(boolean visible, int commandType) {
        // Type 5 runs once through OneExecutionStateStrategy, and types 1 to 4 are appended with
        // AddToEndStrategy. Type 0, or any other value, uses CommandReplaceStrategy under the
        // "loadingCommand" tag. For example, type 3 gets the tag "showRefreshingIndicator" and is
        // appended.
        super((commandType == 1 ? "showLoadingItemIndicator" : (commandType == 2
                ? "showNotFoundView" : (commandType == 3 ? "showRefreshingIndicator"
                : (commandType == 4 ? "showSkeletonView" : (commandType == 5
                ? "showUserDormantDialog" : "loadingCommand"))))), commandType == 5
                ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : ((commandType >= 1 && commandType <= 4)
                ? moxy.viewstate.strategy.AddToEndStrategy.class : CommandReplaceStrategy.class));
        this.commandType = commandType;
        this.visible = visible;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (commandType) {
            case 0:
                dispatchToView((Listener) view);
                return;
            case 1:
                dispatchToView((Listener) view);
                return;
            case 2:
                dispatchToView((Listener) view);
                return;
            case 3:
                dispatchToView((Listener) view);
                return;
            case 4:
                dispatchToView((Listener) view);
                return;
            default:
                dispatchToView((Listener) view);
        }
    }

    /**
     * Tags and calls pair by type: 1 calls setSkeletonVisible, 2 setEnabled2, 3 setLoadingVisible
     * and 4 showSkeleton. Any value outside 0 to 4 calls showDormant, and each call receives the
     * stored visible flag.
     */
    public final void dispatchToView(Listener listener) {
        switch (commandType) {
            case 0:
                listener.showLoading(visible);
                return;
            case 1:
                listener.setSkeletonVisible(visible);
                return;
            case 2:
                listener.setEnabled2(visible);
                return;
            case 3:
                listener.setLoadingVisible(visible);
                return;
            case 4:
                listener.showSkeleton(visible);
                return;
            default:
                listener.showDormant(visible);
        }
    }
}
