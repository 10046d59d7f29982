/*
 * Sends every RegistrationView2 call out to all attached views and records it as a command so it
 * can be replayed. Each method builds a command from its arguments, hands it to
 * commands.distribute, and stops if isEmpty() is true. Otherwise it calls the same method on every
 * view and then passes the same command to commands.afterApply. The variant number given to each
 * command must lead that command's dispatch back to the method that built it. For example,
 * showErrorMessage passes 2, which ErrorMessageCommand routes back to showErrorMessage.
 */
package app.verify;

import viewstate.BaseDispatcher;
import app.events.ParamViewCommand;
import app.events.TokenExpiredRequest;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import java.util.List;
import java.util.Set;

/**
 * views is cast to Set<RegistrationView2> without a check, so it must be a Set at runtime, and an
 * element of another type throws ClassCastException inside the loop.
 */
public final class RegistrationViewMulticast extends BaseDispatcher
    implements RegistrationView2 {

  @Override public void showErrorMessage(final String message) {
    // Variant 2 names the command "showRegistrationError" with ErrorScreen.
    final ErrorMessageCommand command =
        new ErrorMessageCommand(message, 2);
    // Distribution happens before the empty check, so the call is recorded even with no view
    // attached.
    commands.distribute(command);
    // Returning here skips afterApply, which runs only once all views have been called.
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showErrorMessage(message);
    }
    commands.afterApply(command);
  }

  @Override
  public void showRegistrationResult(RegistrationParams registrationParams, List list) {
    // The params and list travel together with this multicast in a ParamViewCommand.
    ParamViewCommand command = new ParamViewCommand(
            this, registrationParams, list);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showRegistrationResult(registrationParams, list);
    }
    commands.afterApply(command);
  }

  @Override public void showUserBlocked() {
    final StateCommand command =
        new StateCommand(4);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showUserBlocked();
    }
    commands.afterApply(command);
  }

  @Override public void showRegistrationSuccess() {
    final StateCommand command =
        new StateCommand(1);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showRegistrationSuccess();
    }
    commands.afterApply(command);
  }

  @Override public void showStringRes(final int messageIndex) {
    // IntErrorCommand variant 4, named "showRequestResponseMessage", replays through
    // showStringRes.
    final IntErrorCommand command =
        new IntErrorCommand(messageIndex, 4);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showStringRes(messageIndex);
    }
    commands.afterApply(command);
  }

  @Override public void showCustomerCareError(final String message) {
    final ErrorMessageCommand command =
        new ErrorMessageCommand(message, 1);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showCustomerCareError(message);
    }
    commands.afterApply(command);
  }

  @Override public void showErrorDialog(final String phone, final int code) {
    final ResetPasswordErrorCommand command =
        new ResetPasswordErrorCommand(phone, code, 0);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showErrorDialog(phone, code);
    }
    commands.afterApply(command);
  }

  @Override public void showGenericError(final int error) {
    final IntErrorCommand command =
        new IntErrorCommand(error, 5);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showGenericError(error);
    }
    commands.afterApply(command);
  }

  @Override public void showPasswordError(final String phone, final int code) {
    final ResetPasswordErrorCommand command =
        new ResetPasswordErrorCommand(phone, code, 1);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showPasswordError(phone, code);
    }
    commands.afterApply(command);
  }

  @Override public void showCredentials(final String login, final String password) {
    final LoginCommand command =
        new LoginCommand(login, password, 0);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showCredentials(login, password);
    }
    commands.afterApply(command);
  }

  @Override public void showDormant(final boolean active) {
    final BooleanStateCommand command =
        new BooleanStateCommand(active, 2);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showDormant(active);
    }
    commands.afterApply(command);
  }

  @Override public void showErrorCode(final int messageIndex) {
    final IntErrorCommand command =
        new IntErrorCommand(messageIndex, 2);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showErrorCode(messageIndex);
    }
    commands.afterApply(command);
  }

  @Override public void showLoginResult(final String login, final String password) {
    final LoginCommand command =
        new LoginCommand(login, password, 1);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showLoginResult(login, password);
    }
    commands.afterApply(command);
  }

  @Override public void showMessageCode(final int messageIndex) {
    // Variant 0 is named "showCodeConfirmErr" and replays through showMessageCode.
    final IntErrorCommand command =
        new IntErrorCommand(messageIndex, 0);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showMessageCode(messageIndex);
    }
    commands.afterApply(command);
  }

  @Override public void showLoading(final boolean active) {
    final BooleanStateCommand command =
        new BooleanStateCommand(active, 0);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showLoading(active);
    }
    commands.afterApply(command);
  }

  @Override public void showUserBlocked2() {
    final StateCommand command =
        new StateCommand(0);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showUserBlocked2();
    }
    commands.afterApply(command);
  }

  @Override
  public void showTokenExpired(boolean valid, String identity, String code) {
    // Token validity, identity and code go into a TokenExpiredRequest together with this
    // multicast.
    TokenExpiredRequest command = new TokenExpiredRequest(
            this, valid, identity, code);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showTokenExpired(valid, identity, code);
    }
    commands.afterApply(command);
  }

  @Override public void showIdNumberError(final int error) {
    final IntErrorCommand command =
        new IntErrorCommand(error, 1);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showIdNumberError(error);
    }
    commands.afterApply(command);
  }

  @Override public void showShutdown() {
    final StateCommand command =
        new StateCommand(3);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showShutdown();
    }
    commands.afterApply(command);
  }

  @Override public void showSkeleton(final boolean isVisible) {
    final BooleanStateCommand command =
        new BooleanStateCommand(isVisible, 1);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showSkeleton(isVisible);
    }
    commands.afterApply(command);
  }

  @Override public void showSelfExcluded() {
    final StateCommand command =
        new StateCommand(2);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showSelfExcluded();
    }
    commands.afterApply(command);
  }

  @Override public void logError(final String message) {
    final ErrorMessageCommand command =
        new ErrorMessageCommand(message, 0);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.logError(message);
    }
    commands.afterApply(command);
  }

  @Override public void showMessageIndex(final int messageIndex) {
    final IntErrorCommand command =
        new IntErrorCommand(messageIndex, 3);
    commands.distribute(command);
    if (isEmpty()) {return;}
    for (RegistrationView2 v : (Set<RegistrationView2>) views) {
      v.showMessageIndex(messageIndex);
    }
    commands.afterApply(command);
  }
}
