/*
 * Command for four one-off dialogs on the lucky numbers screen: the proxy builds it with a kind
 * from 0 to 3, and invokeOn later turns that kind back into the matching view call.
 */
package app.luckynumbers;

/**
 * Kind sets both the command name and its strategy class. Kind 2 (shutdown) alone uses OneExecutionStateStrategy.
 */
public final class DialogEvent extends viewstate.ViewCommand {
    public final int kind;

    /**
     * Kind 0 and any value outside 1 to 3 fall through to the geolocation name and
     * AddToEndStrategy.
     */
    public DialogEvent(int kind) {
        super(kind == 1 ? "showSelfExcludedErr" :
                kind == 2 ? "showTemporalyShutdownActivity" :
                        kind == 3 ? "showUserBlockedErr" :
                                "showGeolocationErrorDialog",
                kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                        : moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Every branch does the same thing, and the cast throws ClassCastException if the view is
        // not a LuckyNumbersView.
        switch (kind) {
            case 0:
                invokeOn((LuckyNumbersView) view);
                break;
            case 1:
                invokeOn((LuckyNumbersView) view);
                break;
            case 2:
                invokeOn((LuckyNumbersView) view);
                break;
            default:
                invokeOn((LuckyNumbersView) view);
        }
    }

    public final void invokeOn(LuckyNumbersView view) {
        // Kind 3 and every unmatched value reach showUserBlocked, so the proxy's DialogEvent(3)
        // ends up in the default branch.
        switch (kind) {
            case 0:
                view.showGeolocationError();
                break;
            case 1:
                view.showSelfExcluded();
                break;
            case 2:
                view.showShutdown();
                break;
            default:
                view.showUserBlocked();
        }
    }
}
