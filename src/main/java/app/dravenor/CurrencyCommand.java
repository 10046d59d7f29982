/*
 * A string and an int kind are stored; the kind picks the tag and strategy at construction and, on
 * apply, whether the string goes to logError or to showMessage on a DraveNorListener.
 */
package app.dravenor;

/**
 * Kind 1 is tagged "setCurrency" with AddToEndSingleTagStrategy. Other kinds use the live-chat tag with OneExecutionStateStrategy.
 */
public final class CurrencyCommand extends viewstate.ViewCommand {

    public final String currency;

    public final int kind;

    public CurrencyCommand(String currency, int kind) {
        super(
            kind != 1 ? "handleErrForLiveChatButton" : "setCurrency",
            kind != 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
        );
        this.kind = kind;
        this.currency = currency;
    }

    @Override
    public final void apply(mvp.BaseView viewInstance) {
        switch (kind) {
            case 0: applyCurrency((DraveNorListener) viewInstance); break;
            default: applyCurrency((DraveNorListener) viewInstance);
        }
    }

    public final void applyCurrency(DraveNorListener view) {
        // Only kind 0 logs. Kind 1 ("setCurrency") and every other kind, including kind 2 with the
        // live-chat tag, pass the string to showMessage.
        switch (kind) {
            case 0: view.logError(currency); break;
            default: view.showMessage(currency);
        }
    }

}
