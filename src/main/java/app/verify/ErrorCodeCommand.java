/*
 * Wraps one of four integer-code error calls on a ResetPasswordView as a view-state command. The
 * kind given at construction fixes three things together: the command name, its strategy class and
 * the view method that applyToView runs.
 */
package app.verify;

public final class ErrorCodeCommand extends viewstate.ViewCommand {

    /**
     * Read twice, once by the constructor for name and strategy and once by applyToView for the
     * target method, so both mappings must change together.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever show method the kind selects, with no range check.
     */
    public final int errorCode;

    public ErrorCodeCommand(int errorCode, int kind) {
        // Kind 0 is "showIdNumberErr", 1 is "showPhoneErr", 2 is "showRequestError" and 3 is
        // "showRequestUnknownError"; only kind 3 uses SkipStrategy, and any unlisted kind acts like 3.
        super(kind == 1 ? "showPhoneErr" : kind == 2 ? "showRequestError" : kind == 3 ? "showRequestUnknownError" : "showIdNumberErr", kind == 3 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.errorCode = errorCode;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Every branch does the same cast and delegation, so any view that is not a
        // ResetPasswordView throws ClassCastException whatever the kind.
        switch (kind) {
            case 0: applyToView((ResetPasswordView) view); break;
            case 1: applyToView((ResetPasswordView) view); break;
            case 2: applyToView((ResetPasswordView) view); break;
            default: applyToView((ResetPasswordView) view); break;
        }
    }

    public final void applyToView(ResetPasswordView view) {
        switch (kind) {
            // For example, kind 2 with errorCode 7 calls view.showMessageIndex(7), and kind 9 with
            // the same code calls showGenericError(7).
            case 0: view.showMessageCode(errorCode); break;
            case 1: view.showErrorCode(errorCode); break;
            case 2: view.showMessageIndex(errorCode); break;
            default: view.showGenericError(errorCode); break;
        }
    }

}
