package app.config3;

/**
 * Same kind rules as AccountElroRoCommand, but delivered to AppConfigListener.
 */
public final class UiElroRoCommand extends viewstate.ViewCommand {
    // kind 0: self excluded, 1: shutdown, any other kind: user blocked
    public UiElroRoCommand(int kind) {
        // Only kind 1 uses OneExecutionStateStrategy. Kind 2 gets the user-blocked tag, and any other value gets the
        // self-excluded tag.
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
                deliver((AppConfigListener) view_);
                return;
            case 1:
                deliver((AppConfigListener) view_);
                return;
            default:
                deliver((AppConfigListener) view_);
                return;
        }
    }

    public final int kind;

    /**
     * Kinds outside 0 and 1 all reach showUserBlocked, regardless of the tag chosen in the
     * constructor.
     */
    public final void deliver(AppConfigListener delegate_) {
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
