/*
 * Carries an error string to a RegistrationView2. The variant picks the command name, the strategy
 * class and the view method that gets the string.
 */
package app.verify;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

/**
 * {@link ViewCommand} representing an error message that is shown to the user.
 */
public final class ErrorMessageCommand extends ViewCommand {

  private static final int LOGIN_BUTTON = 0;
  private static final int REGISTRATION_ERROR = 2;
  private static final int CUSTOMER_SERVICE_ERROR = 1;

  public final String message;
  public final int variant;

  public ErrorMessageCommand(final String message, final int variant) {
    // 2 maps to "showRegistrationError" and 1 to "showCustomerCareErr", both with ErrorScreen. 0
    // or any other value maps to "handleErrForLiveChatButton" with ActivityScreen.
    super(
        variant == REGISTRATION_ERROR ? "showRegistrationError" :
            variant == CUSTOMER_SERVICE_ERROR ? "showCustomerCareErr" :
                "handleErrForLiveChatButton",
        variant == REGISTRATION_ERROR || variant == CUSTOMER_SERVICE_ERROR ? ErrorScreen.class : ActivityScreen.class);

    this.variant = variant;
    this.message = message;
  }

  @Override public void apply(final BaseView baseView) {
    dispatch((RegistrationView2) baseView);
  }

  public void dispatch(final RegistrationView2 view) {
    // Java checks the case labels before default, wherever default sits, so 1 still reaches
    // showCustomerCareError. 0 goes to logError, and 2 or any other value goes to
    // showErrorMessage.
    switch (variant) {
      case LOGIN_BUTTON:
        view.logError(message);
        break;

      default:
        view.showErrorMessage(message);
        break;

      case CUSTOMER_SERVICE_ERROR:
        view.showCustomerCareError(message);
        break;
    }
  }
}
