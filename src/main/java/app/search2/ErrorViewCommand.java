/*
 * Wraps one of four Listener calls as a Moxy view command, with commandType choosing the call, the
 * command tag and the strategy; apply casts the view and passes it to dispatchToView, which makes
 * the call.
 */
package app.search2;

public final class ErrorViewCommand extends viewstate.ViewCommand {
    public final int commandType;

    public ErrorViewCommand(int commandType) {
        // Only type 2 uses OneExecutionStateStrategy, so it runs once and is not replayed to a
        // view attached later. Values outside 1 to 3 get the "clearSportsList" tag.
        super(
                commandType == 1 ? "showSelfExcludedErr" : (commandType == 2
                        ? "showTemporalyShutdownActivity" : (commandType == 3
                        ? "showUserBlockedErr" : "clearSportsList")),
                commandType == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndStrategy.class);
        this.commandType = commandType;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (commandType) {
            case 0:
                dispatchToView((Listener) view);
                return;
            case 1:
                dispatchToView((Listener) view);
                return;
            case 2:
                dispatchToView((Listener) view);
                return;
            default:
                dispatchToView((Listener) view);
        }
    }

    /**
     * Type 0 calls onClosed, and any value above 2, or below 0, falls through to showUserBlocked.
     */
    public final void dispatchToView(Listener listener) {
        switch (commandType) {
            case 0:
                listener.onClosed();
                return;
            case 1:
                listener.showSelfExcluded();
                return;
            case 2:
                listener.showShutdown();
                return;
            default:
                listener.showUserBlocked();
        }
    }
}
