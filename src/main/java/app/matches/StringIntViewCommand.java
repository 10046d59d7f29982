/*
 * Passes a message and code to one of two error methods on ViewEventListener. Type 1 is named
 * showResetPassword, runs once through OneExecutionStateStrategy and calls showPasswordError; type
 * 0 is named showRequestUnknownError with SkipStrategy and calls showErrorDialog. Other types keep
 * the type-0 name and strategy but call showPasswordError.
 */
package app.matches;

public final class StringIntViewCommand extends viewstate.ViewCommand {

    public final int type;
    public final String message;
    public final int code;

    public StringIntViewCommand(String message, int code, int type) {
        super(type != 1 ? "showRequestUnknownError" : "showResetPassword", type != 1
                ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.type = type;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        dispatch((ViewEventListener) view);
    }

    public final void dispatch(ViewEventListener viewEventListener) {
        switch(type) {
            case 0:
                viewEventListener.showErrorDialog(message, code);
                break;
            default:
                viewEventListener.showPasswordError(message, code);
                break;
        }
    }
}
