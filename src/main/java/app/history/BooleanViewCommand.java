/*
 * Records one boolean toggle sent to a HistoryView so the moxy view state can store or replay it,
 * with kind choosing which toggle. The constructor turns kind into the tag and strategy the view
 * state uses to keep, replace or drop the command. applyToView turns the same kind into the
 * matching view call with flag. Both mappings are keyed on the same number and must stay aligned.
 */
package app.history;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class BooleanViewCommand extends ViewCommand {

  /**
   * Picks the view method: 0 filter dot, 1 loading, 2 loading-item indicator, 3 not-found view, 4
   * refreshing indicator, 5 skeleton, 6 or any other value the dormant dialog.
   */
  public final int kind;
  public final boolean flag;

  /**
   * Any kind outside 1 to 6, including the 0 the broadcaster uses for the filter dot, gets the
   * showFilterIconWithDot tag and SkipStrategy.
   */
  public BooleanViewCommand(boolean flag, int kind) {
    // Loading uses the tag-keyed AddToEndSingle, list indicators keep their latest value, the dormant
    // dialog runs once and the filter dot is not stored.
    super(kind == 1 ? "loadingCommand" : kind == 2 ? "showLoadingItemIndicator" : kind == 3 ? "showNotFoundView" : kind == 4 ? "showRefreshingIndicator" : kind == 5 ? "showSkeletonView" : kind == 6 ? "showUserDormantDialog" : "showFilterIconWithDot", kind == 1 ? AddToEndSingleTagStrategy.class : kind == 2 || kind == 3 || kind == 4 || kind == 5 ? AddToEndSingleTagStrategy.class : kind == 6 ? OneExecutionStateStrategy.class : SkipStrategy.class);
    this.kind = kind;
    this.flag = flag;
  }

  @Override
  public final void apply(MvpView view) {
    switch (kind) {
      case 0:
        applyToView((HistoryView) view);
        return;
      case 1:
        applyToView((HistoryView) view);
        return;
      case 2:
        applyToView((HistoryView) view);
        return;
      case 3:
        applyToView((HistoryView) view);
        return;
      case 4:
        applyToView((HistoryView) view);
        return;
      case 5:
        applyToView((HistoryView) view);
        return;
      default:
        applyToView((HistoryView) view);
    }
  }

  public final void applyToView(HistoryView view) {
    switch (kind) {
      case 0:
        view.showFilterIconWithDot(flag);
        return;
      case 1:
        view.showLoading(flag);
        return;
      case 2:
        view.showLoadingItemIndicator(flag);
        return;
      case 3:
        view.showNotFoundView(flag);
        return;
      case 4:
        view.showRefreshingIndicator(flag);
        return;
      case 5:
        view.showSkeletonView(flag);
        return;
      // Reached for kind 6 and for any unmapped kind.
      default:
        view.showUserDormantDialog(flag);
    }
  }
}
