/*
 * Dispatcher implementing VelrimexView. Each method wraps its arguments in a command object and
 * passes it to b.c. If e() returns true it stops; otherwise it calls the same method on every view
 * in h and then passes the same command to b.b. The command class and type index decide the method
 * name and Moxy strategy used when the command is reapplied. For example, showLoading builds
 * ToggleViewCommand type 0, showSkeleton type 1 and showDormant type 2.
 */
package app.velrimex;

import account.profile.ViewCallAction;
import app.auth.registration.ViewActionCommand;
import app.config3.TokenExpiredCommand;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;

import java.util.Set;

public final class VelrimexViewDispatcher extends viewstate.BaseDispatcher implements VelrimexView {
  @Override
  public void showUserBlocked() {
    // Type 3 gets the name showUserBlockedErr, and ErrorViewCommand's default branch calls
    // showUserBlocked.
    final ErrorViewCommand viewCommand = new ErrorViewCommand(3);
    // Order matters: the command reaches b.c before the e() check, so it is handed over even when
    // no view is called, while b.b runs only after the loop.
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showUserBlocked();
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showErrorDialog(final String message, final int code) {
    // Type 0 is the error-dialog variant, named showRequestUnknownError with SkipStrategy.
    final ShowResetPasswordCommand viewCommand = new ShowResetPasswordCommand(message, code,0);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showErrorDialog(message, code);
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showVelrimexWidget(final String widgetUrl, final VelrimexParameters params, final boolean isLogged, final String language) {
    // ViewCallAction carries all four arguments as given.
    final ViewCallAction viewCommand = new ViewCallAction(widgetUrl, params, isLogged, language);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showVelrimexWidget(widgetUrl, params, isLogged, language);
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showGenericError(final int message) {
    // Type 1 selects SkipStrategy, so Moxy keeps no copy of this command for views attached later.
    final ShowRequestErrorCommand viewCommand = new ShowRequestErrorCommand(message,1);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showGenericError(message);
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showPasswordError(final String username, final int password) {
    // Type 1 is the only ShowResetPasswordCommand variant that uses OneExecutionStateStrategy.
    final ShowResetPasswordCommand viewCommand = new ShowResetPasswordCommand(username, password,1);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showPasswordError(username, password);
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showDormant(final boolean show) {
    // Type 2 uses OneExecutionStateStrategy, so the dormant dialog is applied once rather than
    // kept.
    final ToggleViewCommand viewCommand = new ToggleViewCommand(show,2);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showDormant(show);
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showGeolocationError() {
    // Type 0 is the geolocation variant, using AddToEndSingleTagStrategy.
    final ErrorViewCommand viewCommand = new ErrorViewCommand(0);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showGeolocationError();
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showLoading(final boolean show) {
    // Type 0 uses CommandReplaceStrategy under the name loadingCommand.
    final ToggleViewCommand viewCommand = new ToggleViewCommand(show,0);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showLoading(show);
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showTokenExpired(final boolean needReLogin, final String reason, final String errorMessage) {
    // Unlike the typed commands, TokenExpiredCommand also receives this dispatcher.
    final TokenExpiredCommand viewCommand = new TokenExpiredCommand(this, needReLogin, reason, errorMessage);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showTokenExpired(needReLogin, reason, errorMessage);
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showShutdown() {
    // Type 2 is the only ErrorViewCommand variant that uses OneExecutionStateStrategy.
    final ErrorViewCommand viewCommand = new ErrorViewCommand(2);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showShutdown();
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showSkeleton(final boolean show) {
    final ToggleViewCommand viewCommand = new ToggleViewCommand(show,1);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showSkeleton(show);
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showSelfExcluded() {
    final ErrorViewCommand viewCommand = new ErrorViewCommand(1);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showSelfExcluded();
    }
    this.b.b(viewCommand);
  }

  @Override
  public void logError(final String error) {
    // ViewActionCommand receives this dispatcher and the error text.
    final ViewActionCommand viewCommand = new ViewActionCommand(this, error);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.logError(error);
    }
    this.b.b(viewCommand);
  }

  @Override
  public void showMessageIndex(final int messageIndex) {
    // Type 0 makes the command call showMessageIndex when reapplied.
    final ShowRequestErrorCommand viewCommand = new ShowRequestErrorCommand(messageIndex,0);
    this.b.c(viewCommand);
    if (e()) return;
    for (VelrimexView view : (Set<VelrimexView>) h) {
      view.showMessageIndex(messageIndex);
    }
    this.b.b(viewCommand);
  }
}
