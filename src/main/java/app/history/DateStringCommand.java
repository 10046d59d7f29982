/*
 * Carries one string to a HistoryView for replay: kind 1 sets the from-date label, kind 2 the
 * to-date label, and kind 0 passes an error text to handleErrForLiveChatButton. The date labels
 * keep only their latest value per tag, while the error runs once.
 */
package app.history;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class DateStringCommand extends ViewCommand {

  public final int kind;
  /**
   * Holds the error text rather than a date when kind is 0.
   */
  public final String date;

  public DateStringCommand(String date, int kind) {
    super(kind == 1 ? "setFromDate" : kind == 2 ? "setToDate" : "handleErrForLiveChatButton", kind == 1 || kind == 2 ? AddToEndSingleTagStrategy.class : OneExecutionStateStrategy.class);
    this.kind = kind;
    this.date = date;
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
      default:
        applyToView((HistoryView) view);
    }
  }

  public final void applyToView(HistoryView view) {
    switch (kind) {
      case 0:
        view.handleErrForLiveChatButton(date);
        return;
      case 1:
        view.setFromDate(date);
        return;
      // Reached for kind 2 and any other kind above 1.
      default:
        view.setToDate(date);
    }
  }
}
