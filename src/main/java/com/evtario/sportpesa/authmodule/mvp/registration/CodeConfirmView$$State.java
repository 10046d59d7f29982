/*
 * Buffers and replays calls made on a CodeConfirmView. Each interface method wraps its arguments
 * in a matching nested ViewCommand and hands it to mViewCommands.a. It then forwards the live call
 * to every view in mViews and afterwards hands the same command to mViewCommands.b. When no view
 * is attached, the method returns right after the first hand-off, so a is reached but b is not.
 * Each command class stores its arguments in final fields and passes a tag and a strategy class to
 * its superclass; its apply calls the same view method again with the stored values.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.List;

/**
 * Overrides every view method reachable through CodeConfirmView, including the ones
 * CodeConfirmView does not declare itself and so inherits through BaseMvpView, so a presenter can
 * call this object in place of the real views. The fields mViews and mViewCommands come from
 * MvpViewState and are shared by all the methods below.
 */
public class CodeConfirmView$$State extends MvpViewState<CodeConfirmView> implements CodeConfirmView {
  @Override
  public void showCodeConfirmErr(int errorRes) {
    // The command is built before anything else so that the same instance, holding the same
    // errorRes, is given to both a and b and can be applied to a view again later.
    ShowCodeConfirmErrCommand showCodeConfirmErrCommand = new ShowCodeConfirmErrCommand(errorRes);
    // Called before the view check, so the command reaches mViewCommands even while no view is
    // attached.
    mViewCommands.a(showCodeConfirmErrCommand);
    // mViews may be null or empty, for example before any view has attached. The method then stops
    // here and b is never called for this command.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Attached views get the call directly with the original arguments; the stored command's apply
    // is not used for them.
    for(CodeConfirmView view : mViews) {
      view.showCodeConfirmErr(errorRes);
    }
    // Reached only after every attached view has returned; an exception thrown by a view skips
    // this step.
    mViewCommands.b(showCodeConfirmErrCommand);
  }

  /**
   * Same sequence as showCodeConfirmErr: ShowPhoneErrCommand captures errorRes, goes to a, is
   * forwarded to the views, then goes to b.
   */
  @Override
  public void showPhoneErr(int errorRes) {
    ShowPhoneErrCommand showPhoneErrCommand = new ShowPhoneErrCommand(errorRes);
    mViewCommands.a(showPhoneErrCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showPhoneErr(errorRes);
    }
    mViewCommands.b(showPhoneErrCommand);
  }

  /**
   * Both usr and pwd are kept in the public final fields of LoginCommand for as long as that
   * command object stays referenced.
   */
  @Override
  public void login(String usr, String pwd) {
    LoginCommand loginCommand = new LoginCommand(usr, pwd);
    mViewCommands.a(loginCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.login(usr, pwd);
    }
    mViewCommands.b(loginCommand);
  }

  /**
   * Takes no arguments, so the command carries only its tag and strategy class.
   */
  @Override
  public void onRegisteredSuccess() {
    OnRegisteredSuccessCommand onRegisteredSuccessCommand = new OnRegisteredSuccessCommand();
    mViewCommands.a(onRegisteredSuccessCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.onRegisteredSuccess();
    }
    mViewCommands.b(onRegisteredSuccessCommand);
  }

  @Override
  public void showIdNumberErr(int errorRes) {
    ShowIdNumberErrCommand showIdNumberErrCommand = new ShowIdNumberErrCommand(errorRes);
    mViewCommands.a(showIdNumberErrCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showIdNumberErr(errorRes);
    }
    mViewCommands.b(showIdNumberErrCommand);
  }

  /**
   * form and names are stored by reference with no copy, so any change the caller makes to them
   * after this call is seen when the command is applied again.
   */
  @Override
  public void onRegaSecondStepSuccess(RegistrationParams form, List<String> names) {
    OnRegaSecondStepSuccessCommand onRegaSecondStepSuccessCommand = new OnRegaSecondStepSuccessCommand(form, names);
    mViewCommands.a(onRegaSecondStepSuccessCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.onRegaSecondStepSuccess(form, names);
    }
    mViewCommands.b(onRegaSecondStepSuccessCommand);
  }

  /**
   * This overload and showRegistrationError(String) create different command classes that share
   * the tag showRegistrationError.
   */
  @Override
  public void showRegistrationError() {
    ShowRegistrationErrorCommand showRegistrationErrorCommand = new ShowRegistrationErrorCommand();
    mViewCommands.a(showRegistrationErrorCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showRegistrationError();
    }
    mViewCommands.b(showRegistrationErrorCommand);
  }

