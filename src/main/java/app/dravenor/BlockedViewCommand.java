/*
 * Carries one of three blocking notices to a HistoryView as a Moxy view command. The type code
 * picks the tag and strategy in the constructor and the view method in apply.
 */
package app.dravenor;

public final class BlockedViewCommand extends viewstate.ViewCommand {

    public BlockedViewCommand(int type) {
        // Type 1 runs once and is not replayed. Types 0 and 2 keep only their newest queued entry.
        super(type == 1 ? "showTemporalyShutdownActivity" : type == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                type == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
    }

    public final int type;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (type) {
            case 0:
                ((HistoryView) view).showSelfExcludedErr();
                break;
            case 1:
                ((HistoryView) view).showTemporalyShutdownActivity();
                break;
            default:
                ((HistoryView) view).showUserBlockedErr();
                break;

        }
    }
}
