/*
 * Replays a phone and code to a ForgotPasswordView as either an error dialog or a password error.
 * ResetPasswordErrorCommand does the same for a RegistrationView2.
 */
package app.verify;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

/**
 * {@link ViewCommand} for notifying a {@link ForgotPasswordView} about
 * events involving password reset.
 */
public final class ResetPasswordCommand2 extends ViewCommand {

  private static final int DIALOG = 0;
  private static final int ERROR = 1;

  public final int variant;

  public final String phone;
  public final int code;

  public ResetPasswordCommand2(final String phone, final int code, final int variant) {
    // Variant 1 is "showResetPassword" with ActivityScreen. 0 or any other value is
    // "showRequestUnknownError" with ErrorDialog.
    super(
        variant == ERROR ? "showResetPassword" : "showRequestUnknownError",
        variant == ERROR ? ActivityScreen.class : ErrorDialog.class);
    this.variant = variant;
    this.phone = phone;
    this.code = code;
  }

  @Override public void apply(final BaseView baseView) {
    switch (variant) {
      case DIALOG:
        dispatch((ForgotPasswordView) baseView);
        break;

      default:
        dispatch((ForgotPasswordView) baseView);
        break;
    }
  }

  /**
   * 0 calls showErrorDialog(phone, code), and any other value calls showPasswordError with the
   * same arguments.
   */
  public void dispatch(final ForgotPasswordView view) {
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
