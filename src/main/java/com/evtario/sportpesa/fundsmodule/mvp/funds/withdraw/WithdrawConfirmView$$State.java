/*
 * Buffers and forwards the view calls the presenter makes through getViewState. Each view method
 * wraps its arguments in a matching inner ViewCommand and hands that command to mViewCommands.a.
 * Then, if any views are attached in mViews, it calls the same method on each of them and finally
 * hands the command to mViewCommands.b. When no view is attached, the method returns after the
 * first step, so only a is reached. Each command stores its arguments in final fields, replays
 * them through apply, and passes a tag and a strategy class to its constructor.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * It implements WithdrawConfirmView itself, so the presenter talks to this buffer in place of a
 * real view; methods beyond the four WithdrawConfirmView declares come from its supertypes and are
 * relayed the same way.
 */
public class WithdrawConfirmView$$State extends MvpViewState<WithdrawConfirmView> implements WithdrawConfirmView {

  @Override
  public void showErrorMsg(int err) {
    ShowErrorMsgCommand showErrorMsgCommand = new ShowErrorMsgCommand(err);
    // The command goes to a before the attached-view check, so this step happens even when no view
    // is attached.
    this.mViewCommands.a(showErrorMsgCommand);

    // With a null or empty view set the method stops here, and b is never called for this command.
    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    // Each attached view receives the call directly with the original argument, not through the
    // command's apply.
    for(WithdrawConfirmView view : this.mViews) {
      view.showErrorMsg(err);
    }

    // b runs only after every attached view has been called.
    this.mViewCommands.b(showErrorMsgCommand);
  }

  /**
   * This is the command for the resource-id overload. It shares the tag "showErrorMsg" with
   * ShowErrorMsg1Command, so the two overloads differ by class, not by tag.
   */
  public class ShowErrorMsgCommand extends ViewCommand<WithdrawConfirmView> {
    public final int err;

    ShowErrorMsgCommand(int err) {
      // The tag is the view method's name; b_2.class is the strategy class that most commands here
      // pass.
      super("showErrorMsg", b_2.class);
      this.err = err;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showErrorMsg(err);
    }
  }

  @Override
  public void showErrorMsg(String err) {
    ShowErrorMsg1Command showErrorMsg1Command = new ShowErrorMsg1Command(err);
    this.mViewCommands.a(showErrorMsg1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showErrorMsg(err);
    }

    this.mViewCommands.b(showErrorMsg1Command);
  }

  /**
   * The suffix 1 separates the String overload's command class from the int one; both carry the
   * tag "showErrorMsg" and the same strategy class.
   */
  public class ShowErrorMsg1Command extends ViewCommand<WithdrawConfirmView> {
    public final String err;

    ShowErrorMsg1Command(String err) {
      super("showErrorMsg", b_2.class);
      this.err = err;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showErrorMsg(err);
    }
  }

  @Override
  public void showSuccess(String success) {
    // The presenter sends the server description here after a return code of 0 or a non-null FNB
    // reply.
    ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand(success);
    this.mViewCommands.a(showSuccessCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showSuccess(success);
    }

    this.mViewCommands.b(showSuccessCommand);
  }

  public class ShowSuccessCommand extends ViewCommand<WithdrawConfirmView> {
    public final String success;

    ShowSuccessCommand(String success) {
      super("showSuccess", b_2.class);
      this.success = success;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showSuccess(success);
    }
  }

  @Override
  public void onTotalAttemptsWasted(String msg) {
    // The presenter calls this right after showErrorMsg with the same text, so an attached view
    // gets two calls in a row for one reply.
    OnTotalAttemptsWastedCommand onTotalAttemptsWastedCommand = new OnTotalAttemptsWastedCommand(msg);
    this.mViewCommands.a(onTotalAttemptsWastedCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.onTotalAttemptsWasted(msg);
    }

    this.mViewCommands.b(onTotalAttemptsWastedCommand);
  }

  public class OnTotalAttemptsWastedCommand extends ViewCommand<WithdrawConfirmView> {
    public final String msg;

    OnTotalAttemptsWastedCommand(String msg) {
      super("onTotalAttemptsWasted", b_2.class);
      this.msg = msg;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.onTotalAttemptsWasted(msg);
    }
  }

  @Override
  public void showRequestUnknownError(String err) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(err);
    this.mViewCommands.a(showRequestUnknownErrorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showRequestUnknownError(err);
    }

