/*
 * Carries one boolean that toggles a display state on a DialogListener, chosen by kind. Kind 0 is
 * tagged "loadingCommand" with CommandReplaceStrategy and calls showLoading. Kind 1 is tagged
 * "showSkeletonView" with AddToEndSingleTagStrategy and calls showSkeleton. Kind 2 is tagged
 * "showUserDormantDialog" with OneExecutionStateStrategy and calls showDormant. Kinds above 2 keep
 * kind 0's tag and strategy but also call showDormant.
 */
package app.funds.wallet;

import app.errors.CommandReplaceStrategy;

public final class LoadingCommand extends viewstate.ViewCommand {

    public final int kind;
    public final boolean visible;

    public LoadingCommand(boolean visible,int kind) {
        super((kind == 1) ? "showSkeletonView" : (kind ==2? "showUserDormantDialog": "loadingCommand"),
                (kind ==1) ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : ((kind ==2) ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class));
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        switch (kind) {
            case 0:
                applyToView((DialogListener) baseView);
                break;
            case 1:
                applyToView((DialogListener) baseView);
                break;
            default:
                applyToView((DialogListener) baseView);
        }
    }

    /**
     * The view receives visible unchanged; for example, new LoadingCommand(false, 1) hides the
     * skeleton.
     */
    public void applyToView(DialogListener dialogListener) {
        switch (kind) {
            case 0:
                dialogListener.showLoading(visible);
                break;
            case 1:
                dialogListener.showSkeleton(visible);
                break;
            default:
                dialogListener.showDormant(visible);
                break;
        }
    }
}
