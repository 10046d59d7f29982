/*
 * Command for three visibility toggles (loading, skeleton, dormant dialog) that keeps the kind and
 * the visible flag so invokeOn can replay the matching call with that flag.
 */
package app.luckynumbers;

import app.errors.CommandReplaceStrategy;

/**
 * Kind 0 uses CommandReplaceStrategy, so a new loading command replaces the earlier one. Kind 1
 * (skeleton) uses AddToEndStrategy, and kind 2 (dormant) uses OneExecutionStateStrategy.
 */
public final class LoadingEvent extends viewstate.ViewCommand {
    /**
     * 0 for loading, 1 for skeleton and 2 for the dormant dialog, which are the values the proxy
     * passes.
     */
    public final int kind;
    public final boolean isVisible;

    public LoadingEvent(boolean isVisible, int kind) {
        super(kind == 1 ? "showSkeletonView" :
                        kind == 2 ? "showUserDormantDialog"
                                : "loadingCommand",
                kind == 1 ? moxy.viewstate.strategy.AddToEndStrategy.class
                        : kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                        : CommandReplaceStrategy.class);
        this.kind = kind;
        this.isVisible = isVisible;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0:
                invokeOn((LuckyNumbersView) view);
                break;
            case 1:
                invokeOn((LuckyNumbersView) view);
                break;
            default:
                invokeOn((LuckyNumbersView) view);
        }
    }

    public final void invokeOn(LuckyNumbersView view) {
        // Example: new LoadingEvent(false, 1) is named showSkeletonView and calls
        // showSkeleton(false) here, while kind 2 and any other value reach showDormant.
        switch (kind) {
            case 0:
                view.showLoading(isVisible);
                break;
            case 1:
                view.showSkeleton(isVisible);
                break;
            default:
                view.showDormant(isVisible);
        }
    }
}
