/*
 * Replays a phone and code to a RegistrationView2 as an error dialog or a password error, with the
 * same variant rules as ResetPasswordCommand2.
 */
package app.verify;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

/**
 * {@link ViewCommand} for notifying a {@link RegistrationView2} about
 * error messages.
 */
public final class ResetPasswordErrorCommand extends ViewCommand {

  private static final int DIALOG = 0;
  private static final int ERROR = 1;

  public final String phone;
  public final int code;
  public final int variant;

  public ResetPasswordErrorCommand(final String phone, final int code, final int variant) {
    // 1 gives "showResetPassword" with ActivityScreen, and any other value gives
    // "showRequestUnknownError" with ErrorDialog.
    super(
        variant == ERROR ? "showResetPassword" : "showRequestUnknownError",
        variant == ERROR ? ActivityScreen.class : ErrorDialog.class);
    this.variant = variant;
    this.phone = phone;
    this.code = code;
  }

  /**
   * Both branches cast to RegistrationView2, so a view of any other type throws ClassCastException
   * here.
   */
  @Override public void apply(final BaseView baseView) {
    switch (variant) {
      case DIALOG:
        dispatch((RegistrationView2) baseView);
        break;

      default:
        dispatch((RegistrationView2) baseView);
        break;
    }
  }

  /**
   * Variant 0 calls showErrorDialog(phone, code), and any other value calls
   * showPasswordError(phone, code).
   */
  public void dispatch(final RegistrationView2 view) {
    switch (variant) {
      case DIALOG:
        view.showErrorDialog(phone, code);
        break;

      default:
        view.showPasswordError(phone, code);
        break;
    }
  }
}
