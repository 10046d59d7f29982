/*
 * Holds a string and an int code and replays them as showErrorDialog for kind 0 or
 * showPasswordError for any other kind. The constructor's kind != 1 test picks the tag and
 * strategy.
 */
package app.elroro.presenter;

public final class ShowResetCommand
    extends viewstate.ViewCommand {

    /**
     * Holds whatever text the caller passes; ElroRoView passes its err argument.
     */
    public final String email;
    public final int code;
    public final int kind;

    public ShowResetCommand(String email, int code, int kind) {
        // kind 1 is tagged showResetPassword with OneExecutionStateStrategy; every other kind uses
        // showRequestUnknownError with SkipStrategy.
        super(
            kind != 1
                ? "showRequestUnknownError"
                : "showResetPassword",
            kind != 1
                ? moxy.viewstate.strategy.SkipStrategy.class
                : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.email = email;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView v) {
        // Both branches cast the view to ElroRoContract and dispatch. A view of another type
        // throws ClassCastException.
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

    /**
     * ElroRoView uses only kinds 0 and 1. A kind of 2 would get the showRequestUnknownError tag
     * with SkipStrategy and still call showPasswordError.
     */
    public final void dispatch(ElroRoContract contract) {
        switch (this.kind) {
            default: {
                contract.showPasswordError(this.email, this.code);
                break;
            }
            case 0: {
                contract.showErrorDialog(this.email, this.code);
            }
        }
    }
}
