/*
 * Carries a boolean visibility flag to one of three ResetPasswordView toggles as a view-state
 * command. The kind fixes the command name, the strategy class and the target method.
 */
package app.verify;

import app.errors.CommandReplaceStrategy;

public final class LoadingStateCommand extends viewstate.ViewCommand {

    public final int kind;
    /**
     * Passed unchanged as the single argument of the chosen toggle.
     */
    public final boolean visible;

    public LoadingStateCommand(boolean visible, int kind) {
        // Kind 1 is the skeleton view and kind 2 the dormant-user dialog (OneExecutionStateStrategy); every other
        // value is treated as a loading command.
        super(kind == 1 ? "showSkeletonView" : kind == 2 ? "showUserDormantDialog" : "loadingCommand", kind == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Every case casts to ResetPasswordView and defers to applyToView, so the kind only
        // matters there.
        switch (kind) {
            case 0: applyToView((ResetPasswordView) view); break;
            case 1: applyToView((ResetPasswordView) view); break;
            default: applyToView((ResetPasswordView) view); break;
        }
    }

    public final void applyToView(ResetPasswordView view) {
        // This mapping differs from the constructor's fallback: a kind of 5 registers as
        // loadingCommand with CommandReplaceStrategy, yet here it falls to default and toggles
        // showDormant.
        switch (kind) {
            case 0: view.showLoading(visible); break;
            case 1: view.showSkeleton(visible); break;
            default: view.showDormant(visible); break;
        }
    }

}
