/*
 * Command that records which blocked-state call a CommandView received and replays it on a view:
 * type 0 self-excluded, 1 shutdown, 2 user blocked.
 */
package presentation;

import mvp.BaseView;

public final class ShowBlockedStateCommand extends viewstate.ViewCommand {

    // Selects the tag, the strategy and the view method this command replays
    public final int type;

    public ShowBlockedStateCommand(int type) {
        // Types 0 and 2 share strategy AddToEndSingleTagStrategy but differ by tag; only type 1 uses OneExecutionStateStrategy.
        super(type == 1 ?
                "showTemporalyShutdownActivity" :
                type == 2 ?
                        "showUserBlockedErr" :
                        "showSelfExcludedErr",
                type == 1 ?
                        moxy.viewstate.strategy.OneExecutionStateStrategy.class :
                        moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
    }


    /**
     * All branches do the same thing; each casts the view to CommandView, so a view of another
     * type throws ClassCastException.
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
            default:
                dispatch((CommandView) baseView);
                break;
        }
    }

    /**
     * Type 0 calls showSelfExcluded and 1 calls showShutdown; 2 and any other value fall to
     * showUserBlocked, so new ShowBlockedStateCommand(2) replays showUserBlocked.
     */
    public final void dispatch(CommandView view) {
        switch (type) {
            case 0:
                view.showSelfExcluded();
                break;
            case 1:
                view.showShutdown();
                break;
            default:
                view.showUserBlocked();
                break;
        }
    }
}
