/*
 * Passes a text and an int code to a ProfileEditListener as a view command. Kind 0 calls
 * showErrorDialog and any other kind calls showPasswordError, each with text and code. The
 * constructor names kind 1 showResetPassword and every other kind showRequestUnknownError, and
 * picks the strategy from the same kind.
 */
package account.profile;

public final class ResetPasswordCommand extends viewstate.ViewCommand {
    public final int kind;
    final public int code;
    final public String text;

    /**
     * Arguments are text, code, kind. For example, ("msg", 4, 0) stores kind 0 and later calls
     * showErrorDialog("msg", 4).
     */
    public ResetPasswordCommand(String argument1, int argument2, int command) {
        super(commandName(command),
                commandScreen(command));

        this.kind = command;
        this.text = argument1;
        this.code = argument2;
    }


    /**
     * Kind 0, which applyToView sends to showErrorDialog, takes the default name
     * showRequestUnknownError.
     */
    private static String commandName(int command) {
        switch (command) {
            case 1: {
                return "showResetPassword";
            }
            default: {
                return "showRequestUnknownError";
            }
        }
    }

    /**
     * Strategy follows the command number: 1 uses OneExecutionStateStrategy, anything else uses SkipStrategy.
     */
    private static Class commandScreen(int command) {
        switch (command) {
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
        // Both branches cast to ProfileEditListener the same way, and a view that does not
        // implement it throws ClassCastException.
        switch (kind) {
            case 0: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            default: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
        }
    }

    public void   applyToView(
            ProfileEditListener ext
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
