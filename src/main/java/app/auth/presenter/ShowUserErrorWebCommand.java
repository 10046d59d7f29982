/*
 * Replays a call that carries a code on a UiListener: mode 0 calls showMessageIndex, mode 1 calls
 * showGenericError, and any other value calls showProgress with the code.
 */
package app.auth.presenter;

public class ShowUserErrorWebCommand extends viewstate.ViewCommand {
    public final int mode, code;

    public ShowUserErrorWebCommand(int code, int mode) {
        // Only mode 2 is tagged "showUsrError"; modes outside 1 and 2 get "showRequestError" and
        // AddToEndSingleTagStrategy.
        super(mode == 1 ? "showRequestUnknownError" : mode == 2 ? "showUsrError" : "showRequestError", mode == 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = mode;
        this.code = code;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        // All branches cast identically; a view that is not a UiListener throws
        // ClassCastException.
        switch (mode) {
            case 0:
                call((UiListener) baseView);
                break;
            case 1:
                call((UiListener) baseView);
                break;
            default:
                call((UiListener) baseView);
                break;
        }
    }

    /**
     * Tag and target come from separate switches. Mode 3 takes the "showRequestError" tag like
     * mode 0 but falls into the default branch and calls showProgress(code), while mode 2 calls
     * showProgress under "showUsrError".
     */
    public void call(UiListener view) {
        switch (mode) {
            case 0:
                view.showMessageIndex(code);
                break;
            case 1:
                view.showGenericError(code);
                break;
            default:
                view.showProgress(code);
                break;
        }
    }
}
