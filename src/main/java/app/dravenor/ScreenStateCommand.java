/*
 * An int kind selects a tag, a strategy and one of four DraveNorView calls. BroadcastDispatcher
 * uses kind 0 for close, 1 for showSelfExcluded, 2 for showShutdown and 3 for showUserBlocked.
 */
package app.dravenor;

public final class ScreenStateCommand extends viewstate.ViewCommand {

    public final int kind;

    public ScreenStateCommand(int kind) {
        // Kind 0 and any value outside 1 to 3 get the tag "close". Only kind 2 passes OneExecutionStateStrategy;
        // every other kind passes AddToEndSingleTagStrategy.
        super(
            kind == 1 ? "showSelfExcludedErr" :
            kind == 2 ? "showTemporalyShutdownActivity" :
            kind == 3 ? "showUserBlockedErr" :
            "close",
            kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
        );
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView viewInstance) {
        // Each branch makes the same call, so the DraveNorView cast holds for every kind.
        switch (kind) {
            case 0: applyScreenState((DraveNorView) viewInstance); break;
            case 1: applyScreenState((DraveNorView) viewInstance); break;
            case 2: applyScreenState((DraveNorView) viewInstance); break;
            default: applyScreenState((DraveNorView) viewInstance);
        }
    }

    public final void applyScreenState(DraveNorView view) {
        // Values outside 0 to 2 all reach showUserBlocked, so kind 4 carries the "close" tag yet
        // applies as showUserBlocked.
        switch (kind) {
            case 0: view.close(); break;
            case 1: view.showSelfExcluded(); break;
            case 2: view.showShutdown(); break;
            default: view.showUserBlocked();
        }
    }

}
