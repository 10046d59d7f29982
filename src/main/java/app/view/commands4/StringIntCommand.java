/*
 * View command carrying a text and a number. Mode 0 calls showErrorDialog under ErrorDialog with
 * tag showRequestUnknownError; mode 1 calls showPasswordError under ActivityScreen with tag
 * showResetPassword.
 */
package app.view.commands4;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class StringIntCommand extends ViewCommand {

  public final String text;
  public final int number;
  public final int mode;

  public StringIntCommand(String text, int number, int mode) {
    // The test is mode != 1, so e.g. mode 2 gets mode 0's tag and ErrorDialog while applyTo sends
    // it to showPasswordError; IntCommand mode 1 uses the same tag.
    super(mode != 1 ? "showRequestUnknownError" : "showResetPassword", mode != 1 ? ErrorDialog.class : ActivityScreen.class);
    this.mode = mode;
    this.text = text;
    this.number = number;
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
    switch (mode) {
      case 0:
        viewState.showErrorDialog(text, number);
        break;
      default:
        viewState.showPasswordError(text, number);
        break;
    }
  }
}
