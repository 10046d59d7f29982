/*
 * Holds a message string for a LoginView and replays it through apply: kind 1 calls
 * showConfirmMessage, 2 showNewPasswordError, 3 showOldPasswordError, and any other kind logError.
 * The same kind chooses the identity string and strategy class passed to the base constructor:
 * ErrorScreen for kinds 1 to 3 and ActivityScreen for the rest.
 */
package app.auth.commands;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class MessageStateCommand extends ViewCommand<LoginView> {

  public final String message;

  public final int kind;

  public MessageStateCommand(String message, int kind) {

    super(resolveIdentity(kind), resolveTag(kind));

    this.kind = kind;
    this.message = message;
  }

  /**
   * The fallback identity is handleErrForLiveChatButton, which the dispatcher reaches by passing
   * kind 0 from logError.
   */
  private static String resolveIdentity(int kind) {

    if (kind == 1) {
      return "showConfirmMsg";
    }

    if (kind == 2) {
      return "showNewPasswordError";
    }

    if (kind == 3) {
      return "showOldPasswordError";
    }

    return "handleErrForLiveChatButton";
  }

  private static Class<?> resolveTag(int kind) {

    if (kind == 1) {
      return ErrorScreen.class;
    }

    if (kind == 2) {
      return ErrorScreen.class;
    }

    if (kind == 3) {
      return ErrorScreen.class;
    }

    return ActivityScreen.class;
  }

  @Override
  public void apply(final LoginView view) {

    if (kind == 1) {
      deliverConfirmMsg(view);
      return;
    }

    if (kind == 2) {
      deliverNewPasswordError(view);
      return;
    }

    if (kind == 3) {
      deliverOldPasswordError(view);
      return;
    }

    say(view);
  }

  private void deliverConfirmMsg(LoginView view) {

    showConfirmMsg(view);
  }

  private void showConfirmMsg(LoginView loginView) {
    loginView.showConfirmMessage(message);
  }

  private void deliverNewPasswordError(LoginView view) {

    showNewPasswordError(view);
  }

  private void showNewPasswordError(LoginView loginView) {
    loginView.showNewPasswordError(message);
  }

  private void deliverOldPasswordError(LoginView view) {

    showOldPasswordError(view);
  }

  private void showOldPasswordError(LoginView loginView) {
    loginView.showOldPasswordError(message);
  }

  /**
   * say is the catch-all branch: any kind outside 1 to 3, such as 0 or a negative value, ends here
   * and logs the message.
   */
  private void say(LoginView loginView) {
    loginView.logError(message);
  }
}
