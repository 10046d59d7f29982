package app.verify;

import viewstate.ViewCommand;
import strategy.ErrorScreen;
import mvp.BaseView;

/**
 * {@link ViewCommand} for notifying a {@link ForgotPasswordView} about
 * events involving state of the application's user.
 */
public final class RegistrationFailureCommand extends ViewCommand {

  private static final int REGISTRATION_FLAG = 0;
  private static final int REGISTRATION_FAILED = 1;
  private static final int SELF_EXCLUSION = 2;
  private static final int SHUTDOWN = 3;
  private static final int BLOCKED = 4;

  private int variant;

  /**
   * Every variant shares one tag and ErrorScreen, so the strategy sees them as the same kind of
   * command and only the variant tells them apart.
   */
  public RegistrationFailureCommand(final int commandVariant) {
    super("showRegistrationFailure", ErrorScreen.class);
    this.variant = commandVariant;
  }

  @Override public void apply(final BaseView baseView) {
    dispatch((ForgotPasswordView) baseView);
  }

  private void dispatch(final ForgotPasswordView view) {
    // Variants 0 to 4 each map to one view method. Any other value has no case, so replaying it
    // does nothing.
    switch (variant) {
      case REGISTRATION_FLAG:
        view.showForgotPasswordForm();
        break;

      case REGISTRATION_FAILED:
        view.hideForgotPasswordForm();
        break;

      case SELF_EXCLUSION:
        view.showSelfExcluded();
        break;

      case SHUTDOWN:
        view.showShutdown();
        break;

      case BLOCKED:
        view.showUserBlocked();
        break;
    }
  }
}
