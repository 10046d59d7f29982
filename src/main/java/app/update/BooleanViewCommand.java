/*
 * Wraps one boolean-argument UpdateView call as a command object that can be kept and replayed.
 * The kind field picks the tag and strategy passed to the superclass and also the view method that
 * applyTo calls, so the two switches must stay in step; the dispatcher builds kinds 0 to 4.
 */
package app.update;

import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends viewstate.ViewCommand {
    public final int kind;
    public final boolean flag;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0:
                applyTo((UpdateView) view);
                break;
            case 1:
                applyTo((UpdateView) view);
                break;
            case 2:
                applyTo((UpdateView) view);
                break;
            case 3:
                applyTo((UpdateView) view);
                break;
            default:
                applyTo((UpdateView) view);
                break;
        }
    }

    public final void applyTo(UpdateView view) {
        switch (kind) {
            case 0:
                view.showForceUpdateDialog(flag);
                break;
            case 1:
                view.showLoading(flag);
                break;
            case 2:
                view.showOptionalUpdateDialog(flag);
                break;
            case 3:
                view.showSkeleton(flag);
                break;
            default:
                view.showDormant(flag);
                break;
        }
    }

    public BooleanViewCommand(boolean flag, int kind) {
        // Kind 1 gets CommandReplaceStrategy, kind 4 OneExecutionStateStrategy, and kinds 0, 2 and
        // 3 AddToEndSingleTagStrategy. For example, kind 3 is tagged "showSkeletonView" and
        // matches the showSkeleton branch; kind 0 takes the final tag.
        super(kind == 1 ? "loadingCommand" : kind == 2 ? "showOptionalUpdateDialog" : kind == 3 ? "showSkeletonView" : kind == 4 ? "showUserDormantDialog" : "showForceUpdateDialog", kind == 1 ? CommandReplaceStrategy.class : kind == 4 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.flag = flag;
    }
}
