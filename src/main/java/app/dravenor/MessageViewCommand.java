/*
 * Passes a text and a numeric code to one of three HistoryView messages. The type chooses the tag,
 * the strategy and the target method.
 */
package app.dravenor;

public final class MessageViewCommand extends viewstate.ViewCommand {

    public final String text;
    public final int code;

    /**
     * Type 1 uses SkipStrategy, so the unknown error is not kept for a view attached later. Type 2
     * runs once, and type 0 keeps only the newest entry under its tag.
     */
    public MessageViewCommand(String text, int code, int type) {
        // Type 0 shows a snackbar under the openJalvedorDialog tag, 1 an unknown request error, and
        // any other value the reset password view.
        super(type == 1 ? "showRequestUnknownError" : type == 2 ? "showResetPassword" : "openJalvedorDialog",
                type == 1 ? moxy.viewstate.strategy.SkipStrategy.class : type == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
        this.text = text;
        this.code = code;
    }

    public final int type;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (type) {
            case 0:
                ((HistoryView) view).showSnackbar(text, code);
                break;
            case 1:
                ((HistoryView) view).showRequestUnknownError(text, code);
                break;
            default:
                ((HistoryView) view).showResetPassword(text, code);
                break;

        }
    }
}
