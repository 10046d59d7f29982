/*
 * Command for the two request error calls, where errorCode holds either a message index or an
 * error code depending on kind.
 */
package app.luckynumbers;

public final class RequestErrorEvent extends viewstate.ViewCommand {
    public final int kind;
    public final int errorCode;

    public RequestErrorEvent(int errorCode, int kind) {
        // Kind 1 uses the unknown-error name and SkipStrategy. Every other kind uses showRequestError
        // and AddToEndStrategy.
        super(kind != 1 ? "showRequestError" :
                        "showRequestUnknownError",
                kind != 1 ? moxy.viewstate.strategy.AddToEndStrategy.class
                        : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.errorCode = errorCode;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0:
                invokeOn((LuckyNumbersView) view);
                break;
            default:
                invokeOn((LuckyNumbersView) view);
        }
    }

    public final void invokeOn(LuckyNumbersView view) {
        // Kind 0 calls showMessageIndex and every other kind calls showGenericError, both with
        // errorCode, and the proxy passes 0 and 1.
        switch (kind) {
            case 0:
                view.showMessageIndex(errorCode);
                break;
            default:
                view.showGenericError(errorCode);
        }
    }
}
