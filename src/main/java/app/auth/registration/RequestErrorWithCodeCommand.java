/*
 * Carries a message, an integer code and an opcode; applied to a DialogListener it forwards
 * message and code, in that order, to showErrorDialog or showPasswordError.
 */
package app.auth.registration;

public final class RequestErrorWithCodeCommand extends viewstate.ViewCommand {

    public final String message;
    public final int code;
    public final int opcode;
    public RequestErrorWithCodeCommand(String message,int code,int opcode) {
        // Example: opcode 0 gives "showRequestUnknownError" with SkipStrategy, and opcode 1 gives
        // "showResetPassword" with OneExecutionStateStrategy.
        super(opcode != 1 ? "showRequestUnknownError":"showResetPassword",opcode != 1 ? moxy.viewstate.strategy.SkipStrategy.class:moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.opcode=opcode;
        this.message = message;
        this.code = code;
    }
    @Override
    public void apply(mvp.BaseView view) {
        // Both branches make the same call, so the result rests entirely on the switch in
        // applyToListener.
        DialogListener acc =(DialogListener) view;
        switch (this.opcode){
            case 0:
                applyToListener(acc);
                return;
            default:
                applyToListener(acc);
                return;

        }
    }

    public void applyToListener(DialogListener acc1) {
        switch(opcode){
            case 0:
                acc1.showErrorDialog(this.message,this.code);
                return;
            // Every opcode except 0 reaches showPasswordError, so 2 behaves exactly as 1 does
            // here.
            default:
                acc1.showPasswordError(this.message,this.code);
                return;

        }
    }
}
