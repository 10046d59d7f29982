/*
 * Carries one string to a JackpotView; JackpotViewDispatcher builds it with variant 0 from
 * configureJp2020Widget and with variant 1 from logError.
 */
package jackpot.widget;

// Variant 0 configures the widget, variant 1 handles the live chat button error
public final class TextCommand extends viewstate.ViewCommand {
    public final int variant;
    public final String text;

    public TextCommand(String text, int variant) {
        // Variant 0 is tagged "configureJp2020Widget" with AddToEndStrategy. Variant 1 is tagged
        // "handleErrForLiveChatButton" with OneExecutionStateStrategy, and its apply calls
        // logError.
        super(variant != 1 ? "configureJp2020Widget" : "handleErrForLiveChatButton",
                variant != 1 ? moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                ((JackpotView) view).configureJp2020Widget(text);
                return;
            default:
                ((JackpotView) view).logError(text);
        }
    }
}
