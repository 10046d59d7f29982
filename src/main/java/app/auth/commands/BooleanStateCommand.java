/*
 * Stores a boolean show or hide request for a LoginView and replays it through apply: kind 1
 * toggles the skeleton, kind 2 the dormant dialog, and any other kind the loading indicator, each
 * given the stored enabled flag. The identity string and strategy class passed to the base
 * constructor come from the same kind, so the three kind checks must stay aligned.
 */
package app.auth.commands;

import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class BooleanStateCommand extends ViewCommand<LoginView> {

  public final boolean enabled;

  public final int kind;

  public BooleanStateCommand(boolean enabled, int kind) {

    super(resolveIdentity(kind), resolveTag(kind));

    this.kind = kind;
    this.enabled = enabled;
  }

  private static String resolveIdentity(int kind) {

    if (kind == 1) {
      return "showSkeletonView";
    }

    if (kind == 2) {
      return "showUserDormantDialog";
    }

    return "loadingCommand";
  }

  /**
   * Unlike the other kinds here, the fallback kind maps to CommandReplaceStrategy instead of
   * ErrorScreen or ActivityScreen.
   */
  private static Class<?> resolveTag(int kind) {

    if (kind == 1) {
      return ErrorScreen.class;
    }

    if (kind == 2) {
      return ActivityScreen.class;
    }

    return CommandReplaceStrategy.class;
  }

  @Override
  public void apply(final LoginView view) {

    if (kind == 1) {
      deliverSkeleton(view);
      return;
    }

    if (kind == 2) {
      deliverDormant(view);
      return;
    }

    say(view);
  }

  private void deliverSkeleton(LoginView view) {

    showSkeleton(view);
  }

  private void showSkeleton(LoginView loginView) {
    loginView.showSkeleton(enabled);
  }

  private void deliverDormant(LoginView view) {

    showDormant(view);
  }

  private void showDormant(LoginView loginView) {
    loginView.showDormant(enabled);
  }

  private void say(LoginView loginView) {
    loginView.showLoading(enabled);
  }
}
