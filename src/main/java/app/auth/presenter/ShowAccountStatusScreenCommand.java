/*
 * Replays one of three account-status calls on an AuthScreen, chosen by mode: 0 is self-excluded,
 * 1 is shutdown, and any other value is blocked. The constructor turns the same mode into the tag
 * and strategy used by the view state.
 */
package app.auth.presenter;

public class ShowAccountStatusScreenCommand extends viewstate.ViewCommand {
    public final int mode;

    public ShowAccountStatusScreenCommand(int mode) {
        // Shutdown alone uses OneExecutionStateStrategy; the other two statuses share AddToEndSingleTagStrategy.
        super(mode == 1 ? "showTemporalyShutdownActivity" : mode == 2 ? "showUserBlockedErr" : "showSelfExcludedErr", mode == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = mode;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        // All three branches cast and call the same way, so mode matters only inside call. A
        // baseView that is not an AuthScreen throws ClassCastException.
        switch (mode) {
            case 0:
                call((AuthScreen) baseView);
                break;
            case 1:
                call((AuthScreen) baseView);
                break;
            default:
                call((AuthScreen) baseView);
                break;
        }
    }

    public void call(AuthScreen view) {
        switch (mode) {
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
