/*
 * Wraps a view call that takes text and a code. Kind 1 replays showPasswordError under the
 * showResetPassword tag with OneExecutionStateStrategy; other kinds replay showErrorDialog under
 * showRequestUnknownError with SkipStrategy.
 */
package app.depositlimit;

public final class StringIntViewCommand extends viewstate.ViewCommand {

    public final int kind;
    public final String text;
    public final int code;

    public StringIntViewCommand(String text, int code, int kind) {
        // The showRequestUnknownError tag is also the one IntViewCommand uses for kind 1.
        super(kind == 1
            ? "showResetPassword"
            : "showRequestUnknownError",
            kind == 1
                ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.text = text;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        mvp.BaseView v = view;
        switch (kind) {
            case 0:
                ((DepositLimitView) v).showErrorDialog(text, code);
                return;
            default:
                ((DepositLimitView) v).showPasswordError(text, code);
        }
    }
}
