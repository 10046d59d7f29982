/*
 * Passes a text and an int code to a ProfileFormListener as a view command. Kind 0 calls
 * showErrorDialog and any other kind calls showPasswordError, both with text and code. The
 * constructor gives kind 1 the reset-password name with OneExecutionStateStrategy, and every other
 * kind the unknown-error name with SkipStrategy.
 */
package account.profile;

public final class RequestErrorWithDataCommand extends viewstate.ViewCommand {
    public final int kind;
    final public int code;
    final public String text;

    /**
     * Arguments are text, code, kind in that order. For example, ("msg", 4, 1) stores kind 1 and
     * later calls showPasswordError("msg", 4).
     */
    public RequestErrorWithDataCommand(String argument1, int argument2, int command) {
        super(commandName(command),
                commandScreen(command));

        this.kind = command;
        this.text = argument1;
        this.code = argument2;
    }


    private static String commandName(int command) {
        switch (command) {
            // Kind 0, which applyToView sends to showErrorDialog, gets the default unknown-error
            // name here.
            case 1: {
                return "showResetPassword";
            }
            default: {
                return "showRequestUnknownError";
            }
        }
    }

    private static Class commandScreen(int command) {
        switch (command) {
            // Command 1 uses OneExecutionStateStrategy; all others use SkipStrategy.
            case 1: {
                return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
            }
            default: {
                return moxy.viewstate.strategy.SkipStrategy.class;
            }
        }
    }

    @Override
    public void   apply(
            mvp.BaseView baseView
    ) {
        // Every kind goes through the same cast, so only applyToView separates them.
        switch (kind) {
            case 0: {
                applyToView((ProfileFormListener) baseView);
                break;
            }
            default: {
                applyToView((ProfileFormListener) baseView);
                break;
            }
        }
    }

    public void   applyToView(
            ProfileFormListener ext
    ) {
        switch (kind) {
            case 0: {
                ext.showErrorDialog(text, code);
                break;
            }
            default: {
                ext.showPasswordError(text, code);
                break;
            }
        }
    }

    
}
