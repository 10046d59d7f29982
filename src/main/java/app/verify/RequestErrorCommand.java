/*
 * Sends an integer to a ForgotPasswordView through showMessageIndex, showStringRes or
 * showGenericError, chosen by the variant. The variant also sets the name and the strategy class.
 */
package app.verify;

import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import mvp.BaseView;

/**
 * A {@link ViewCommand} representing an error response to some request.
 */
public final class RequestErrorCommand extends ViewCommand {

  private static final int MESSAGE = 0;
  private static final int STRING_RES = 1;
  private static final int ERROR = 2;

  public final int variant;
  public final int value;

  public RequestErrorCommand(final int messageIndex, final int variant) {
    // 1 is named "showRequestResponseMessage" and 2 "showRequestUnknownError", and only 2 uses
    // ErrorDialog. 0 or any other value becomes "showRequestError" with ErrorScreen.
    super(
        variant == STRING_RES ? "showRequestResponseMessage" :
            variant == ERROR ? "showRequestUnknownError" : "showRequestError",
        variant == ERROR ? ErrorDialog.class : ErrorScreen.class);
    this.variant = variant;
    this.value = messageIndex;
  }

  /**
   * Every branch casts to ForgotPasswordView, not RegistrationView2.
   */
  @Override public void apply(final BaseView baseView) {
    switch (variant) {
      case MESSAGE:
        dispatch((ForgotPasswordView) baseView);
        break;

      case STRING_RES:
        dispatch((ForgotPasswordView) baseView);
        break;

      default:
        dispatch((ForgotPasswordView) baseView);
        break;
    }
  }

  /**
   * Example: variant 1 with value 7 calls showStringRes(7). 0 goes to showMessageIndex, and any
   * other value goes to showGenericError.
   */
  public void dispatch(final ForgotPasswordView view) {
    switch (variant) {
      case MESSAGE:
        view.showMessageIndex(value);
        break;

      case STRING_RES:
        view.showStringRes(value);
        break;

      default:
        view.showGenericError(value);
        break;
    }
  }
}
