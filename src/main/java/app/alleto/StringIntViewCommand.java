/*
 * Carries a message and code to showErrorDialog (kind 0, tag "showRequestUnknownError",
 * SkipStrategy) or to showPasswordError (kind 1, tag "showResetPassword",
 * OneExecutionStateStrategy).
 */
package app.alleto;

public final class StringIntViewCommand extends viewstate.ViewCommand<MatchView> {

    public final int kind; // 0=showErrorDialog, 1=showPasswordError
    public final String message;
    public final int code;

    public StringIntViewCommand(String msg, int code, int kind) {
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword",
              kind != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        message = msg;
        this.code = code;
    }

    @Override
    public void apply(MatchView view) {
        // MatchViewBroadcaster builds only kinds 0 and 1; the constructor tests kind != 1 while
        // this line tests kind == 0.
        if (kind == 0) view.showErrorDialog(message, code);
        else view.showPasswordError(message, code);
    }
}
