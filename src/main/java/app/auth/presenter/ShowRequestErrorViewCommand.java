/*
 * Replays an error that carries a code on an AuthView: mode 0 calls showMessageIndex and any other
 * mode calls showGenericError; AuthViewNotifier passes 0 and 1.
 */
package app.auth.presenter;

public class ShowRequestErrorViewCommand extends viewstate.ViewCommand {
    public final int mode, code;

    public ShowRequestErrorViewCommand(int code, int mode) {
        // Only mode 1 gets the "showRequestUnknownError" tag and SkipStrategy; every other mode shares
        // the AddToEndSingleTagStrategy path.
        super(mode == 1 ? "showRequestUnknownError" : "showRequestError", mode == 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = mode;
        this.code = code;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        switch (mode) {
            case 0:
                call((AuthView) baseView);
                break;
            default:
                call((AuthView) baseView);
                break;
        }
    }

    /**
     * Trace: code 7 with mode 0 is tagged "showRequestError" and calls showMessageIndex(7), while
     * mode 1 calls showGenericError(7). Mode 2 also takes the default branch here, but under the
     * "showRequestError" tag.
     */
    public void call(AuthView view) {
        switch (mode) {
            case 0:
                view.showMessageIndex(code);
                break;
            default:
                view.showGenericError(code);
                break;
        }
    }
}
