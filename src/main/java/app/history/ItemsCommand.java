package app.history;

import java.util.List;
import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

/**
 * Kind 0 appends items via addObject, any other kind replaces them via setObject; the tag chooses
 * which earlier command AddToEndSingleTagStrategy replaces.
 */
public final class ItemsCommand extends ViewCommand {

  public final int kind;
  public final List items;

  public ItemsCommand(List items, int kind) {
    // The tag must match the branch in applyToView, since replay keys on it.
    super(kind != 1 ? "addObject" : "setObject", AddToEndSingleTagStrategy.class);
    this.kind = kind;
    this.items = items;
  }

  @Override
  public final void apply(MvpView view) {
    switch (kind) {
      case 0:
        applyToView((HistoryView) view);
        return;
      default:
        applyToView((HistoryView) view);
    }
  }

  public final void applyToView(HistoryView view) {
    switch (kind) {
      case 0:
        view.addObject(items);
        return;
      default:
        view.setObject(items);
    }
  }
}
