/*
 * Carries an integer error code to one of four LoginView methods when applied: kind 1 calls
 * showPwdError, 2 showMessageIndex, 3 showGenericError, and any other kind showConfirmPwdError.
 * Kind also fixes the identity string and strategy class given to the base constructor; only kind
 * 3 uses ErrorDialog, the rest use ErrorScreen. The error code is stored unchanged and plays no
 * part in which branch runs.
 */
package app.auth.commands;

import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class ErrorCodeCommand extends ViewCommand<LoginView> {

  public final int errorCode;

  public final int kind;

  public ErrorCodeCommand(int errorCode, int kind) {

    super(resolveIdentity(kind), resolveTag(kind));

    this.kind = kind;
    this.errorCode = errorCode;
  }

  /**
   * Kind 2 is named showRequestError here but applies showMessageIndex. The dispatcher's
   * showMessageIndex builds kind 2, so the two line up.
   */
  private static String resolveIdentity(int kind) {

    if (kind == 1) {
      return "showPwdError";
    }

    if (kind == 2) {
      return "showRequestError";
    }

    if (kind == 3) {
      return "showRequestUnknownError";
    }

    return "showConfirmPwdError";
  }

  private static Class<?> resolveTag(int kind) {

    if (kind == 1) {
      return ErrorScreen.class;
    }

    if (kind == 2) {
      return ErrorScreen.class;
    }

    if (kind == 3) {
      return ErrorDialog.class;
    }

    return ErrorScreen.class;
  }

  @Override
  public void apply(final LoginView view) {

    if (kind == 1) {
      deliverPwdError(view);
      return;
    }

    if (kind == 2) {
      deliverMessageIndex(view);
      return;
    }

    if (kind == 3) {
      deliverGenericError(view);
      return;
    }

    say(view);
  }

  private void deliverPwdError(LoginView view) {

    showPwdError(view);
  }

  private void showPwdError(LoginView loginView) {
    loginView.showPwdError(errorCode);
  }

  private void deliverMessageIndex(LoginView view) {

    showMessageIndex(view);
  }

  private void showMessageIndex(LoginView loginView) {
    loginView.showMessageIndex(errorCode);
  }

  private void deliverGenericError(LoginView view) {

    showGenericError(view);
  }

  private void showGenericError(LoginView loginView) {
    loginView.showGenericError(errorCode);
  }

  private void say(LoginView loginView) {
    loginView.showConfirmPwdError(errorCode);
  }
}
