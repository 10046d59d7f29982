/*
 * Holds an int code and replays it as showMessageIndex for kind 0 or showGenericError for any
 * other kind. The constructor tests kind != 1, while dispatch tests kind == 0. So kind 2, for
 * example, would be tagged showRequestError and still call showGenericError.
 */
package app.elroro.presenter;

public final class ShowErrorCommand
    extends viewstate.ViewCommand {

    public final int code;
    public final int kind;

    public ShowErrorCommand(int code, int kind) {
        // kind 1 is tagged showRequestUnknownError with SkipStrategy; every other kind uses
        // showRequestError with AddToEndSingleTagStrategy.
        super(
            kind != 1
                ? "showRequestError"
                : "showRequestUnknownError",
            kind != 1
                ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
                : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView v) {
        // Both branches cast and dispatch alike, so the kind choice happens only in dispatch.
        switch (this.kind) {
            case 0: {
                this.dispatch((ElroRoContract) v);
                return;
            }
            default: {
                this.dispatch((ElroRoContract) v);
            }
        }
    }

    public final void dispatch(ElroRoContract contract) {
        switch (this.kind) {
            // ElroRoView passes 1 from showGenericError, which lands here.
            default: {
                contract.showGenericError(this.code);
                break;
            }
            case 0: {
                contract.showMessageIndex(this.code);
            }
        }
    }
}
