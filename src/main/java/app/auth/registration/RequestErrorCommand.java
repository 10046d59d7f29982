/*
 * Holds an error code and an opcode and, applied to a DialogListener, passes the code to
 * showMessageIndex or showGenericError.
 */
package app.auth.registration;

public final class RequestErrorCommand extends viewstate.ViewCommand {

    public final int errorCode;
    public final int opcode;

    public RequestErrorCommand(int errorCode,int opcode) {
        // Only opcode 1 gets showRequestUnknownError with SkipStrategy, the same name
        // RequestErrorWithCodeCommand gives its opcode 0; every other value gets showRequestError.
        super(opcode != 1 ? "showRequestError" : "showRequestUnknownError",opcode != 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class:moxy.viewstate.strategy.SkipStrategy.class);
        this.errorCode = errorCode;
        this.opcode =opcode;
    }

    @Override
    public void apply(mvp.BaseView view) {
        DialogListener acc =(DialogListener) view;
        switch (opcode){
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
                acc1.showMessageIndex(errorCode);
                return;
            // Any opcode other than 0 lands here, so both 1 and 2 report through showGenericError.
            default:
                acc1.showGenericError(errorCode);
                return;
        }
    }
}
