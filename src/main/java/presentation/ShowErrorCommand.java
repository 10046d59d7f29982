package presentation;

import mvp.BaseView;

/**
 * Replays an error call; type 0 shows a message index, any other type shows the generic error.
 */
public final class ShowErrorCommand extends viewstate.ViewCommand {

    public final int errorCodeIndex;
    // Selects the tag, the strategy and the view method this command replays
    public final int type;

    public ShowErrorCommand(int errorCodeIndex, int type) {
        // Type 1 is tagged as the unknown error with strategy SkipStrategy, and every other type is
        // tagged as the request error with AddToEndSingleTagStrategy.
        super(type == 1 ? "showRequestUnknownError" : "showRequestError",
                type == 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.errorCodeIndex = errorCodeIndex;
        this.type = type;
    }

    @Override
    public final void apply(BaseView baseView) {
        switch (type) {
            case 0:
                dispatch((CommandView) baseView);
                break;
            default:
                dispatch((CommandView) baseView);
                break;
        }
    }

    public final void dispatch(CommandView baseView) {
        switch (type) {
            case 0:
                baseView.showMessageIndex(errorCodeIndex);
                break;
            default:
                baseView.showGenericError(errorCodeIndex);
                break;
        }
    }
}
