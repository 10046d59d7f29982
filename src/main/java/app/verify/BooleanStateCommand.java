/*
 * Wraps a loading, skeleton or dormant toggle as a view command that can be replayed. The variant
 * sets the command's name and strategy class, and in dispatch it picks which RegistrationView2
 * method gets the flag.
 */
package app.verify;

import viewstate.ViewCommand;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

/**
 * {@link ViewCommand} for notifying a {@link RegistrationView2} about
 * events involving boolean values.
 */
public final class BooleanStateCommand extends ViewCommand {

  private static final int LOADING_COMMAND = 0;
  private static final int SKELETON_VIEW = 1;
  private static final int USER_DORMANT = 2;

  public final boolean flag;
  public final int variant;

  public BooleanStateCommand(final boolean flag, final int variant) {
    // Variant 1 gives "showSkeletonView" with ErrorScreen, and 2 gives "showUserDormantDialog"
    // with ActivityScreen. 0 or any other value gives "loadingCommand" with
    // CommandReplaceStrategy.
    super(
        variant == SKELETON_VIEW ?
            "showSkeletonView" : variant == USER_DORMANT ?
            "showUserDormantDialog" : "loadingCommand",
        variant == SKELETON_VIEW
            ? ErrorScreen.class : variant == USER_DORMANT ?
            ActivityScreen.class : CommandReplaceStrategy.class);
    this.variant = variant;
    this.flag = flag;
  }

  /**
   * An argument that is not a RegistrationView2 throws ClassCastException in any branch.
   */
  @Override public void apply(final BaseView baseView) {
    switch (variant) {
      case LOADING_COMMAND:
        dispatch((RegistrationView2) baseView);
        break;

      case SKELETON_VIEW:
        dispatch((RegistrationView2) baseView);
        break;

      default:
        dispatch((RegistrationView2) baseView);
        break;
    }
  }

  /**
   * Variant 1 with flag true calls showSkeleton(true), 0 calls showLoading, and any other value
   * calls showDormant.
   */
  public void dispatch(final RegistrationView2 view) {
    switch (variant) {
      case LOADING_COMMAND:
        view.showLoading(flag);
        break;

      case SKELETON_VIEW:
        view.showSkeleton(flag);
        break;

      default:
        view.showDormant(flag);
        break;
    }
  }
}
