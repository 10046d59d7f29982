/*
 * View command carrying one of three account states, chosen by mode, which apply forwards to a
 * ViewListener. The constructor hands a tag and a strategy to the base class. apply casts the view
 * and calls dispatchToTarget, which maps mode 0 to showSelfExcluded, mode 1 to showShutdown and
 * any other value to showUserBlocked. ViewEventBroadcaster passes 2, 1 and 0.
 */
package app.ui.commands;

public final class AccountStatusCommand extends viewstate.ViewCommand {
    public final int mode;

    public AccountStatusCommand(int mode) {
        // Only shutdown uses OneExecutionStateStrategy; the two account states use AddToEndSingleTagStrategy.
        super(mode == 1 ? "showTemporalyShutdownActivity" :
                mode == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                mode == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.mode = mode;
    }

    @Override
    public final void apply(mvp.BaseView _view) {
        // All three branches do the same cast and call, so the method is chosen only in
        // dispatchToTarget.
        switch (mode) {
            case 0:
                dispatchToTarget((ViewListener) _view);
                break;
            case 1:
                dispatchToTarget((ViewListener) _view);
                break;
            default:
                dispatchToTarget((ViewListener) _view);
                break;
        }
    }

    public final void dispatchToTarget(ViewListener _view) {
        switch (mode) {
            case 0:
                _view.showSelfExcluded();
                break;
            case 1:
                _view.showShutdown();
                break;
            default:
                _view.showUserBlocked();
                break;
        }
    }


}
