/*
 * Records each call made on the presenter's view state as a ViewCommand and forwards it to every
 * attached view. Each public method wraps its arguments in an inner command whose constructor
 * passes a tag and a strategy class. beforeApply hands the command to mViewCommands, the loop
 * repeats the call on each view in mViews, and afterApply notifies the queue. When no view is
 * attached the method returns right after beforeApply, so the command stays with the queue, which
 * later delivers it through the command's apply(). FingerPrintPresenter reaches these methods
 * through getViewState(), for example calling signIn after a successful fingerprint decrypt.
 */
package com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth;

import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Also implements FingerPrintView, so a presenter calls it exactly as it would call a view;
 * overrides beyond the five FingerPrintView methods come from the interfaces FingerPrintView
 * extends.
 */
public class FingerPrintView$$State extends MvpViewState<FingerPrintView> implements FingerPrintView {
  /**
   * Carries the string resource id; the presenter sends the touch-sensor message here on
   * fingerprint errors other than code 7, on help callbacks and on failed matches.
   */
  public class ShowFingerPrintErrorCommand extends ViewCommand<FingerPrintView> {
    public final int strRes;

    ShowFingerPrintErrorCommand(int strRes) {
      // The tag is the method name and the strategy is c_2, shared with onFingerprintEnabled,
      // showTooManyAttemptsErr, showTemporalyShutdownActivity and showResetPassword; apart from
      // the loading command, every other command uses a_2.
      super("showFingerPrintError", c_2.class);
      this.strRes = strRes;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showFingerPrintError(strRes);
    }
  }

  @Override
  public void showFingerPrintError(int strRes) {
    ShowFingerPrintErrorCommand command = new ShowFingerPrintErrorCommand(strRes);
    // Queued before the empty check, so the command is recorded even when no view is attached.
    mViewCommands.beforeApply(command);

    // With no views there is nothing to show, and afterApply is skipped, leaving the command as
    // beforeApply left it.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Every attached view gets the same call, in the iteration order of mViews.
    for (FingerPrintView v : mViews) {
      v.showFingerPrintError(strRes);
    }

    // Reached only after at least one view has received the call.
    mViewCommands.afterApply(command);
  }

  /**
   * Has no fields because the call has no arguments; the presenter sends it once the encrypted
   * password and IV are saved to preferences.
   */
  public class OnFingerprintEnabledCommand extends ViewCommand<FingerPrintView> {
    OnFingerprintEnabledCommand() {
      super("onFingerprintEnabled", c_2.class);
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.onFingerprintEnabled();
    }
  }

