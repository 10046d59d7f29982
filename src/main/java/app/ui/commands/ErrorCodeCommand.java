/*
 * View command holding one int, which apply passes to either showMessageIndex or showGenericError
 * on a ViewListener.
 */
package app.ui.commands;

/**
 * Mode 0 shows an indexed message with AddToEndSingleTagStrategy; every other mode shows a generic error with SkipStrategy.
 */
public final class ErrorCodeCommand extends viewstate.ViewCommand {
    public final int mode;
    public final int errorCode;

    public ErrorCodeCommand(int _errorCode, int mode) {
        // Tag and strategy test whether mode is not 1, while dispatchToTarget tests whether mode
        // is 0. So mode 2 gets tag showRequestError with AddToEndSingleTagStrategy, yet still
        // calls showGenericError.
        super(mode != 1 ? "showRequestError" : "showRequestUnknownError",
                mode != 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);

        this.mode = mode;
        this.errorCode = _errorCode;
    }

    @Override
    public final void apply(mvp.BaseView _view) {
        switch (mode) {
            case 0:
                dispatchToTarget((ViewListener) _view);
                break;
            default:
                dispatchToTarget((ViewListener) _view);
                break;
        }
    }

    public final void dispatchToTarget(ViewListener _view) {
        // ViewEventBroadcaster passes 0 from showMessageIndex and 1 from showGenericError.
        switch (mode) {
            case 0:
                _view.showMessageIndex(errorCode);
                break;
            default:
                _view.showGenericError(errorCode);
                break;
        }
    }
}
