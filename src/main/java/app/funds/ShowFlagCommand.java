/*
 * MessageView counterpart of the flag command: type 0 replays showLoading(flag), 1 replays
 * showSkeletonView(flag), and any other value replays showUserDormantDialog(flag). Type 0 is
 * tagged loadingCommand with CommandReplaceStrategy, type 1 uses ProviderP, and type 2 uses
 * ActivityScreen.
 */
package app.funds;

import app.errors.CommandReplaceStrategy;
import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ProviderP;

public final class ShowFlagCommand extends ViewCommand {
    public final boolean flag;
    public final int type;

    /**
     * ViewBroadcaster passes 0 from showLoading, 1 from showSkeletonView and 2 from
     * showUserDormantDialog. For example, showLoading(true) stores flag true with type 0.
     */
    public ShowFlagCommand(boolean flag, int type) {
        super(
                type == 1
                        ? "showSkeletonView"
                        : type == 2
                        ? "showUserDormantDialog"
                        : "loadingCommand",
                type == 1
                        ? ProviderP.class
                        : type == 2
                        ? ActivityScreen.class
                        : CommandReplaceStrategy.class
        );
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void apply(BaseView view) {
        // Each branch casts the view to MessageView.
        switch (type){
            case 0:
                invoke((MessageView) view);
                return;
            case 1:
                invoke((MessageView) view);
                return;
            default:
                invoke((MessageView) view);
        }
    }

    public final void invoke(MessageView view){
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
