/*
 * Delivers a single on/off flag to one of six HistoryView toggles. An integer type sets the
 * command tag and strategy at construction and picks the target method in apply.
 */
package app.dravenor;

import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends viewstate.ViewCommand {

    public final boolean visible;

    public BooleanViewCommand(boolean visible, int type) {
        // Types 1 to 4 keep only the newest command per tag, so after rapid toggles a reattached
        // view sees just the last state. Type 5, the dormant dialog, is executed once. Type 0 uses
        // the app's CommandReplaceStrategy under the loadingCommand tag.
        super(type == 1 ? "showLoadingItemIndicator" : type == 2 ? "showNotFoundView" :
                        type == 3 ? "showRefreshingIndicator" : type == 4 ? "showSkeletonView" : type == 5 ?
                        "showUserDormantDialog" : "loadingCommand",
                type == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : type == 2 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : type == 3 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class :
                        type == 4 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : type == 5 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.type = type;
        this.visible = visible;
    }

    public final int type;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (type) {
            case 0:
                ((HistoryView) view).showLoading(visible);
                break;
            case 1:
                ((HistoryView) view).showLoadingItemIndicator(visible);
                break;
            case 2:
                ((HistoryView) view).showNotFoundView(visible);
                break;
            case 3:
                ((HistoryView) view).showRefreshingIndicator(visible);
                break;
            case 4:
                ((HistoryView) view).showSkeletonView(visible);
                break;
            default:
                ((HistoryView) view).showUserDormantDialog(visible);
                break;

        }
    }
}
