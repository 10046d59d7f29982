/*
 * Delivers an int message or error id to a ProfileFormListener as a view command. Kind 0 calls
 * showMessageIndex with the value, and any other kind calls showGenericError. The constructor
 * gives kind 1 the unknown-error name with SkipStrategy, and every other kind the request-error
 * name with AddToEndSingleTagStrategy.
 */
package account.profile;

public final class RequestErrorCommand extends viewstate.ViewCommand {
    public final int kind;
    public final int value;

    /**
     * Value comes first and kind second: (7, 1) stores kind 1 and later calls showGenericError(7).
     */
    public RequestErrorCommand(int argument, int command) {
        super(commandName(command),
                commandScreen(command));

        this.kind = command;
        this.value = argument;
    }


    private static String commandName(int command) {
        switch (command) {
            // Only command 1 is named "showRequestUnknownError" and uses SkipStrategy; every other
            // value, 0 included, gets the default.
            case 1: {
                return "showRequestUnknownError";
            }
            default: {
                return "showRequestError";
            }
        }
    }

    private static Class commandScreen(int command) {
        switch (command) {
            case 1: {
                return moxy.viewstate.strategy.SkipStrategy.class;
            }
            default: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
        }
    }

    @Override
    public void   apply(
            mvp.BaseView baseView
    ) {
        // Both branches cast and delegate alike, so a view that does not implement
        // ProfileFormListener throws ClassCastException.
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
        // A kind of 2 or above also reaches showGenericError, but it keeps the request-error name
        // and strategy from the constructor.
        switch (kind) {
            case 0: {
                ext.showMessageIndex(value);
                break;
            }
            default: {
                ext.showGenericError(value);
                break;
            }
        }
    }

    
}
