/*
 * Pairs a message text with an integer code and replays both to a LoginView: kind 1 calls
 * showPasswordError, and every other kind calls showErrorDialog. Kind also selects the identity
 * string and the strategy: ActivityScreen for kind 1 and ErrorDialog otherwise.
 */
package app.auth.commands;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class RequestErrorCommand extends ViewCommand<LoginView> {

  public final int code;

  public final String text;

  public final int kind;

  public RequestErrorCommand(String text, int code, int kind) {

    super(resolveIdentity(kind), resolveTag(kind));

    this.kind = kind;
    this.text = text;
    this.code = code;
  }

  private static String resolveIdentity(int kind) {

    if (kind == 1) {
      return "showResetPassword";
    }

    return "showRequestUnknownError";
  }

  private static Class<?> resolveTag(int kind) {

    if (kind == 1) {
      return ActivityScreen.class;
    }

    return ErrorDialog.class;
  }

  @Override
  public void apply(final LoginView view) {

    if (kind == 1) {
      deliver(view);
      return;
    }

    say(view);
  }

  private void deliver(LoginView view) {

    showResetPassword(view);
  }

  /**
   * Despite its name, this helper forwards the stored text and code to showPasswordError.
   */
  private void showResetPassword(LoginView loginView) {
    loginView.showPasswordError(text, code);
  }

  private void say(LoginView loginView) {
    loginView.showErrorDialog(text, code);
  }
}
