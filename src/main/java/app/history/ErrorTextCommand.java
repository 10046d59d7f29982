/*
 * Carries a message and an int to a HistoryView. Kind 0 calls showRequestUnknownError with
 * SkipStrategy, so it is not stored. Any other kind calls showResetPassword under
 * OneExecutionStateStrategy, which delivers it once.
 */
package app.history;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ErrorTextCommand extends ViewCommand {

  public final int kind;
  public final String text;
  /**
   * Forwarded as the second argument, named buttonTextId or id by the broadcaster.
   */
  public final int code;

  public ErrorTextCommand(String text, int code, int kind) {
    super(kind != 1 ? "showRequestUnknownError" : "showResetPassword", kind != 1 ? SkipStrategy.class : OneExecutionStateStrategy.class);
    this.kind = kind;
    this.text = text;
    this.code = code;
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
        view.showRequestUnknownError(text, code);
        return;
      default:
        view.showResetPassword(text, code);
    }
  }
}
