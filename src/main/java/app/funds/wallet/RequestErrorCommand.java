/*
 * Carries a numeric code that a DialogListener turns into an error display, chosen by kind. Kind 0
 * is tagged "showRequestError" with AddToEndSingleTagStrategy and calls showMessageIndex(code).
 * Kind 1 is tagged "showRequestUnknownError" with SkipStrategy and calls showGenericError(code).
 * Kinds above 1 keep kind 0's tag and strategy but call showGenericError.
 */
package app.funds.wallet;

public final class RequestErrorCommand extends viewstate.ViewCommand {

    public final int kind;
    public final int code;

    public RequestErrorCommand(int code, int kind) {
        super(kind !=1 ? "showRequestError": "showRequestUnknownError",
                kind!=1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        switch (kind) {
            case 0:
                applyToView((DialogListener) baseView);
                break;
            default:
                applyToView((DialogListener) baseView);
        }
    }

    public void applyToView(DialogListener dialogListener) {
        switch (kind) {
            case 0:
                dialogListener.showMessageIndex(code);
                break;
            default:
                dialogListener.showGenericError(code);
        }
    }
}
