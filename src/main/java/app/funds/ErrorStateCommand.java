/*
 * MessageView counterpart of the account-state command: type 0 replays showSelfExcludedErr, 1
 * replays showTemporalyShutdownActivity, and any other value replays showUserBlockedErr. Type 1
 * uses ActivityScreen, and every other type uses ProviderP.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ProviderP;

public final class ErrorStateCommand extends ViewCommand {
    public final int type;

    /**
     * ViewBroadcaster passes 0, 1 and 2 for self-excluded, shutdown and blocked. Each of these
     * matches both the tag chosen here and the branch taken in invoke.
     */
    public ErrorStateCommand(int type) {
        super(
                type == 1
                        ? "showTemporalyShutdownActivity"
                        : type == 2
                        ? "showUserBlockedErr"
                        : "showSelfExcludedErr",
                type == 1
                        ? ActivityScreen.class
                        : ProviderP.class
        );
        this.type = type;
    }

    @Override
    public final void apply(BaseView view) {
        // Each branch requires the view to be a MessageView.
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
                view.showSelfExcludedErr();
                return;
            case 1:
                view.showTemporalyShutdownActivity();
                return;
            default:
                view.showUserBlockedErr();
        }
    }
}
