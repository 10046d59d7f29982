/*
 * Replays a text-and-code error call on a BroadcastListener, mirroring what StringIntCommand does
 * for JackpotView.
 */
package jackpot.widget;

public final class PrizesStringIntCommand extends viewstate.ViewCommand {
    public final int variant;
    public final String text;
    public final int code;

    public PrizesStringIntCommand(String text, int code, int variant) {
        // Variant 0 uses "showRequestUnknownError" with SkipStrategy and replays showErrorDialog;
        // variant 1 uses "showResetPassword" with OneExecutionStateStrategy and replays
        // showPasswordError.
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
                ((BroadcastListener) view).showErrorDialog(text, code);
                return;
            default:
                ((BroadcastListener) view).showPasswordError(text, code);
        }
    }
}
