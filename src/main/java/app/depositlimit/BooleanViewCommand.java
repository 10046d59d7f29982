/*
 * Wraps one boolean view call as a command that can be applied again: the broadcaster picks a
 * kind, the constructor turns it into a tag and a strategy class for the base command, and apply
 * calls the matching DepositLimitView method with the stored flag.
 */
package app.depositlimit;

import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends viewstate.ViewCommand {

    public final int kind;
    public final boolean flag;

    public BooleanViewCommand(boolean flag, int kind) {
        // Kind 1 gets CommandReplaceStrategy and kind 3 gets OneExecutionStateStrategy. Kinds 0
        // and 2 fall through to AddToEndSingleTagStrategy, each with its own tag.
        super(kind == 1
            ? "loadingCommand"
            : kind == 2
                ? "showSkeletonView"
                : kind == 3
                    ? "showUserDormantDialog"
                    : "closeWithoutSavingDialog",
            kind == 1
                ? CommandReplaceStrategy.class
                : kind == 3
                    ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                    : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        mvp.BaseView v = view;
        switch (kind) {
            case 0:
                ((DepositLimitView) v).showCloseWithoutSavingDialog(flag);
                return;
            case 1:
                ((DepositLimitView) v).showLoading(flag);
                return;
            case 2:
                ((DepositLimitView) v).showSkeleton(flag);
                return;
            default:
                ((DepositLimitView) v).showDormant(flag);
        }
    }
}
