/*
 * Wraps one int-argument UpdateView call as a command object: kind 0 carries a download
 * percentage, kind 1 a message index, and any other kind a generic error code.
 */
package app.update;

public final class IntViewCommand extends viewstate.ViewCommand {
    public final int kind;
    public final int value;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0:
                applyTo((UpdateView) view);
                break;
            case 1:
                applyTo((UpdateView) view);
                break;
            default:
                applyTo((UpdateView) view);
                break;
        }
    }

    public final void applyTo(UpdateView view) {
        switch (kind) {
            case 0:
                view.setDownloadProgressPercentage(value);
                break;
            case 1:
                view.showMessageIndex(value);
                break;
            default:
                view.showGenericError(value);
                break;
        }
    }

    public IntViewCommand(int value, int kind) {
        // Kind 0 is tagged "setDownloadProgressPercentage" with OneExecutionStateStrategy. Kind 1
        // is tagged "showRequestError" with AddToEndSingleTagStrategy, and kind 2
        // "showRequestUnknownError" with SkipStrategy. Keep these in step with applyTo.
        super(kind == 1 ? "showRequestError" : kind == 2 ? "showRequestUnknownError" : "setDownloadProgressPercentage", kind == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : kind == 2 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.value = value;
    }
}
