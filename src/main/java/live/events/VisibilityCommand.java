/*
 * Turns a visibility flag into one of six LiveEventListener calls, queued as a view command whose
 * tag and strategy depend on the variant. Variants 1 to 4 control the loading-item indicator,
 * not-found view, refreshing indicator and skeleton view, all with AddToEndSingleTagStrategy.
 * Variant 5 opens the dormant-user dialog with OneExecutionStateStrategy. Variant 0 is tagged
 * loadingCommand with CommandReplaceStrategy and calls showLoading.
 */
package live.events;

import app.errors.CommandReplaceStrategy;

public final class VisibilityCommand extends viewstate.ViewCommand {
    public final int variant;
    /**
     * The flag is forwarded unchanged, so one command class both shows and hides each element.
     */
    public final boolean visible;

    public VisibilityCommand(boolean visible, int variant) {
        super(variant == 1 ? "showLoadingItemIndicator"
                : variant == 2 ? "showNotFoundView"
                : variant == 3 ? "showRefreshingIndicator"
                : variant == 4 ? "showSkeletonView" : variant == 5
                ? "showUserDormantDialog" : "loadingCommand",
                variant == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : variant == 2
                        ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : variant == 3
                        ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : variant == 4 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
                        : variant == 5 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                        : CommandReplaceStrategy.class);
        this.variant = variant;
        this.visible = visible;
    }

    /**
     * All six branches make the same cast and delegate to applyTo; only applyTo distinguishes the
     * variants.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                applyTo((LiveEventListener) view);
                return;
            case 1:
                applyTo((LiveEventListener) view);
                return;
            case 2:
                applyTo((LiveEventListener) view);
                return;
            case 3:
                applyTo((LiveEventListener) view);
                return;
            case 4:
                applyTo((LiveEventListener) view);
                return;
            default:
                applyTo((LiveEventListener) view);
                return;
        }
    }

    /**
     * Each case passes visible straight through; every variant above 4 reaches
     * showUserDormantDialog.
     */
    public final void applyTo(LiveEventListener listener) {
        switch (variant) {
            case 0:
                listener.showLoading(visible);
                return;
            case 1:
                listener.showLoadingItemIndicator(visible);
                return;
            case 2:
                listener.showNotFoundView(visible);
                return;
            case 3:
                listener.showRefreshingIndicator(visible);
                return;
            case 4:
                listener.showSkeletonView(visible);
                return;
            default:
                listener.showUserDormantDialog(visible);
                return;
        }
    }
}
