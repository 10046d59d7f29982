/*
 * Replays an error call with an integer code on an AuthScreen: mode 0 calls showErrorCode, mode 1
 * calls showMessageIndex, and any other value calls showGenericError.
 */
package app.auth.presenter;

public class ShowRequestErrorScreenCommand extends viewstate.ViewCommand {
    public final int mode, code;

    /**
     * The parameters come code first, then mode, and AuthScreenNotifier passes them as
     * (message_id, mode). Trace: mode 0 gets the "showPwdError" tag with the single-tag strategy
     * and later calls showErrorCode(code).
     */
    public ShowRequestErrorScreenCommand(int code, int mode) {
        // Mode 2 alone gets SkipStrategy, and any mode not 1 or 2 is tagged "showPwdError".
        super(mode == 1 ? "showRequestError" : mode == 2 ? "showRequestUnknownError" : "showPwdError", mode == 2 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = mode;
        this.code = code;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        // Every branch does the same cast, so mode selects the target only inside call.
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
                view.showErrorCode(code);
                break;
            case 1:
                view.showMessageIndex(code);
                break;
            default:
                view.showGenericError(code);
                break;
        }
    }
}
