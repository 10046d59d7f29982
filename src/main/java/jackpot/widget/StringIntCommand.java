/*
 * Replays a text-and-code error call on a JackpotView; JackpotViewDispatcher uses variant 0 for
 * showErrorDialog and variant 1 for showPasswordError.
 */
package jackpot.widget;

public final class StringIntCommand extends viewstate.ViewCommand {
    public final int variant;
    public final String text;
    public final int code;

    public StringIntCommand(String text, int code, int variant) {
        // Variant 0 gets "showRequestUnknownError" with SkipStrategy, and variant 1 gets
        // "showResetPassword" with OneExecutionStateStrategy.
        super(variant != 1 ? "showRequestUnknownError" : "showResetPassword",
                variant != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.variant = variant;
        this.text = text;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                ((JackpotView) view).showErrorDialog(text, code);
                return;
            default:
                ((JackpotView) view).showPasswordError(text, code);
        }
    }
}
