/*
 * View command that replays one of three boolean view calls with the stored flag. The constructor
 * picks its tag and strategy from kind, and apply casts the view to ElroRoContract. dispatch then
 * calls showLoading for kind 0, showSkeleton for kind 1 and showDormant for any other value.
 */
package app.elroro.presenter;

import app.errors.CommandReplaceStrategy;

public final class SetFlagCommand
    extends viewstate.ViewCommand {

    public final boolean flag;
    public final int kind;

    /**
     * kind 1 is tagged showSkeletonView with AddToEndSingleTagStrategy, kind 2 showUserDormantDialog with OneExecutionStateStrategy, any
     * other value loadingCommand with CommandReplaceStrategy.
     */
    public SetFlagCommand(boolean flag, int kind) {
        super(
            kind == 1
                ? "showSkeletonView"
                : kind == 2
                    ? "showUserDormantDialog"
                    : "loadingCommand",
            kind == 1
                ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
                : kind == 2
                    ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                    : CommandReplaceStrategy.class);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void apply(mvp.BaseView v) {
        // All three branches are the same, so every kind just casts and dispatches. A view that is
        // not an ElroRoContract throws ClassCastException.
        switch (this.kind) {
            default: {
                this.dispatch((ElroRoContract) v);
                break;
            }
            case 0: {
                this.dispatch((ElroRoContract) v);
                break;
            }
            case 1: {
                this.dispatch((ElroRoContract) v);
            }
        }
    }

    public final void dispatch(ElroRoContract contract) {
        switch (this.kind) {
            // Any kind other than 0 or 1 ends here. ElroRoView passes 2 from showDormant.
            default: {
                contract.showDormant(this.flag);
                break;
            }
            case 0: {
                contract.showLoading(this.flag);
                break;
            }
            case 1: {
                contract.showSkeleton(this.flag);
            }
        }
    }
}
