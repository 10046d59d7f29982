/*
 * Carries an int to a HistoryView for replay. Kind 0 calls showRequestError and keeps its latest
 * value per tag. Any other kind calls the int overload of showRequestUnknownError with
 * SkipStrategy, which the view state does not store.
 */
package app.history;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ErrorCodeCommand extends ViewCommand {

  public final int kind;
  /**
   * Passed on unchanged; the broadcaster supplies it as stringId for kind 0 and res for kind 1.
   */
  public final int code;

  public ErrorCodeCommand(int code, int kind) {
    super(kind != 1 ? "showRequestError" : "showRequestUnknownError", kind != 1 ? AddToEndSingleTagStrategy.class : SkipStrategy.class);
    this.kind = kind;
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
        view.showRequestError(code);
        return;
      default:
        view.showRequestUnknownError(code);
    }
  }
}
