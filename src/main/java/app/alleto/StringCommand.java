/*
 * Wraps a text-carrying view call as a command whose kind picks both its tag and, in dispatch, the
 * JalveDorView method.
 */
package app.alleto;

/**
 * Replayable command carrying text. Kind 1 opens the help dialog; any other kind logs the error.
 * Both use strategy OneExecutionStateStrategy.
 */
public final class StringCommand extends viewstate.ViewCommand {
    public final int kind;
    public final String text;

    /**
     * Kind 1 takes the tag "openHelpDialog"; any other kind takes "handleErrForLiveChatButton".
     */
    public StringCommand(String string, int kind) {
        super(kind != 1 ? "handleErrForLiveChatButton" : "openHelpDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.text = string;
    }

    /**
     * Both branches cast to JalveDorView and delegate to dispatch in the same way.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        JalveDorView jalveDorView;
        switch (this.kind) {
            case 0: {
                jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            default: {
                jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
        }
    }

    /**
     * Kind 0 calls logError and any other kind calls openHelpDialog. ViewDispatcher uses 0 for
     * logError and 1 for openHelpDialog, so each command repeats the call that built it.
     */
    public final void dispatch(JalveDorView jalveDorView) {
        switch (this.kind) {
            case 0: {
                jalveDorView.logError(text);
                break;
            }default: {
                jalveDorView.openHelpDialog(text);
                break;
            }
        }
    }
}
