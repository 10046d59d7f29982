/*
 * View command carrying one boolean, whose mode fixes the command tag, the strategy class and
 * which CommandView method receives the value. Modes 1 to 4 use ErrorScreen, mode 5 uses
 * ActivityScreen, and 0 or any other value uses CommandReplaceStrategy.
 */
package app.view.commands4;

import mvp.BaseView;
import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class BoolCommand extends ViewCommand {

  public final boolean value;
  public final int mode;

  public BoolCommand(boolean value, int mode) {
    // Example: mode 3 yields tag "showRefreshingIndicator" with ErrorScreen and calls
    // setLoadingVisible; a mode above 5 gets mode 0's tag and strategy, but applyTo sends it to
    // showDormant.
    super(mode == 1 ? "showLoadingItemIndicator" : mode == 2 ? "showNotFoundView" : mode == 3 ? "showRefreshingIndicator" : mode == 4 ? "showSkeletonView" : mode == 5 ? "showUserDormantDialog" : "loadingCommand", mode == 5 ? ActivityScreen.class : (mode >= 1 && mode <= 4) ? ErrorScreen.class : CommandReplaceStrategy.class);
    this.value = value;
    this.mode = mode;
  }

  @Override
  public final void dispatch(BaseView value) {
    // Every case casts the view to CommandView and calls applyTo, so the mode only matters there.
    switch (mode) {
      case 0:
        applyTo((CommandView) value);
        break;
      case 1:
        applyTo((CommandView) value);
        break;
      case 2:
        applyTo((CommandView) value);
        break;
      case 3:
        applyTo((CommandView) value);
        break;
      case 4:
        applyTo((CommandView) value);
        break;
      default:
        applyTo((CommandView) value);
        break;
    }
  }

  /**
   * Tags and called methods differ by name, e.g. mode 2 is tagged showNotFoundView but calls
   * setEnabled2.
   */
  public final void applyTo(CommandView viewState) {
    switch (mode) {
      case 0:
        viewState.showLoading(value);
        break;
      case 1:
        viewState.setSkeletonVisible(value);
        break;
      case 2:
        viewState.setEnabled2(value);
        break;
      case 3:
        viewState.setLoadingVisible(value);
        break;
      case 4:
        viewState.showSkeleton(value);
        break;
      default:
        viewState.showDormant(value);
        break;
    }
  }
}