  /**
   * The description may be null; it is stored and forwarded unchanged, because no method here
   * checks it.
   */
  @Override
  public void showRegistrationError(String description) {
    ShowRegistrationError1Command showRegistrationError1Command = new ShowRegistrationError1Command(description);
    mViewCommands.a(showRegistrationError1Command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showRegistrationError(description);
    }
    mViewCommands.b(showRegistrationError1Command);
  }

  @Override
  public void showCustomerCareErr(String description) {
    ShowCustomerCareErrCommand showCustomerCareErrCommand = new ShowCustomerCareErrCommand(description);
    mViewCommands.a(showCustomerCareErrCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showCustomerCareErr(description);
    }
    mViewCommands.b(showCustomerCareErrCommand);
  }

  /**
   * Shares the tag showRequestUnknownError with the int overload below; only the command class and
   * the field type tell them apart.
   */
  @Override
  public void showRequestUnknownError(String msg) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(msg);
    mViewCommands.a(showRequestUnknownErrorCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showRequestUnknownError(msg);
    }
    mViewCommands.b(showRequestUnknownErrorCommand);
  }

  @Override
  public void showRequestUnknownError(int message) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(message);
    mViewCommands.a(showRequestUnknownError1Command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showRequestUnknownError(message);
    }
    mViewCommands.b(showRequestUnknownError1Command);
  }

  @Override
  public void showRequestError(int message) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(message);
    mViewCommands.a(showRequestErrorCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showRequestError(message);
    }
    mViewCommands.b(showRequestErrorCommand);
  }

  @Override
  public void showRequestResponseMessage(int message) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(message);
    mViewCommands.a(showRequestResponseMessageCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showRequestResponseMessage(message);
    }
    mViewCommands.b(showRequestResponseMessageCommand);
  }

  /**
   * The one method whose command is not tagged with its own method name: see
   * ShowLoadingIndicatorCommand for its tag and strategy.
   */
  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(showLoadingIndicatorCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showLoadingIndicator(show);
    }
    mViewCommands.b(showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean isVisible) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(isVisible);
    mViewCommands.a(showNotFoundViewCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showNotFoundView(isVisible);
    }
    mViewCommands.b(showNotFoundViewCommand);
  }

  /**
   * Both showDialog and username travel together in one command, so a replay restores the pair
   * exactly as it was passed.
   */
  @Override
  public void onTokenExpired(boolean showDialog, String username) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(showDialog, username);
    mViewCommands.a(onTokenExpiredCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.onTokenExpired(showDialog, username);
    }
    mViewCommands.b(onTokenExpiredCommand);
  }

  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.a(showSelfExcludedErrCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showSelfExcludedErr();
    }
    mViewCommands.b(showSelfExcludedErrCommand);
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    mViewCommands.a(showUserBlockedErrCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showUserBlockedErr();
    }
    mViewCommands.b(showUserBlockedErrCommand);
  }

  /**
   * One of only two methods whose command uses the c_2 strategy class instead of b_2; the other is
   * showResetPassword.
   */
  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showTemporalyShutdownActivity();
    }
    mViewCommands.b(showTemporalyShutdownActivityCommand);
  }

  /**
   * The phone string and the int code are captured together in ShowResetPasswordCommand, which
   * also uses c_2.
   */
  @Override
  public void showResetPassword(String phone, int resetPassError) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(phone, resetPassError);
    mViewCommands.a(showResetPasswordCommand);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(CodeConfirmView view : mViews) {
      view.showResetPassword(phone, resetPassError);
    }
    mViewCommands.b(showResetPasswordCommand);
  }

  /**
   * The tag passed to super is the view method name, and b_2 is the strategy class; all commands
   * below follow this pattern except the loading, shutdown and reset-password ones.
   */
  public class ShowCodeConfirmErrCommand extends ViewCommand<CodeConfirmView> {
    public final int errorRes;

    ShowCodeConfirmErrCommand(int errorRes) {
      super("showCodeConfirmErr", b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      // Replays the call with the stored errorRes, so a view that receives this command sees the
      // same value as the views that were attached at call time.
      mvpView.showCodeConfirmErr(errorRes);
    }
  }

  public class ShowPhoneErrCommand extends ViewCommand<CodeConfirmView> {
    public final int errorRes;

    ShowPhoneErrCommand(int errorRes) {
      super("showPhoneErr", b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showPhoneErr(errorRes);
    }
  }

  /**
   * Holds the credentials in two public final fields, readable by any code that can reach the
   * command.
   */
  public class LoginCommand extends ViewCommand<CodeConfirmView> {
    public final String usr;

    public final String pwd;

    LoginCommand(String usr, String pwd) {
      super("login", b_2.class);
      this.usr = usr;
      this.pwd = pwd;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.login(usr, pwd);
    }
  }

  public class OnRegisteredSuccessCommand extends ViewCommand<CodeConfirmView> {
    OnRegisteredSuccessCommand() {
      super("onRegisteredSuccess", b_2.class);
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.onRegisteredSuccess();
    }
  }

  public class ShowIdNumberErrCommand extends ViewCommand<CodeConfirmView> {
    public final int errorRes;

    ShowIdNumberErrCommand(int errorRes) {
      super("showIdNumberErr", b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showIdNumberErr(errorRes);
    }
  }

  /**
   * Keeps the same form and names references that onRegaSecondStepSuccess received.
   */
  public class OnRegaSecondStepSuccessCommand extends ViewCommand<CodeConfirmView> {
    public final RegistrationParams form;

    public final List<String> names;

    OnRegaSecondStepSuccessCommand(RegistrationParams form, List<String> names) {
      super("onRegaSecondStepSuccess", b_2.class);
      this.form = form;
      this.names = names;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.onRegaSecondStepSuccess(form, names);
    }
  }

  public class ShowRegistrationErrorCommand extends ViewCommand<CodeConfirmView> {
    ShowRegistrationErrorCommand() {
      super("showRegistrationError", b_2.class);
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showRegistrationError();
    }
  }

  /**
   * Uses the same tag as ShowRegistrationErrorCommand, so two different command classes are
   * registered under one tag for the two overloads.
   */
  public class ShowRegistrationError1Command extends ViewCommand<CodeConfirmView> {
    public final String description;

    ShowRegistrationError1Command(String description) {
      super("showRegistrationError", b_2.class);
      this.description = description;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showRegistrationError(description);
    }
  }

  public class ShowCustomerCareErrCommand extends ViewCommand<CodeConfirmView> {
    public final String description;

    ShowCustomerCareErrCommand(String description) {
      super("showCustomerCareErr", b_2.class);
      this.description = description;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showCustomerCareErr(description);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<CodeConfirmView> {
    public final String msg;

    ShowRequestUnknownErrorCommand(String msg) {
      super("showRequestUnknownError", b_2.class);
      this.msg = msg;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showRequestUnknownError(msg);
    }
  }

  /**
   * The int counterpart of ShowRequestUnknownErrorCommand under the same tag
   * showRequestUnknownError.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<CodeConfirmView> {
    public final int message;

    ShowRequestUnknownError1Command(int message) {
      super("showRequestUnknownError", b_2.class);
      this.message = message;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showRequestUnknownError(message);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<CodeConfirmView> {
    public final int message;

    ShowRequestErrorCommand(int message) {
      super("showRequestError", b_2.class);
      this.message = message;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showRequestError(message);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<CodeConfirmView> {
    public final int message;

    ShowRequestResponseMessageCommand(int message) {
      super("showRequestResponseMessage", b_2.class);
      this.message = message;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showRequestResponseMessage(message);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<CodeConfirmView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      // The tag is loadingCommand rather than the method name, and the strategy class comes from
      // commonmodule instead of b_2; every showLoadingIndicator call, with true or false, produces
      // a command carrying this tag.
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<CodeConfirmView> {
    public final boolean isVisible;

    ShowNotFoundViewCommand(boolean isVisible) {
      super("showNotFoundView", b_2.class);
      this.isVisible = isVisible;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showNotFoundView(isVisible);
    }
  }

  /**
   * Stores the boolean flag and the username side by side, so apply passes both back in the
   * original order.
   */
  public class OnTokenExpiredCommand extends ViewCommand<CodeConfirmView> {
    public final boolean showDialog;

    public final String username;

    OnTokenExpiredCommand(boolean showDialog, String username) {
      super("onTokenExpired", b_2.class);
      this.showDialog = showDialog;
      this.username = username;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.onTokenExpired(showDialog, username);
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand<CodeConfirmView> {
    ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", b_2.class);
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<CodeConfirmView> {
    ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", b_2.class);
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<CodeConfirmView> {
    ShowTemporalyShutdownActivityCommand() {
      // Uses c_2 as its strategy class, unlike the b_2 commands above.
      super("showTemporalyShutdownActivity", c_2.class);
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  public class ShowResetPasswordCommand extends ViewCommand<CodeConfirmView> {
    public final String phone;

    public final int resetPassError;

    ShowResetPasswordCommand(String phone, int resetPassError) {
      // Also uses c_2; together with ShowTemporalyShutdownActivityCommand, it is the only command
      // built with that strategy class.
      super("showResetPassword", c_2.class);
      this.phone = phone;
      this.resetPassError = resetPassError;
    }

    @Override
    public void apply(CodeConfirmView mvpView) {
      mvpView.showResetPassword(phone, resetPassError);
    }
  }
}
