/*
 * A visibility flag and an int kind choose a tag and strategy at construction and, on apply, one
 * of seven DraveNorListener methods that receives the flag. apply casts the view to
 * DraveNorListener for every kind and defers to applyIndicator, whose switch picks the method.
 */
package app.dravenor;

import app.errors.CommandReplaceStrategy;

/**
 * Seven indicator flags share one command. Kind 0 and values above 6 use "showFilterIconWithDot"
 * with SkipStrategy.
 */
public final class LoadingIndicatorCommand extends viewstate.ViewCommand {

    public final boolean isShown;

    public final int kind;

    public LoadingIndicatorCommand(boolean isShown, int kind) {
        // Only kind 1 uses CommandReplaceStrategy. Kinds 2 to 5 pass AddToEndSingleTagStrategy and kind 6 passes
        // OneExecutionStateStrategy.
        super(
            kind == 1 ? "loadingCommand" :
            kind == 2 ? "showLoadingItemIndicator" :
            kind == 3 ? "showNotFoundView" :
            kind == 4 ? "showRefreshingIndicator" :
            kind == 5 ? "showSkeletonView" :
            kind == 6 ? "showUserDormantDialog" :
            "showFilterIconWithDot",
            kind == 1 ? CommandReplaceStrategy.class :
            kind == 2 || kind == 3 || kind == 4 || kind == 5 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class :
            kind == 6 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class :
            moxy.viewstate.strategy.SkipStrategy.class
        );
        this.kind = kind;
        this.isShown = isShown;
    }

    @Override
    public final void apply(mvp.BaseView viewInstance) {
        // Every branch makes the same call, so the cast to DraveNorListener applies whatever the
        // kind.
        switch (kind) {
            case 0: applyIndicator((DraveNorListener) viewInstance); break;
            case 1: applyIndicator((DraveNorListener) viewInstance); break;
            case 2: applyIndicator((DraveNorListener) viewInstance); break;
            case 3: applyIndicator((DraveNorListener) viewInstance); break;
            case 4: applyIndicator((DraveNorListener) viewInstance); break;
            case 5: applyIndicator((DraveNorListener) viewInstance); break;
            default: applyIndicator((DraveNorListener) viewInstance);
        }
    }

    /**
     * Kinds 1, 5 and 6 match LoadingStateCommand kinds 0, 1 and 2 in tag, strategy and call.
     * Values above 6, and negative values, fall to the default branch. Kind 7 is tagged
     * "showFilterIconWithDot" with SkipStrategy but calls showDormant, whereas kind 0, with that
     * same tag, calls setBusy.
     */
    public final void applyIndicator(DraveNorListener view) {
        switch (kind) {
            case 0: view.setBusy(isShown); break;
            case 1: view.showLoading(isShown); break;
            case 2: view.setSkeletonVisible(isShown); break;
            case 3: view.setEnabled2(isShown); break;
            case 4: view.setLoadingVisible(isShown); break;
            case 5: view.showSkeleton(isShown); break;
            default: view.showDormant(isShown);
        }
    }

}
