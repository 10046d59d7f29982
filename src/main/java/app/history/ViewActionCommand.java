/*
 * Records an argument-less HistoryView call for replay, with kind choosing the call. The
 * constructor maps kind to a tag and strategy: kind 4, the temporary shutdown screen, runs once,
 * and kind 5, the transfer chips dialog, is not stored. The other kinds keep their latest instance
 * per tag. applyToView maps the same kind to the view method, and both mappings must stay aligned.
 */
package app.history;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ViewActionCommand extends ViewCommand {

  /**
   * 0 disable and 1 enable calendar buttons, 2 profile dialog, 3 self-excluded error, 4 shutdown
   * screen, 5 transfer chips dialog, 6 or other blocked-user error.
   */
  public final int kind;

  public ViewActionCommand(int kind) {
    // Kind 0 and any kind above 6 fall to the disableCalendarButtons tag.
    super(kind == 1 ? "enableCalendarButtons" : kind == 2 ? "showCompleteUserProfileDialog" : kind == 3 ? "showSelfExcludedErr" : kind == 4 ? "showTemporalyShutdownActivity" : kind == 5 ? "showTransferChipsDialog" : kind == 6 ? "showUserBlockedErr" : "disableCalendarButtons", kind == 4 ? OneExecutionStateStrategy.class : kind == 5 ? SkipStrategy.class : AddToEndSingleTagStrategy.class);
    this.kind = kind;
  }

  @Override
  public final void apply(MvpView view) {
    // Every branch performs the same cast and delegation.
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
        view.disableCalendarButtons();
        return;
      case 1:
        view.enableCalendarButtons();
        return;
      case 2:
        view.showCompleteUserProfileDialog();
        return;
      case 3:
        view.showSelfExcludedErr();
        return;
      case 4:
        view.showTemporalyShutdownActivity();
        return;
      case 5:
        view.showTransferChipsDialog();
        return;
      default:
        // Reached for kind 6 and any other unmapped kind.
        view.showUserBlockedErr();
    }
  }
}
