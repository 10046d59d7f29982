/*
 * Wraps a view call carrying text and an int code as a command; the kind fixes the tag, the
 * strategy and, in dispatch, the JalveDorView method.
 */
package app.alleto;

/**
 * Replayable command carrying text and a code. Kind 1 shows the password error with OneExecutionStateStrategy; any
 * other kind shows the error dialog with SkipStrategy.
 */
public final class StringIntCommand extends viewstate.ViewCommand {
    public final int kind;
    public final String text;
    public final int code;

    /**
     * Kind 1 gets the tag "showResetPassword"; other kinds get "showRequestUnknownError".
     */
    public StringIntCommand(String string, int code, int kind) {
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword", kind != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.text = string;
        this.code = code;
    }

    /**
     * Every branch casts to JalveDorView before calling dispatch.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        switch (this.kind) {
            case 0: {
                JalveDorView jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            default: {
                JalveDorView jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
        }
    }

    /**
     * Kind 0 calls showErrorDialog and any other kind calls showPasswordError, passing text and
     * code unchanged. For example, StringIntCommand("x", 3, 1) ends in showPasswordError("x", 3).
     */
    public final void dispatch(JalveDorView jalveDorView) {
        switch(this.kind) {
            case 0: {
                jalveDorView.showErrorDialog(this.text, this.code);
                break;
            }
            default: {
                jalveDorView.showPasswordError(this.text, this.code);
                break;
            }
        }
    }
}
