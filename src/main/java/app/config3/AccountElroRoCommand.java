package app.config3;

/**
 * One command class for three account-block states, selected by kind.
 */
public final class AccountElroRoCommand extends viewstate.ViewCommand {
    // kind 0: self excluded, 1: shutdown, any other kind: user blocked
    public AccountElroRoCommand(int kind) {
        // Only kind 1 uses OneExecutionStateStrategy, and the tag and strategy are chosen separately. So kind 5 gets
        // "showSelfExcludedErr" as its tag but is delivered as showUserBlocked.
        super(kind == 1 ? "showTemporalyShutdownActivity"
            : kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
            kind == 1 ?
                moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView view_) {
        switch (this.kind) {
            case 0:
                deliver((AccountUiListener) view_);
                return;
            case 1:
                deliver((AccountUiListener) view_);
                return;
            default:
                deliver((AccountUiListener) view_);
                return;
        }
    }

    public final int kind;

    /**
     * Kinds 0 and 1 are exact matches. Every other value falls through to showUserBlocked.
     */
    public final void deliver(AccountUiListener delegate_) {
        switch (this.kind) {
            case 0:
                delegate_.showSelfExcluded();
                return;
            case 1:
                delegate_.showShutdown();
                return;
            default:
                delegate_.showUserBlocked();
                return;
        }
    }
}
