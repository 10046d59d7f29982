/*
 * Dispatcher that fans each CommandView call out to every attached view and records it as a view
 * command. Each method builds the matching command object and passes it to
 * viewCommands.beforeApply. It returns early when no views are attached, calls the same method on
 * each entry in views, and finally calls viewCommands.afterApply. The mode picked here must match
 * the command class's applyTo switch, so that dispatching a stored command calls the same method
 * as the live call.
 */
package app.view.commands4;

import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;
import viewstate.BaseDispatcher;
import java.util.List;
import java.util.Set;

public final class CommandBroadcaster extends BaseDispatcher implements CommandView {

  @Override
  public final void showUserBlocked() {
    // FlagCommand mode 2 maps to showUserBlocked with ErrorScreen.
    FlagCommand command = new FlagCommand(2);
    viewCommands.beforeApply(command);
    // Returning here skips afterApply, so with no views the command only goes through beforeApply.
    if (hasNoViews()) {
      return;
    }
    // The cast is unchecked; an entry in views that is not a CommandView throws ClassCastException
    // in this loop.
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showUserBlocked();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showCommands(List values) {
    // ListCommand mode 0 routes to showCommands under the addObject tag.
    ListCommand command = new ListCommand(values, 0);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showCommands(values);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showErrorDialog(String text, int number) {
    // StringIntCommand mode 0 routes to showErrorDialog with ErrorDialog; mode 1 is used for
    // showPasswordError.
    StringIntCommand command = new StringIntCommand(text, number, 0);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showErrorDialog(text, number);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void setEnabled2(boolean value) {
    // BoolCommand mode 2, tagged showNotFoundView, calls setEnabled2.
    BoolCommand command = new BoolCommand(value, 2);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.setEnabled2(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showGenericError(int value) {
    // IntCommand mode 1 pairs showGenericError with the ErrorDialog strategy.
    IntCommand command = new IntCommand(value, 1);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showGenericError(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showPasswordError(String text, int number) {
    StringIntCommand command = new StringIntCommand(text, number, 1);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showPasswordError(text, number);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showDormant(boolean value) {
    // Mode 5 is the only BoolCommand mode using ActivityScreen.
    BoolCommand command = new BoolCommand(value, 5);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showDormant(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void hideCommands(List values) {
    // ListCommand mode 2, tagged setObject, routes to hideCommands.
    ListCommand command = new ListCommand(values, 2);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.hideCommands(values);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void setFavorites(List values) {
    // ListCommand mode 1 routes to setFavorites.
    ListCommand command = new ListCommand(values, 1);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.setFavorites(values);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showLoading(boolean value) {
    // BoolCommand mode 0 uses CommandReplaceStrategy rather than ErrorScreen.
    BoolCommand command = new BoolCommand(value, 0);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showLoading(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showTokenExpired(boolean singleValue, String userMessage, String debugMessage) {
    // Unlike most commands here, this one receives the broadcaster itself along with the three
    // arguments.
    TokenExpiredCommand command = new TokenExpiredCommand(this, singleValue, userMessage, debugMessage);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showTokenExpired(singleValue, userMessage, debugMessage);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showShutdown() {
    // FlagCommand mode 1 routes to showShutdown with ActivityScreen.
    FlagCommand command = new FlagCommand(1);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showShutdown();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showSkeleton(boolean value) {
    // BoolCommand mode 4, tagged showSkeletonView, routes to showSkeleton.
    BoolCommand command = new BoolCommand(value, 4);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showSkeleton(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showSelfExcluded() {
    // FlagCommand mode 0 routes to showSelfExcluded with ErrorScreen.
    FlagCommand command = new FlagCommand(0);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showSelfExcluded();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void logError(String value) {
    // Like TokenExpiredCommand, this command is built with the broadcaster itself.
    ObjectViewStateCommand command = new ObjectViewStateCommand(this, value);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.logError(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void setSkeletonVisible(boolean value) {
    // BoolCommand mode 1, tagged showLoadingItemIndicator, routes to setSkeletonVisible.
    BoolCommand command = new BoolCommand(value, 1);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.setSkeletonVisible(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void showMessageIndex(int value) {
    // IntCommand mode 0 routes to showMessageIndex with ErrorScreen.
    IntCommand command = new IntCommand(value, 0);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.showMessageIndex(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public final void setLoadingVisible(boolean value) {
    // BoolCommand mode 3 routes to setLoadingVisible.
    BoolCommand command = new BoolCommand(value, 3);
    viewCommands.beforeApply(command);
    if (hasNoViews()) {
      return;
    }
    for (CommandView viewState : (Set<CommandView>) views) {
      viewState.setLoadingVisible(value);
    }
    viewCommands.afterApply(command);
  }
}
