/*
 * Fans each LoginView call out to every registered listener view while keeping a replayable record
 * of it. Each method wraps its arguments in the matching command object and pushes it on the
 * inherited commandStack. If the dispatcher is paused, the method returns early and leaves the
 * command on the stack. Otherwise it forwards the call to all listeners and then removes the
 * command. The kind numbers passed to the command constructors must match the branches in each
 * command class, or a replayed command would call a different view method than the one first
 * requested.
 */
package app.auth.commands;

import app.events.TokenExpiredRequest;
import viewstate.BaseDispatcher;

public final class LoginViewDispatcher extends BaseDispatcher<LoginView> implements LoginView {

  @Override
  public void showNewPasswordError(String error) {

    // MessageStateCommand kind 2 replays through showNewPasswordError.
    MessageStateCommand command = new MessageStateCommand(error, 2);

    // Pushing before the pause check means a call made while paused stays recorded on the stack.
    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    // If no listeners are registered, the loop does nothing and the command is still removed, so
    // the call is dropped rather than kept.
    for (LoginView view : listeners) {

      view.showNewPasswordError(error);
    }

    // Removal happens only after every listener has been called, so only calls made while paused
    // remain on the stack.
    commandStack.remove(command);
  }

  @Override
  public void showUserBlocked() {

    AccessStatusCommand command = new AccessStatusCommand(2);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showUserBlocked();
    }

    commandStack.remove(command);
  }

  @Override
  public void showErrorDialog(String message, int errorCode) {

    // RequestErrorCommand kind 0 replays through showErrorDialog, while kind 1 in
    // showPasswordError replays through showPasswordError.
    RequestErrorCommand command = new RequestErrorCommand(message, errorCode, 0);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showErrorDialog(message, errorCode);
    }

    commandStack.remove(command);
  }

  @Override
  public void showGenericError(int errorCode) {

    ErrorCodeCommand command = new ErrorCodeCommand(errorCode, 3);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showGenericError(errorCode);
    }

    commandStack.remove(command);
  }

  @Override
  public void showPasswordError(String message, int errorCode) {

    RequestErrorCommand command = new RequestErrorCommand(message, errorCode, 1);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showPasswordError(message, errorCode);
    }

    commandStack.remove(command);
  }

  @Override
  public void showConfirmMessage(String response) {

    MessageStateCommand command = new MessageStateCommand(response, 1);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showConfirmMessage(response);
    }

    commandStack.remove(command);
  }

  @Override
  public void showDormant(boolean dormant) {

    BooleanStateCommand command = new BooleanStateCommand(dormant, 2);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showDormant(dormant);
    }

    commandStack.remove(command);
  }

  @Override
  public void showLoading(boolean show) {

    // Kind 0 is BooleanStateCommand's fallback branch, which replays showLoading with the same
    // flag.
    BooleanStateCommand command = new BooleanStateCommand(show, 0);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showLoading(show);
    }

    commandStack.remove(command);
  }

  @Override
  public void showPwdError(int error) {

    ErrorCodeCommand command = new ErrorCodeCommand(error, 1);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showPwdError(error);
    }

    commandStack.remove(command);
  }

  @Override
  public void showTokenExpired(boolean isRestricted, String userType, String flow) {

    // TokenExpiredRequest receives this dispatcher as well as the three values, unlike the other
    // commands, which take only the call's arguments and a kind.
    TokenExpiredRequest command = new TokenExpiredRequest(this, isRestricted, userType, flow);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showTokenExpired(isRestricted, userType, flow);
    }

    commandStack.remove(command);
  }

  @Override
  public void showShutdown() {

    AccessStatusCommand command = new AccessStatusCommand(1);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showShutdown();
    }

    commandStack.remove(command);
  }

  @Override
  public void showSkeleton(boolean showOrHide) {

    BooleanStateCommand command = new BooleanStateCommand(showOrHide, 1);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showSkeleton(showOrHide);
    }

    commandStack.remove(command);
  }

  @Override
  public void showSelfExcluded() {

    // Kind 0 reaches the fallback branch of AccessStatusCommand, which applies showSelfExcluded.
    AccessStatusCommand command = new AccessStatusCommand(0);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showSelfExcluded();
    }

    commandStack.remove(command);
  }

  @Override
  public void showOldPasswordError(String error) {

    MessageStateCommand command = new MessageStateCommand(error, 3);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showOldPasswordError(error);
    }

    commandStack.remove(command);
  }

  @Override
  public void logError(String error) {

    // logError uses MessageStateCommand kind 0, whose fallback branch calls logError on replay.
    MessageStateCommand command = new MessageStateCommand(error, 0);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.logError(error);
    }

    commandStack.remove(command);
  }

  @Override
  public void showMessageIndex(int index) {

    // Kind 2 of ErrorCodeCommand replays through showMessageIndex, with the index passed as its
    // error code.
    ErrorCodeCommand command = new ErrorCodeCommand(index, 2);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showMessageIndex(index);
    }

    commandStack.remove(command);
  }

  @Override
  public void showConfirmPwdError(int error) {

    // ErrorCodeCommand kind 0 lands on its fallback branch, showConfirmPwdError.
    ErrorCodeCommand command = new ErrorCodeCommand(error, 0);

    commandStack.push(command);

    if (isPaused()) {
      return;
    }

    for (LoginView view : listeners) {

      view.showConfirmPwdError(error);
    }

    commandStack.remove(command);
  }
}
