/*
 * Carries two visibility flags and a ticket id to a view. The three-argument constructor targets
 * HistoryView.onFilterChanged, and the four-argument one targets a JalveDorView warning. Both keep
 * only the newest command under their tag, and apply picks the view interface by the fixed type.
 */
package app.dravenor;

import app.obnetro.JalveDorView;
import app.obnetro.BroadcastView;

public final class ShareButtonsViewCommand extends viewstate.ViewCommand {

    public final boolean showShare;
    public final boolean showRebet;
    public final String ticketId;

    public ShareButtonsViewCommand(boolean showShare, boolean showRebet, String ticketId) {
        super("showShareOrRebetButtons", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = 0;
        this.showShare = showShare;
        this.showRebet = showRebet;
        this.ticketId = ticketId;
    }

    /**
     * Only this constructor sets type 1, which sends the flags to a JalveDorView warning;
     * commonView is not stored.
     */
    public ShareButtonsViewCommand(BroadcastView commonView, boolean showShare, boolean showRebet, String ticketId) {
        super("showCommonTopErrWarnMsg", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = 1;
        this.showShare = showShare;
        this.showRebet = showRebet;
        this.ticketId = ticketId;
    }

    public final int type;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (type) {
            case 0:
                ((HistoryView) view).onFilterChanged(showShare, showRebet, ticketId);
                break;
            // apply casts the view to JalveDorView here, so a type 1 command needs a view that
            // implements it.
            default:
                ((JalveDorView) view).showWarning(showShare, showRebet, ticketId);
                break;

        }
    }
}
