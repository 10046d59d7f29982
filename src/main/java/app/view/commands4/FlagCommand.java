/*
 * Argument-free view command whose mode picks the tag, the strategy and the CommandView method: 0
 * is self-excluded, 1 is shutdown, and 2 or any other value is user blocked.
 */
package app.view.commands4;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class FlagCommand extends ViewCommand {

  public final int mode;

  public FlagCommand(int mode) {
    // Only mode 1 uses ActivityScreen; e.g. mode 7 gets the showSelfExcludedErr tag yet applyTo
    // calls showUserBlocked.
    super(mode == 1 ? "showTemporalyShutdownActivity" : mode == 2 ? "showUserBlockedErr" : "showSelfExcludedErr", mode == 1 ? ActivityScreen.class : ErrorScreen.class);
    this.mode = mode;
  }

  @Override
  public final void dispatch(BaseView value) {
    // Every branch does the same cast and applyTo call.
    switch (mode) {
      case 0:
        applyTo((CommandView) value);
        break;
      case 1:
        applyTo((CommandView) value);
        break;
      default:
        applyTo((CommandView) value);
        break;
    }
  }

  public final void applyTo(CommandView viewState) {
    switch (mode) {
      case 0:
        viewState.showSelfExcluded();
        break;
      case 1:
        viewState.showShutdown();
        break;
      default:
        viewState.showUserBlocked();
        break;
    }
  }
}
