/*
 * Holds two strings for a RegistrationView2 and replays them through showCredentials or
 * showLoginResult, depending on the variant.
 */
package app.verify;

import viewstate.ViewCommand;
import strategy.ErrorScreen;
import mvp.BaseView;

/**
 * {@link ViewCommand} for passing a pair of login-related values to the view.
 */
public final class LoginCommand extends ViewCommand {

  private static final int PASSWORD_RESET = 0;
  private static final int LOGIN_RESULT = 1;

  public final String login;
  public final String password;
  public final int variant;

  public LoginCommand(final String login, final String password,
      final int commandVariant) {
    // Variant 1 is named "setParams" and any other value "login". Every variant uses ErrorScreen.
    super(commandVariant == LOGIN_RESULT ? "setParams" : "login", ErrorScreen.class);
    this.variant = commandVariant;
    this.login = login;
    this.password = password;
  }

  @Override public void apply(final BaseView baseView) {
    switch (variant) {
      case PASSWORD_RESET:
        dispatch((RegistrationView2) baseView);
        break;

      default:
        dispatch((RegistrationView2) baseView);
        break;
    }
  }

  /**
   * 0 calls showCredentials(login, password). Any other value calls showLoginResult with the same
   * two strings in the same order.
   */
  public void dispatch(final RegistrationView2 view) {
    switch (variant) {
      case PASSWORD_RESET:
        view.showCredentials(login, password);
        break;

      default:
        view.showLoginResult(login, password);
        break;
    }
  }
}
