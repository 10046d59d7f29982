/*
 * Wraps one no-argument UpdateView call, such as opening the main screen or showing a blocked or
 * shutdown screen, as a command object selected by kind 0 to 4.
 */
package app.update;

public final class NoArgViewCommand extends viewstate.ViewCommand {
    public final int kind;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0:
                applyTo((UpdateView) view);
                break;
            case 1:
                applyTo((UpdateView) view);
                break;
            case 2:
                applyTo((UpdateView) view);
                break;
            case 3:
                applyTo((UpdateView) view);
                break;
            default:
                applyTo((UpdateView) view);
                break;
        }
    }

    /**
     * Kind 0 opens the loading modal, and any kind above 3 falls to the default branch,
     * showUserBlocked.
     */
    public final void applyTo(UpdateView view) {
        switch (kind) {
            case 0:
                view.openLoadingModal();
                break;
            case 1:
                view.openMainActivity();
                break;
            case 2:
                view.showSelfExcluded();
                break;
            case 3:
                view.showShutdown();
                break;
            default:
                view.showUserBlocked();
                break;
        }
    }

    public NoArgViewCommand(int kind) {
        // Kinds 1, 2 and 4 use AddToEndSingleTagStrategy, and kinds 0 and 3 use
        // OneExecutionStateStrategy. For example, kind 3 is tagged "showTemporalyShutdownActivity"
        // and calls showShutdown.
        super(kind == 1 ? "openMainActivity" : kind == 2 ? "showSelfExcludedErr" : kind == 3 ? "showTemporalyShutdownActivity" : kind == 4 ? "showUserBlockedErr" : "openLoadingModal", kind == 1 || kind == 2 || kind == 4 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
    }
}
