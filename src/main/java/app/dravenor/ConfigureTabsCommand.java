/*
 * An int kind is mapped to a tag, a Moxy strategy class and one DraveNorDetailListener call; apply
 * casts the view and defers to applyTabsState.
 */
package app.dravenor;

/**
 * Kind 0 and values above 3 use "configureTabs" with SkipStrategy. Kind 2 passes OneExecutionStateStrategy, and kinds 1 and
 * 3 pass AddToEndSingleTagStrategy.
 */
public final class ConfigureTabsCommand extends viewstate.ViewCommand {

    public final int kind;

    /**
     * For values above 3, the tag and the call come from different defaults. Kind 4 is tagged
     * "configureTabs" with SkipStrategy yet applies as showUserBlocked, while kind 0, with the
     * same tag and strategy, calls refreshHistory.
     */
    public ConfigureTabsCommand(int kind) {
        super(
            kind == 1 ? "showSelfExcludedErr" :
            kind == 2 ? "showTemporalyShutdownActivity" :
            kind == 3 ? "showUserBlockedErr" :
            "configureTabs",
            kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class :
            kind == 1 || kind == 3 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class :
            moxy.viewstate.strategy.SkipStrategy.class
        );
        this.kind = kind;

    }

    @Override
    public final void apply(mvp.BaseView viewInstance) {
        // Each branch performs the same cast, so a view that is not a DraveNorDetailListener
        // throws ClassCastException for any kind.
        switch (kind) {
            case 0: applyTabsState((DraveNorDetailListener) viewInstance); break;
            case 1: applyTabsState((DraveNorDetailListener) viewInstance); break;
            case 2: applyTabsState((DraveNorDetailListener) viewInstance); break;
            default: applyTabsState((DraveNorDetailListener) viewInstance);
        }
    }

    public final void applyTabsState(DraveNorDetailListener view) {
        switch (kind) {
            case 0: view.refreshHistory(); break;
            case 1: view.showSelfExcluded(); break;
            case 2: view.showShutdown(); break;
            default: view.showUserBlocked();
        }
    }

}