    this.mViewCommands.b(showRequestUnknownErrorCommand);
  }

  /**
   * This command and ShowRequestUnknownError1Command share the tag "showRequestUnknownError"; only
   * their class and argument type differ.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand<WithdrawConfirmView> {
    public final String err;

    ShowRequestUnknownErrorCommand(String err) {
      super("showRequestUnknownError", b_2.class);
      this.err = err;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showRequestUnknownError(err);
    }
  }

  @Override
  public void showRequestUnknownError(int err) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(err);
    this.mViewCommands.a(showRequestUnknownError1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showRequestUnknownError(err);
    }

    this.mViewCommands.b(showRequestUnknownError1Command);
  }

  /**
   * This is the int twin of ShowRequestUnknownErrorCommand, with the same tag and strategy class.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<WithdrawConfirmView> {
    public final int err;

    ShowRequestUnknownError1Command(int err) {
      super("showRequestUnknownError", b_2.class);
      this.err = err;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showRequestUnknownError(err);
    }
  }

  @Override
  public void showRequestError(int err) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(err);
    this.mViewCommands.a(showRequestErrorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showRequestError(err);
    }

    this.mViewCommands.b(showRequestErrorCommand);
  }

  public class ShowRequestErrorCommand extends ViewCommand<WithdrawConfirmView> {
    public final int err;

    ShowRequestErrorCommand(int err) {
      super("showRequestError", b_2.class);
      this.err = err;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showRequestError(err);
    }
  }

  @Override
  public void showRequestResponseMessage(int messageId) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageId);
    this.mViewCommands.a(showRequestResponseMessageCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showRequestResponseMessage(messageId);
    }

    this.mViewCommands.b(showRequestResponseMessageCommand);
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<WithdrawConfirmView> {
    public final int messageId;

    ShowRequestResponseMessageCommand(int messageId) {
      super("showRequestResponseMessage", b_2.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showRequestResponseMessage(messageId);
    }
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    // The presenter's true and false calls both pass through here, one before and one after each
    // request.
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    this.mViewCommands.a(showLoadingIndicatorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showLoadingIndicator(show);
    }

    this.mViewCommands.b(showLoadingIndicatorCommand);
  }

  /**
   * This is the only command whose tag, "loadingCommand", differs from its method name, and the
   * only one built with AddToEndSingleByTagStateStrategy.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<WithdrawConfirmView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    this.mViewCommands.a(showNotFoundViewCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showNotFoundView(show);
    }

    this.mViewCommands.b(showNotFoundViewCommand);
  }

  public class ShowNotFoundViewCommand extends ViewCommand<WithdrawConfirmView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", b_2.class);
      this.show = show;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  @Override
  public void onTokenExpired(boolean isExpired, String expError) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isExpired, expError);
    this.mViewCommands.a(onTokenExpiredCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.onTokenExpired(isExpired, expError);
    }

    this.mViewCommands.b(onTokenExpiredCommand);
  }

  /**
   * Both arguments are kept so that apply replays them together, in the view method's order.
   */
  public class OnTokenExpiredCommand extends ViewCommand<WithdrawConfirmView> {
    public final boolean isExpired;

    public final String expError;

    OnTokenExpiredCommand(boolean isExpired, String expError) {
      super("onTokenExpired", b_2.class);
      this.isExpired = isExpired;
      this.expError = expError;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.onTokenExpired(isExpired, expError);
    }
  }

  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    this.mViewCommands.a(showSelfExcludedErrCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showSelfExcludedErr();
    }

    this.mViewCommands.b(showSelfExcludedErrCommand);
  }

  /**
   * Commands for methods without arguments have no fields; apply just calls the method.
   */
  public class ShowSelfExcludedErrCommand extends ViewCommand<WithdrawConfirmView> {
    ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", b_2.class);
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    this.mViewCommands.a(showUserBlockedErrCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showUserBlockedErr();
    }

    this.mViewCommands.b(showUserBlockedErrCommand);
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<WithdrawConfirmView> {
    ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", b_2.class);
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    this.mViewCommands.a(showTemporalyShutdownActivityCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showTemporalyShutdownActivity();
    }

    this.mViewCommands.b(showTemporalyShutdownActivityCommand);
  }

  /**
   * This command and ShowResetPasswordCommand are the only ones built with c_2.class instead of
   * b_2.class.
   */
  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<WithdrawConfirmView> {
    ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity", c_2.class);
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  @Override
  public void showResetPassword(String message, int code) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, code);
    this.mViewCommands.a(showResetPasswordCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for(WithdrawConfirmView view : this.mViews) {
      view.showResetPassword(message, code);
    }

    this.mViewCommands.b(showResetPasswordCommand);
  }

  /**
   * The message and the code are kept together so that apply replays both in their original order.
   */
  public class ShowResetPasswordCommand extends ViewCommand<WithdrawConfirmView> {
    public final String message;

    public final int code;

    ShowResetPasswordCommand(String message, int code) {
      super("showResetPassword", c_2.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void apply(WithdrawConfirmView mvpView) {
      mvpView.showResetPassword(message, code);
    }
  }
}
