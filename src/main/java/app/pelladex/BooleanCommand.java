/*
 * Carries one boolean to a PellaDexView, and type chooses the method. 0 calls showLoading, 1
 * setSkeletonVisible, 2 setEnabled2, 3 setLoadingVisible and 4 showSkeleton. Any other type calls
 * showDormant, and ViewStateBroadcaster uses 5 for it. The same type also picks the tag and
 * strategy, so callers must use matching numbers.
 */
package app.pelladex;

import app.errors.CommandReplaceStrategy;

public final class BooleanCommand extends viewstate.ViewCommand {
    public final int type;
    public final boolean value;

    @Override
    public final void apply(mvp.BaseView view) {
        applyTo((PellaDexView) view);
    }

    public final void applyTo(PellaDexView pellaDexView) {
        switch (this.type) {
            case 0:
                pellaDexView.showLoading(this.value);
                return;
            case 1:
                pellaDexView.setSkeletonVisible(this.value);
                return;
            case 2:
                pellaDexView.setEnabled2(this.value);
                return;
            case 3:
                pellaDexView.setLoadingVisible(this.value);
                return;
            case 4:
                pellaDexView.showSkeleton(this.value);
                return;
            default:
                pellaDexView.showDormant(this.value);
                return;
        }
    }

    public BooleanCommand(boolean value, int type) {
        // tagFor and strategyFor are static because only static methods can be called inside a
        // super(...) argument, before this object's fields exist.
        super(tagFor(type), strategyFor(type));
        this.type = type;
        this.value = value;
    }

    // Command tag for each command type
    private static String tagFor(int type) {
        // Types 1 to 5 each get their own tag, and 0 or any unlisted value gets loadingCommand.
        // For example, showDormant's type 5 is stored under showUserDormantDialog.
        switch (type) {
            case 1:
                return "showLoadingItemIndicator";
            case 2:
                return "showNotFoundView";
            case 3:
                return "showRefreshingIndicator";
            case 4:
                return "showSkeletonView";
            case 5:
                return "showUserDormantDialog";
            default:
                return "loadingCommand";
        }
    }

    // State strategy for each command type
    private static Class strategyFor(int type) {
        // Types 1 to 4 share AddToEndSingleTagStrategy, where Moxy keeps only the latest command
        // for each tag. Their distinct tags stop them from replacing each other. Type 5 runs once
        // and is not replayed, and type 0 gets CommandReplaceStrategy.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            case 5:
                return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
            default:
                return CommandReplaceStrategy.class;
        }
    }
}
