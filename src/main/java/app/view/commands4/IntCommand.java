/*
 * View command carrying an int. Mode 1 is an ErrorDialog tagged showRequestUnknownError that calls
 * showGenericError, and mode 0 is an ErrorScreen tagged showRequestError that calls
 * showMessageIndex.
 */
package app.view.commands4;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class IntCommand extends ViewCommand {

  public final int value;
  public final int mode;

  public IntCommand(int value, int mode) {
    super(mode == 1 ? "showRequestUnknownError" : "showRequestError", mode == 1 ? ErrorDialog.class : ErrorScreen.class);
    this.mode = mode;
    this.value = value;
  }

  @Override
  public final void dispatch(BaseView value) {
    switch (mode) {
      case 0:
        applyTo((CommandView) value);
        break;
      default:
        applyTo((CommandView) value);
        break;
    }
  }

  public final void applyTo(CommandView viewState) {
    // Only mode 0 reaches showMessageIndex; e.g. mode 2 has the showRequestError tag but calls
    // showGenericError.
    switch (mode) {
      case 0:
        viewState.showMessageIndex(value);
        break;
      default:
        viewState.showGenericError(value);
        break;
    }
  }
}
