/*
 * Records one of three access-status screens for a LoginView so the call can be replayed later:
 * kind 1 is the shutdown screen, kind 2 the user-blocked error, and any other kind the
 * self-excluded error. The constructor gives the base class an identity string and a strategy
 * class, both chosen from kind, and apply calls the matching LoginView method.
 */
package app.auth.commands;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class AccessStatusCommand extends ViewCommand<LoginView> {

  public final int kind;

  public AccessStatusCommand(int kind) {

    super(resolveIdentity(kind), resolveTag(kind));

    this.kind = kind;
  }

  /**
   * Any kind other than 1 or 2 falls through to the self-excluded identity. That includes the 0
   * that the dispatcher's showSelfExcluded passes.
   */
  private static String resolveIdentity(int kind) {

    if (kind == 1) {
      return "showTemporalyShutdownActivity";
    }

    if (kind == 2) {
      return "showUserBlockedErr";
    }

    return "showSelfExcludedErr";
  }

  private static Class<?> resolveTag(int kind) {

    if (kind == 1) {
      return ActivityScreen.class;
    }

    if (kind == 2) {
      return ErrorScreen.class;
    }

    return ErrorScreen.class;
  }

  @Override
  public void apply(final LoginView view) {

    if (kind == 1) {
      deliverShutdown(view);
      return;
    }

    if (kind == 2) {
      deliverUserBlocked(view);
      return;
    }

    say(view);
  }

  private void deliverShutdown(LoginView view) {

    showTemporalyShutdownActivity(view);
  }

  private void showTemporalyShutdownActivity(LoginView loginView) {
    loginView.showShutdown();
  }

  private void deliverUserBlocked(LoginView view) {

    showUserBlockedErr(view);
  }

  private void showUserBlockedErr(LoginView loginView) {
    loginView.showUserBlocked();
  }

  private void say(LoginView loginView) {
    loginView.showSelfExcluded();
  }
}
