/*
 * Stands in for the ChangePasswordView instances the presenter talks to, recording each call as a
 * command and forwarding it to the views currently attached. Each method builds a command object
 * holding its arguments and passes it to mViewCommands.beforeApply. It then calls the same method
 * on every view in mViews and finishes with afterApply. If mViews is null or empty, nothing is
 * delivered and afterApply is skipped, so the command is only handed to beforeApply. Later
 * delivery through the command's apply method then depends on what the command queue keeps. The
 * commands differ mainly in the tag and strategy class they carry.
 */
package com.evtario.sportpesa.authmodule.mvp.change_password;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Besides the four ChangePasswordView methods, it implements the calls that interface inherits
 * from BaseMvpView, such as loading, request errors and token expiry.
 */
public class ChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {
  public ChangePasswordView$$State() {
    super();
  }

  /**
   * The presenter calls this with the server's description for any result code other than 32.
   */
  public void showConfirmMsg(String msg) {
    ShowConfirmMsgCommand showConfirmMsgCommand = new ShowConfirmMsgCommand(msg);
    mViewCommands.beforeApply(showConfirmMsgCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showConfirmMsg(msg);
      }
      // afterApply runs once after the whole loop, not once per view.
      mViewCommands.afterApply(showConfirmMsgCommand);
    }
  }

  /**
   * This receives a string resource id, not text; the presenter sends err_password_empty or
   * err_dont_match.
   */
  public void showConfirmPwdError(int error) {
    ShowConfirmPwdErrorCommand showConfirmPwdErrorCommand = new ShowConfirmPwdErrorCommand(error);
    mViewCommands.beforeApply(showConfirmPwdErrorCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showConfirmPwdError(error);
      }
      mViewCommands.afterApply(showConfirmPwdErrorCommand);
    }
  }

  /**
   * Unlike showPwdError, this takes server text: the description from a reply with code 32.
   */
  public void showOldPasswordError(String error) {
    ShowOldPasswordErrorCommand showOldPasswordErrorCommand = new ShowOldPasswordErrorCommand(error);
    mViewCommands.beforeApply(showOldPasswordErrorCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showOldPasswordError(error);
      }
      mViewCommands.afterApply(showOldPasswordErrorCommand);
    }
  }

  /**
   * Both the new-password format checks and the same-as-current check use this, so their errors
   * land on one field.
   */
  public void showPwdError(int error) {
    ShowPwdErrorCommand showPwdErrorCommand = new ShowPwdErrorCommand(error);
    mViewCommands.beforeApply(showPwdErrorCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showPwdError(error);
      }
      mViewCommands.afterApply(showPwdErrorCommand);
    }
  }

  /**
   * This is the text overload; the int overload below uses a separate command class but the same
   * tag string.
   */
  public void showRequestUnknownError(String message) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
    mViewCommands.beforeApply(showRequestUnknownErrorCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showRequestUnknownError(message);
      }
      mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }
  }

  /**
   * Its command class carries a 1 suffix to keep it apart from the String overload's class, yet
   * both commands use the tag showRequestUnknownError.
   */
  public void showRequestUnknownError(int message) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(message);
    mViewCommands.beforeApply(showRequestUnknownError1Command);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showRequestUnknownError(message);
      }
      mViewCommands.afterApply(showRequestUnknownError1Command);
    }
  }

  public void showRequestError(int message) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(message);
    mViewCommands.beforeApply(showRequestErrorCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showRequestError(message);
      }
      mViewCommands.afterApply(showRequestErrorCommand);
    }
  }

  public void showRequestResponseMessage(int message) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(message);
    mViewCommands.beforeApply(showRequestResponseMessageCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showRequestResponseMessage(message);
      }
      mViewCommands.afterApply(showRequestResponseMessageCommand);
    }
  }

  /**
   * The presenter's two lambdas call this with true and with false, and both values build the same
   * kind of command.
   */
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showLoadingIndicator(show);
      }
      mViewCommands.afterApply(showLoadingIndicatorCommand);
    }
  }

  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.beforeApply(showNotFoundViewCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showNotFoundView(show);
      }
      mViewCommands.afterApply(showNotFoundViewCommand);
    }
  }

  /**
   * Both arguments are kept in one command, so a later apply repeats the call with the same pair.
   */
  public void onTokenExpired(boolean isLogout, String message) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isLogout, message);
    mViewCommands.beforeApply(onTokenExpiredCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.onTokenExpired(isLogout, message);
      }
      mViewCommands.afterApply(onTokenExpiredCommand);
    }
  }

  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.beforeApply(showSelfExcludedErrCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showSelfExcludedErr();
      }
      mViewCommands.afterApply(showSelfExcludedErrCommand);
    }
  }

  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    mViewCommands.beforeApply(showUserBlockedErrCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showUserBlockedErr();
      }
      mViewCommands.afterApply(showUserBlockedErrCommand);
    }
  }

  /**
   * This takes no arguments, yet each call still builds a fresh command object before handing it
   * to beforeApply.
   */
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showTemporalyShutdownActivity();
      }
      mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
    }
  }

  public void showResetPassword(String message, int resetCode) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, resetCode);
    mViewCommands.beforeApply(showResetPasswordCommand);

    if (mViews != null && !mViews.isEmpty()) {
      for (ChangePasswordView view : mViews) {
        view.showResetPassword(message, resetCode);
      }
      mViewCommands.afterApply(showResetPasswordCommand);
    }
  }

  /**
   * Each command below keeps its arguments in public final fields, so apply can repeat the
   * original call on whatever view it is given.
   */
  public class ShowConfirmMsgCommand extends ViewCommand<ChangePasswordView> {
    public final String description;

    ShowConfirmMsgCommand(String description) {
      // The tag matches the method name, as it does for every command here except the loading one.
      super("showConfirmMsg", b_2.class);
      this.description = description;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showConfirmMsg(description);
    }
  }

  public class ShowConfirmPwdErrorCommand extends ViewCommand<ChangePasswordView> {
    public final int errorRes;

    ShowConfirmPwdErrorCommand(int errorRes) {
      super("showConfirmPwdError", b_2.class);
      this.errorRes = errorRes;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showConfirmPwdError(errorRes);
    }
  }

  public class ShowOldPasswordErrorCommand extends ViewCommand<ChangePasswordView> {
    /**
     * Despite the field name, this holds server text rather than a resource id.
     */
    public final String errorRes;

    ShowOldPasswordErrorCommand(String errorRes) {
      super("showOldPasswordError", b_2.class);
      this.errorRes = errorRes;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showOldPasswordError(errorRes);
    }
  }

  public class ShowPwdErrorCommand extends ViewCommand<ChangePasswordView> {
    public final int errorRes;

    ShowPwdErrorCommand(int errorRes) {
      super("showPwdError", b_2.class);
      this.errorRes = errorRes;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showPwdError(errorRes);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<ChangePasswordView> {
    public final String message;

    ShowRequestUnknownErrorCommand(String message) {
      super("showRequestUnknownError", b_2.class);
      this.message = message;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showRequestUnknownError(message);
    }
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<ChangePasswordView> {
    public final int message;

    ShowRequestUnknownError1Command(int message) {
      // This has the same tag as ShowRequestUnknownErrorCommand, so the tag alone does not tell
      // the two overloads apart.
      super("showRequestUnknownError", b_2.class);
      this.message = message;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showRequestUnknownError(message);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<ChangePasswordView> {
    public final int message;

    ShowRequestErrorCommand(int message) {
      super("showRequestError", b_2.class);
      this.message = message;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showRequestError(message);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<ChangePasswordView> {
    public final int message;

    ShowRequestResponseMessageCommand(int message) {
      super("showRequestResponseMessage", b_2.class);
      this.message = message;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showRequestResponseMessage(message);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<ChangePasswordView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      // It is tagged loadingCommand instead of the method name, so true and false share one tag
      // under AddToEndSingleByTagStateStrategy.
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<ChangePasswordView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", b_2.class);
      this.show = show;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  public class OnTokenExpiredCommand extends ViewCommand<ChangePasswordView> {
    public final boolean isLogout;

    public final String message;

    /**
     * The fields are stored in the order of the view method's parameters, and apply passes them
     * back the same way.
     */
    OnTokenExpiredCommand(boolean isLogout, String message) {
      super("onTokenExpired", b_2.class);
      this.isLogout = isLogout;
      this.message = message;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.onTokenExpired(isLogout, message);
    }
  }

  /**
   * With no arguments, apply only repeats the bare call.
   */
  public class ShowSelfExcludedErrCommand extends ViewCommand<ChangePasswordView> {
    ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", b_2.class);
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<ChangePasswordView> {
    ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", b_2.class);
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ChangePasswordView> {
    ShowTemporalyShutdownActivityCommand() {
      // This uses strategy c_2, as does ShowResetPasswordCommand, unlike the b_2 used by most
      // other commands.
      super("showTemporalyShutdownActivity", c_2.class);
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  public class ShowResetPasswordCommand extends ViewCommand<ChangePasswordView> {
    public final String message;

    public final int resetCode;

    ShowResetPasswordCommand(String message, int resetCode) {
      // This also uses strategy c_2; message and resetCode travel together, so apply reproduces
      // the pair.
      super("showResetPassword", c_2.class);
      this.message = message;
      this.resetCode = resetCode;
    }

    public void apply(ChangePasswordView mvpView) {
      mvpView.showResetPassword(message, resetCode);
    }
  }
}
