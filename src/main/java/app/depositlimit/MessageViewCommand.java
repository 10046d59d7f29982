/*
 * Wraps a view call that takes no arguments, chosen by a kind from 0 to 4. Each kind maps to a tag
 * for the base command and to a branch in apply.
 */
package app.depositlimit;

public final class MessageViewCommand extends viewstate.ViewCommand {

    public final int kind;

    public MessageViewCommand(int kind) {
        // Only kind 3, the shutdown call, uses OneExecutionStateStrategy; the others use
        // AddToEndSingleTagStrategy. Kind 0 reaches the depositLimitHasBeenUpdated tag through the
        // final fallback.
        super(kind == 1
            ? "showEnterAmountErr"
            : kind == 2
                ? "showSelfExcludedErr"
                : kind == 3
                    ? "showTemporalyShutdownActivity"
                    : kind == 4
                        ? "showUserBlockedErr"
                        : "depositLimitHasBeenUpdated",
            kind == 3
                ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        mvp.BaseView v = view;
        switch (kind) {
            case 0:
                ((DepositLimitView) v).onDepositLimitUpdated();
                return;
            case 1:
                ((DepositLimitView) v).showEnterAmountError();
                return;
            case 2:
                ((DepositLimitView) v).showSelfExcluded();
                return;
            case 3:
                ((DepositLimitView) v).showShutdown();
                return;
            // Kind 4 and any unknown kind call showUserBlocked.
            default:
                ((DepositLimitView) v).showUserBlocked();
        }
    }
}