  @Override
  public void onFingerprintEnabled() {
    OnFingerprintEnabledCommand command = new OnFingerprintEnabledCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.onFingerprintEnabled();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Carries the error string id; the presenter uses it both when encryption yields no usable
   * string and, with a different message, after clearing all preferences on a failed fingerprint
   * login.
   */
  public class ShowAuthErrorCommand extends ViewCommand<FingerPrintView> {
    public final int err;

    ShowAuthErrorCommand(int err) {
      super("showAuthError", a_2.class);
      this.err = err;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showAuthError(err);
    }
  }

  @Override
  public void showAuthError(int err) {
    ShowAuthErrorCommand command = new ShowAuthErrorCommand(err);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showAuthError(err);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Holds the stored username and the password returned by FingerPrintUtils.decryptPwd for as long
   * as the queue keeps this command.
   */
  public class SignInCommand extends ViewCommand<FingerPrintView> {
    public final String username;

    public final String password;

    SignInCommand(String username, String password) {
      super("signIn", a_2.class);
      this.username = username;
      this.password = password;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.signIn(username, password);
    }
  }

  @Override
  public void signIn(String username, String password) {
    // The presenter calls this only when both the username and the decrypted password pass
    // PrimitiveTypeUtils.isStringOk.
    SignInCommand command = new SignInCommand(username, password);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.signIn(username, password);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * The presenter sends this when onAuthenticationError reports code 7 instead of the generic
   * sensor message.
   */
  public class ShowTooManyAttemptsErrCommand extends ViewCommand<FingerPrintView> {
    ShowTooManyAttemptsErrCommand() {
      super("showTooManyAttemptsErr", c_2.class);
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showTooManyAttemptsErr();
    }
  }

  @Override
  public void showTooManyAttemptsErr() {
    ShowTooManyAttemptsErrCommand command = new ShowTooManyAttemptsErrCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showTooManyAttemptsErr();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * This command and ShowRequestUnknownError1Command back the two showRequestUnknownError
   * overloads, one taking a message and one a string id; both use the same tag string.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand<FingerPrintView> {
    public final String message;

    ShowRequestUnknownErrorCommand(String message) {
      super("showRequestUnknownError", a_2.class);
      this.message = message;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showRequestUnknownError(message);
    }
  }

  @Override
  public void showRequestUnknownError(String message) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showRequestUnknownError(message);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * The trailing 1 only separates this class from the String overload's command; its constructor
   * passes the same tag and strategy.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<FingerPrintView> {
    public final int strRes;

    ShowRequestUnknownError1Command(int strRes) {
      super("showRequestUnknownError", a_2.class);
      this.strRes = strRes;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showRequestUnknownError(strRes);
    }
  }

  @Override
  public void showRequestUnknownError(int strRes) {
    ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(strRes);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showRequestUnknownError(strRes);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Same shape as the resource-id error commands above: the id is captured and replayed unchanged.
   */
  public class ShowRequestErrorCommand extends ViewCommand<FingerPrintView> {
    public final int strRes;

    ShowRequestErrorCommand(int strRes) {
      super("showRequestError", a_2.class);
      this.strRes = strRes;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showRequestError(strRes);
    }
  }

  @Override
  public void showRequestError(int strRes) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(strRes);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showRequestError(strRes);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<FingerPrintView> {
    public final int strRes;

    ShowRequestResponseMessageCommand(int strRes) {
      super("showRequestResponseMessage", a_2.class);
      this.strRes = strRes;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showRequestResponseMessage(strRes);
    }
  }

  @Override
  public void showRequestResponseMessage(int strRes) {
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(strRes);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showRequestResponseMessage(strRes);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Unlike the other commands, its tag is "loadingCommand" rather than the method name, and it
   * uses AddToEndSingleByTagStateStrategy.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<FingerPrintView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    // Both show and hide calls go through this one command type and tag, with the boolean
    // selecting which.
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showLoadingIndicator(show);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Carries only the visibility flag passed to showNotFoundView.
   */
  public class ShowNotFoundViewCommand extends ViewCommand<FingerPrintView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", a_2.class);
      this.show = show;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showNotFoundView(show);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Keeps both arguments so apply() can repeat onTokenExpired with the same flag and message.
   */
  public class OnTokenExpiredCommand extends ViewCommand<FingerPrintView> {
    public final boolean expired;

    public final String message;

    OnTokenExpiredCommand(boolean expired, String message) {
      super("onTokenExpired", a_2.class);
      this.expired = expired;
      this.message = message;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.onTokenExpired(expired, message);
    }
  }

  @Override
  public void onTokenExpired(boolean expired, String message) {
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(expired, message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.onTokenExpired(expired, message);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Has no arguments; the command only records that the call happened.
   */
  public class ShowSelfExcludedErrCommand extends ViewCommand<FingerPrintView> {
    ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", a_2.class);
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showSelfExcludedErr();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Argument-free like the self-excluded command, and also queued with the a_2 strategy.
   */
  public class ShowUserBlockedErrCommand extends ViewCommand<FingerPrintView> {
    ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", a_2.class);
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showUserBlockedErr();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Uses c_2, the same strategy as the fingerprint commands, unlike the other argument-free error
   * commands.
   */
  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<FingerPrintView> {
    ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity", c_2.class);
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showTemporalyShutdownActivity();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Captures both the text and the string id so the view receives the pair exactly as passed.
   */
  public class ShowResetPasswordCommand extends ViewCommand<FingerPrintView> {
    public final String text;

    public final int strRes;

    ShowResetPasswordCommand(String text, int strRes) {
      super("showResetPassword", c_2.class);
      this.text = text;
      this.strRes = strRes;
    }

    @Override
    public void apply(FingerPrintView mvpView) {
      mvpView.showResetPassword(text, strRes);
    }
  }

  @Override
  public void showResetPassword(String text, int strRes) {
    // Follows the same order as every method here: queue, return if no views, call each view, then
    // afterApply.
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(text, strRes);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FingerPrintView v : mViews) {
      v.showResetPassword(text, strRes);
    }

    mViewCommands.afterApply(command);
  }
}
