/*
 * Sends one integer to a RegistrationView2 through one of six view methods. The variant sets the
 * command name, the strategy class and the target method.
 */
package app.verify;

import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import mvp.BaseView;

/**
 * {@link ViewCommand} for notifying a {@link RegistrationView2} about
 * error messages about codes and phone.
 */
public final class IntErrorCommand extends ViewCommand {

  /**
   * Codes 0 to 5. RegistrationViewMulticast passes them as plain numbers, for example 4 from
   * showStringRes.
   */
  private static final int ID_NUMBER = 1;
  private static final int PHONE_ERROR = 2;
  private static final int ERROR_CODE = 0;
  private static final int RESOURCES = 4;
  private static final int MESSAGE = 3;
  private static final int ERROR = 5;

  public final int variant;

  /**
   * The integer passed unchanged to the chosen view method.
   */
  public final int value;

  public IntErrorCommand(final int commandValue, final int commandVariant) {
    // Names by variant: 1 "showIdNumberErr", 2 "showPhoneErr", 3 "showRequestError", 4
    // "showRequestResponseMessage", 5 "showRequestUnknownError", 0 "showCodeConfirmErr". Only 5
    // uses ErrorDialog, and the rest use ErrorScreen.
    super(
        commandVariant == ID_NUMBER ? "showIdNumberErr" :
            commandVariant == PHONE_ERROR ? "showPhoneErr" :
                commandVariant == MESSAGE ? "showRequestError" :
                    commandVariant == RESOURCES ? "showRequestResponseMessage" :
                        commandVariant == ERROR ? "showRequestUnknownError" :
                            "showCodeConfirmErr",
        commandVariant == ERROR ?
            ErrorDialog.class : ErrorScreen.class);
    this.variant = commandVariant;
    this.value = commandValue;
  }

  /**
   * Each branch does the same cast and call, so dispatch alone decides the outcome.
   */
  @Override public void apply(final BaseView baseView) {
    switch (variant) {
      case ID_NUMBER: {
        dispatch((RegistrationView2) baseView);
        break;
      }

      case PHONE_ERROR: {
        dispatch((RegistrationView2) baseView);
        break;
      }

      case ERROR_CODE: {
        dispatch((RegistrationView2) baseView);
        break;
      }

      case RESOURCES: {
        dispatch((RegistrationView2) baseView);
        break;
      }

      case MESSAGE: {
        dispatch((RegistrationView2) baseView);
        break;
      }

      default: {
        dispatch((RegistrationView2) baseView);
        break;
      }
    }
  }

  /**
   * Targets: 3 showMessageIndex, 2 showErrorCode, 1 showIdNumberError, 4 showStringRes, 0
   * showMessageCode, 5 showGenericError. For example, new IntErrorCommand(42, 2) calls
   * showErrorCode(42).
   */
  public void dispatch(final RegistrationView2 view) {
    switch (variant) {
      case MESSAGE: {
        view.showMessageIndex(value);
        break;
      }

      case PHONE_ERROR: {
        view.showErrorCode(value);
        break;
      }

      case ID_NUMBER: {
        view.showIdNumberError(value);
        break;
      }

      case RESOURCES: {
        view.showStringRes(value);
        break;
      }

      case ERROR_CODE: {
        view.showMessageCode(value);
        break;
      }

      default: {
        view.showGenericError(value);
        break;
      }
    }
  }
}
