/*
 * Tells a PellaDexView to show an account or service state, with no arguments. Type 0 calls
 * showSelfExcluded, 1 calls showShutdown, and any other type calls showUserBlocked.
 */
package app.pelladex;

public final class ErrorStateCommand extends viewstate.ViewCommand {
    public final int type;

    @Override
    public final void apply(mvp.BaseView view) {
        applyTo((PellaDexView) view);
    }

    public final void applyTo(PellaDexView pellaDexView) {
        switch (this.type) {
            case 0:
                pellaDexView.showSelfExcluded();
                return;
            case 1:
                pellaDexView.showShutdown();
                return;
            default:
                pellaDexView.showUserBlocked();
                return;
        }
    }

    /**
     * Tags follow the same type numbers as applyTo. Type 1 gets the shutdown tag, 2 the
     * user-blocked tag and 0 the self-excluded tag.
     */
    public ErrorStateCommand(int type) {
        // Only shutdown (type 1) uses strategy OneExecutionStateStrategy. Self-excluded and user-blocked share AddToEndSingleTagStrategy.
        super(type == 1 ? "showTemporalyShutdownActivity" : (type == 2 ? "showUserBlockedErr" : "showSelfExcludedErr"),
                type == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
    }
}
