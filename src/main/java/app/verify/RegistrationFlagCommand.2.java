package app.verify;

import viewstate.ViewCommand;
import strategy.ErrorScreen;
import mvp.BaseView;

/**
 * {@link ViewCommand} for notifying a {@link ForgotPasswordView} about
 * events involving flag values.
 */
public final class RegistrationFlagCommand extends ViewCommand {

  private static final int LOADING_STATE = 0;
  private static final int DORMANT_FLAG = 1;
  private static final int IDLE_MODE = 2;

  private boolean enabled;
  private int variant;

  public RegistrationFlagCommand(final boolean enabled, final int variant) {
    // All variants share this tag and ErrorScreen, so the strategy cannot tell loading, skeleton
    // and dormant apart.
    super("showRegistrationFlag", ErrorScreen.class);
    this.variant = variant;
    this.enabled = enabled;

  }

  @Override public void apply(final BaseView baseView) {
    dispatch((ForgotPasswordView) baseView);
  }

  private void dispatch(final ForgotPasswordView view) {
    // The switch goes by number and not by constant name: 1 shows the skeleton and 2 the dormant
    // state. Unknown values do nothing.
    switch (variant) {
      case LOADING_STATE:
        view.showLoading(enabled);
        break;

      case DORMANT_FLAG:
        view.showSkeleton(enabled);
        break;

      case IDLE_MODE:
        view.showDormant(enabled);
        break;
    }
  }
}
