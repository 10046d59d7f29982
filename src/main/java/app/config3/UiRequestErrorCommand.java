/*
 * Delivers a numeric code to an AppConfigListener as either showMessageIndex or showGenericError.
 */
package app.config3;

public final class UiRequestErrorCommand extends viewstate.ViewCommand {    public final int kind;

    public final int errorCode;
    // kind 0 delivers showMessageIndex, any other kind delivers showGenericError
    public UiRequestErrorCommand(int _errorCode, int kind) {
        // Tag and strategy depend on kind 1, while delivery depends on kind 0. Kind 1 gets
        // "showRequestUnknownError" with SkipStrategy, and every other kind gets
        // "showRequestError" with AddToEndSingleTagStrategy. So kind 2 is tagged like kind 0 yet
        // delivered as showGenericError.
        super(kind == 1 ? "showRequestUnknownError" : "showRequestError",
            kind == 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = kind;
        this.errorCode = _errorCode;
    }

    @Override
    public final void apply(mvp.BaseView view_) {
        switch (this.kind) {
            case 0:
                deliver((AppConfigListener) view_);
                return;
            default:
                deliver((AppConfigListener) view_);
                return;
        }
    }

    public final void deliver(AppConfigListener delegate_) {
        switch (this.kind) {
            case 0:
                delegate_.showMessageIndex(this.errorCode);
                return;
            default:
                delegate_.showGenericError(this.errorCode);
                return;
        }
    }
}
