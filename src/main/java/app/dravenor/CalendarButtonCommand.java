/*
 * One int kind picks both the tag and strategy passed to the base constructor and the
 * DraveNorListener method run when the command is applied. apply casts the view and hands it to
 * applyCalendarState, whose switch makes the call.
 */
package app.dravenor;

/**
 * Six states share one command, selected by kind. Only kind 4 passes OneExecutionStateStrategy; all others pass
 * AddToEndSingleTagStrategy.
 */
public final class CalendarButtonCommand extends viewstate.ViewCommand {

    public final int kind;

    /**
     * Kind 0 and any value outside 1 to 5 fall to "changeLinkText". For example, kind 6 is tagged
     * "changeLinkText" with AddToEndSingleTagStrategy, yet it applies as showUserBlocked through
     * the default branch of applyCalendarState.
     */
    public CalendarButtonCommand(int kind) {
        super(
            kind == 1 ? "disableCalendarButtons" :
            kind == 2 ? "enableCalendarButtons" :
            kind == 3 ? "showSelfExcludedErr" :
            kind == 4 ? "showTemporalyShutdownActivity" :
            kind == 5 ? "showUserBlockedErr" :
            "changeLinkText",
            kind == 4 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
        );
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView viewInstance) {
        // Every branch makes the same call, so the view must be a DraveNorListener whatever the
        // kind.
        switch (kind) {
            case 0: applyCalendarState((DraveNorListener) viewInstance); break;
            case 1: applyCalendarState((DraveNorListener) viewInstance); break;
            case 2: applyCalendarState((DraveNorListener) viewInstance); break;
            case 3: applyCalendarState((DraveNorListener) viewInstance); break;
            case 4: applyCalendarState((DraveNorListener) viewInstance); break;
            default: applyCalendarState((DraveNorListener) viewInstance);
        }
    }

    public final void applyCalendarState(DraveNorListener view) {
        switch (kind) {
            case 0: view.hideLoading(); break;
            case 1: view.showContent(); break;
            case 2: view.showError(); break;
            case 3: view.showSelfExcluded(); break;
            case 4: view.showShutdown(); break;
            default: view.showUserBlocked();
        }
    }

}
