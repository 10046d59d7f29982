/*
 * Replayable record of a self-excluded, temporary-shutdown or blocked-user screen on a
 * CalrotroView, carrying only kind. Kind 0 means self-excluded, 1 shutdown and 2 blocked; that
 * number picks the tag and strategy here and the view method in dispatch.
 */
package registration.view;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class ShutdownStateCommand extends ViewCommand {

    // selects the tag, the strategy and the view method that is replayed
    public final int kind;




    public ShutdownStateCommand(final int kind) {
        // Kind 1 alone gets ActivityScreen; any kind other than 1 or 2 is tagged
        // showSelfExcludedErr.
        super(kind == 1? "showTemporalyShutdownActivity": kind == 2? "showUserBlockedErr":
                        "showSelfExcludedErr",
                kind == 1? ActivityScreen.class: ErrorScreen.class);
        this.kind = kind;
    }


    @Override
    public void apply(final BaseView view) {
        switch (this.kind) {
        case 0:
            dispatch((CalrotroView) view);
            break;
        case 1:
            dispatch((CalrotroView) view);
            break;
        default:
            dispatch((CalrotroView) view);
        }
    }

    public void dispatch(final CalrotroView view) {
        switch (this.kind) {
        case 0:
            view.showSelfExcluded();
            break;
        case 1:
            view.showShutdown();
            break;
        // Kind 2 ends here, as does any value other than 0 or 1.
        default:
            view.showUserBlocked();
        }
    }

}
