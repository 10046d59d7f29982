/*
 * Records each call on the withdraw-verify view as a command object and forwards the call to every
 * attached view. Each override builds a command holding its arguments and passes it to
 * mViewCommands.a. It returns at once when no view is attached. Otherwise it calls the same method
 * on each view in mViews and then passes the command to mViewCommands.b. Each command's apply
 * repeats the original call with the stored arguments. The tag and strategy class are fixed in
 * each command's constructor, and most commands use a_2.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class WithdrawVerifyAccountView$$State extends MvpViewState<WithdrawVerifyAccountView> implements WithdrawVerifyAccountView {
  @Override
  public void onRequestedSuccessfully(String description) {
    // The command is built and passed to mViewCommands.a before the attach check, so it reaches
    // mViewCommands even when no view exists yet.
    OnRequestedSuccessfullyCommand onRequestedSuccessfullyCommand = new OnRequestedSuccessfullyCommand(description);
    this.mViewCommands.a(onRequestedSuccessfullyCommand);

    // A null or empty mViews skips both the delivery loop and the later mViewCommands.b call.
    // Every override below uses this same check.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Each attached view receives the call directly, in mViews iteration order, with the same
    // description that is stored in the command.
    for(WithdrawVerifyAccountView view : mViews) {
      view.onRequestedSuccessfully(description);
    }

    // Reached only after delivery to at least one view. The order a, loop, b is the same in every
    // override in this class.
    this.mViewCommands.b(onRequestedSuccessfullyCommand);
  }

  @Override
  public void showErrorMsg(String description) {
    ShowErrorMsgCommand showErrorMsgCommand = new ShowErrorMsgCommand(description);
    this.mViewCommands.a(showErrorMsgCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showErrorMsg(description);
    }

    this.mViewCommands.b(showErrorMsgCommand);
  }

  @Override
  public void showRequestUnknownError(String description) {
    // The String and int overloads of showRequestUnknownError build different command classes, but
    // both constructors use the tag showRequestUnknownError.
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(description);
    this.mViewCommands.a(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showRequestUnknownError(description);
    }

    this.mViewCommands.b(showRequestUnknownErrorCommand);
  }

  @Override
  public void showRequestUnknownError(int code) {
    // The int overload is stored in ShowRequestUnknownError1Command, so the two overloads are
    // replayed through different apply methods.
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(code);
    this.mViewCommands.a(showRequestUnknownError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showRequestUnknownError(code);
    }

    this.mViewCommands.b(showRequestUnknownError1Command);
  }

  @Override
  public void showRequestError(int errorResource) {
    // errorResource is stored and forwarded unchanged; this state never interprets the int.
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorResource);
    this.mViewCommands.a(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showRequestError(errorResource);
    }

    this.mViewCommands.b(showRequestErrorCommand);
  }

  @Override
  public void showRequestResponseMessage(int message) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(message);
    this.mViewCommands.a(showRequestResponseMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showRequestResponseMessage(message);
    }

    this.mViewCommands.b(showRequestResponseMessageCommand);
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    // confirmWithdraw drives this method with true and then false, and each call builds its own
    // ShowLoadingIndicatorCommand with the loadingCommand tag.
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    this.mViewCommands.a(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showLoadingIndicator(show);
    }

    this.mViewCommands.b(showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    this.mViewCommands.a(showNotFoundViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showNotFoundView(show);
    }

    this.mViewCommands.b(showNotFoundViewCommand);
  }

  @Override
  public void onTokenExpired(boolean passport, String token) {
    // Both arguments go into the command, so a later apply repeats the call with the same passport
    // flag and token.
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(passport, token);
    this.mViewCommands.a(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.onTokenExpired(passport, token);
    }

    this.mViewCommands.b(onTokenExpiredCommand);
  }

  @Override
  public void showSelfExcludedErr() {
    // No-argument methods build commands with no fields but follow the same a, check, loop, b
    // sequence.
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    this.mViewCommands.a(showSelfExcludedErrCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showSelfExcludedErr();
    }

    this.mViewCommands.b(showSelfExcludedErrCommand);
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    this.mViewCommands.a(showUserBlockedErrCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showUserBlockedErr();
    }

    this.mViewCommands.b(showUserBlockedErrCommand);
  }

  @Override
  public void showTemporalyShutdownActivity() {
    // The command built here is constructed with c_2 instead of a_2.
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    this.mViewCommands.a(showTemporalyShutdownActivityCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    this.mViewCommands.b(showTemporalyShutdownActivityCommand);
  }

  @Override
  public void showResetPassword(String token, int loginType) {
    // token and loginType are both kept in the command, and its constructor also uses c_2.
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(token, loginType);
    this.mViewCommands.a(showResetPasswordCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WithdrawVerifyAccountView view : mViews) {
      view.showResetPassword(token, loginType);
    }

    this.mViewCommands.b(showResetPasswordCommand);
  }

  /**
   * Holds the success description. apply calls the given view with the stored value and does not
   * pass through mViewCommands itself.
   */
  public class OnRequestedSuccessfullyCommand extends ViewCommand<WithdrawVerifyAccountView> {
    public final String description;

    OnRequestedSuccessfullyCommand(String description) {
      // The tag is the method name, and a_2 is the strategy class shared by ten of the thirteen
      // commands in this class.
      super("onRequestedSuccessfully", a_2.class);
      this.description = description;
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.onRequestedSuccessfully(description);
    }
  }

  public class ShowErrorMsgCommand extends ViewCommand<WithdrawVerifyAccountView> {
    public final String description;

    ShowErrorMsgCommand(String description) {
      // Keeps the error description so that a replayed command shows the same text that was first
      // sent.
      super("showErrorMsg", a_2.class);
      this.description = description;
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showErrorMsg(description);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<WithdrawVerifyAccountView> {
    public final String description;

    ShowRequestUnknownErrorCommand(String description) {
      super("showRequestUnknownError", a_2.class);
      this.description = description;
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showRequestUnknownError(description);
    }
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<WithdrawVerifyAccountView> {
    public final int code;

    ShowRequestUnknownError1Command(int code) {
      // Uses the same tag as ShowRequestUnknownErrorCommand even though it stores an int code
      // rather than a String.
      super("showRequestUnknownError", a_2.class);
      this.code = code;
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showRequestUnknownError(code);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<WithdrawVerifyAccountView> {
    public final int errorResource;

    ShowRequestErrorCommand(int errorResource) {
      super("showRequestError", a_2.class);
      this.errorResource = errorResource;
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showRequestError(errorResource);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<WithdrawVerifyAccountView> {
    public final int message;

    ShowRequestResponseMessageCommand(int message) {
      // message is an int and is passed to showRequestResponseMessage as it is, just like
      // errorResource above.
      super("showRequestResponseMessage", a_2.class);
      this.message = message;
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showRequestResponseMessage(message);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<WithdrawVerifyAccountView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      // This is the only command here whose tag differs from its method name and the only one
      // built with AddToEndSingleByTagStateStrategy.
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<WithdrawVerifyAccountView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      // show is stored as given, so replaying the command with false hides the view again rather
      // than skipping the call.
      super("showNotFoundView", a_2.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  public class OnTokenExpiredCommand extends ViewCommand<WithdrawVerifyAccountView> {
    public final boolean passport;

    public final String token;

    /**
     * passport and token are stored in that order and passed back in the same order by apply.
     */
    OnTokenExpiredCommand(boolean passport, String token) {
      super("onTokenExpired", a_2.class);
      this.passport = passport;
      this.token = token;
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.onTokenExpired(passport, token);
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand<WithdrawVerifyAccountView> {
    ShowSelfExcludedErrCommand() {
      // There are no arguments to store, so apply can only repeat showSelfExcludedErr.
      super("showSelfExcludedErr", a_2.class);
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<WithdrawVerifyAccountView> {
    ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", a_2.class);
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<WithdrawVerifyAccountView> {
    ShowTemporalyShutdownActivityCommand() {
      // Uses c_2 instead of a_2, which it shares only with ShowResetPasswordCommand.
      super("showTemporalyShutdownActivity", c_2.class);
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  public class ShowResetPasswordCommand extends ViewCommand<WithdrawVerifyAccountView> {
    public final String token;

    public final int loginType;

    ShowResetPasswordCommand(String token, int loginType) {
      // Like ShowTemporalyShutdownActivityCommand, this command is built with c_2, and it keeps
      // token and loginType for apply.
      super("showResetPassword", c_2.class);
      this.token = token;
      this.loginType = loginType;
    }

    @Override
    public void apply(WithdrawVerifyAccountView mvpView) {
      mvpView.showResetPassword(token, loginType);
    }
  }
}
