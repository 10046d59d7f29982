/*
 * Command holding a boolean flag and a type that chooses one of four CommandView calls, with a tag
 * and replay strategy per type, and replaying that call with the stored flag.
 */
package presentation;

import mvp.BaseView;
import app.errors.CommandReplaceStrategy;

public final class ShowDialogCommand extends viewstate.ViewCommand {

    /**
     * Stored at construction and passed unchanged to the view method dispatch selects; e.g. new
     * ShowDialogCommand(true, 2) replays showSkeleton(true) under tag "showSkeletonView".
     */
    public final boolean isLoading;
    // Selects the tag, the strategy and the view method this command replays
    public final int type;

    public ShowDialogCommand(boolean isLoading, int type) {
        // The tag and strategy must match the type that dispatch uses, e.g. type 1 gives
        // "loadingCommand" with CommandReplaceStrategy, while types 0 and 3 share the OneExecutionStateStrategy
        // strategy.
        super(type == 1 ? "loadingCommand" :
                type == 2 ? "showSkeletonView" :
                        type == 3 ? "showUserDormantDialog" :
                                "showCancelWithdrawMessage",
                type == 1 ?
                        CommandReplaceStrategy.class :
                        type == 2 ?
                                moxy.viewstate.strategy.AddToEndSingleTagStrategy.class :
                                moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.isLoading = isLoading;
        this.type = type;
    }

    /**
     * Every branch casts to CommandView and calls dispatch, so this switch itself selects nothing.
     */
    @Override
    public final void apply(BaseView baseView) {
        switch (type) {
            case 0:
                dispatch((CommandView) baseView);
                break;
            case 1:
                dispatch((CommandView) baseView);
                break;
            case 2:
                dispatch((CommandView) baseView);
                break;
            default:
                dispatch((CommandView) baseView);
                break;
        }
    }

    /**
     * Type 0 shows the cancel-withdraw message, 1 loading, 2 the skeleton; 3 and any other value
     * fall to showDormant.
     */
    public final void dispatch(CommandView baseView) {
        switch (type) {
            case 0:
                baseView.showCancelWithdrawMessage(isLoading);
                break;
            case 1:
                baseView.showLoading(isLoading);
                break;
            case 2:
                baseView.showSkeleton(isLoading);
                break;
            default:
                baseView.showDormant(isLoading);
                break;
        }
    }
}
