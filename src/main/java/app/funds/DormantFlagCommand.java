/*
 * A queued view command that replays a boolean toggle on a PaymentListener: type 0 calls
 * showLoading, 1 calls showSkeletonView, and any other value calls showUserDormantDialog, each
 * with the stored flag. The constructor picks the tag and strategy class from type. For example,
 * type 0 is tagged loadingCommand with CommandReplaceStrategy, type 1 uses ErrorScreen, and type 2
 * uses ActivityScreen.
 */
package app.funds;

import app.errors.CommandReplaceStrategy;
import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class DormantFlagCommand extends ViewCommand {
    public final boolean flag;
    public final int type;

    public DormantFlagCommand(boolean flag, int type) {
        super(
                type == 1
                        ? "showSkeletonView"
                        : type == 2
                        ? "showUserDormantDialog"
                        : "loadingCommand",
                type == 1
                        ? ErrorScreen.class
                        : type == 2
                        ? ActivityScreen.class
                        : CommandReplaceStrategy.class
        );
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void apply(BaseView view) {
        // All branches cast to PaymentListener the same way, so a view of another type fails with
        // ClassCastException.
        switch (type){
            case 0:
                invoke((PaymentListener) view);
                return;
            case 1:
                invoke((PaymentListener) view);
                return;
            default:
                invoke((PaymentListener) view);
        }
    }

    public final void invoke(PaymentListener view){
        switch (type){
            case 0:
                view.showLoading(flag);
                return;
            case 1:
                view.showSkeletonView(flag);
                return;
            default:
                view.showUserDormantDialog(flag);
        }
    }
}
