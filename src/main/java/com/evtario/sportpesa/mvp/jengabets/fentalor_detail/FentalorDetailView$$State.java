/*
 * Records each FentalorDetailView call as a command and forwards it to the attached views. Each
 * method wraps its arguments in its own ViewCommand subclass, passes that command to
 * mViewCommands.a, calls the same method with the same arguments on each view in mViews, and then
 * passes the command to mViewCommands.b; with no view attached, only the first step runs. A
 * command's apply repeats the original call from its stored fields, so it can be played onto a
 * view that attached later. The tag and strategy class each command gives ViewCommand decide how
 * it is kept among the others.
 */
package com.evtario.sportpesa.mvp.jengabets.fentalor_detail;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.List;

/**
 * Because it implements FentalorDetailView, the presenter's getViewState() calls such as
 * showNotFoundView, setObject and addObject land in this class rather than going straight to a
 * view.
 */
public class FentalorDetailView$$State extends MvpViewState<FentalorDetailView> implements FentalorDetailView {

  @Override
  public void showRefreshingIndicator(boolean show) {  
    // A new command object is built on every call, even when the argument is the same as last
    // time.
    ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
    // This comes before the attached-view check, so it happens even when no view is there to
    // receive the call.
    mViewCommands.a(showRefreshingIndicatorCommand);

    // mViews may be null as well as empty; either way the method stops here and the second
    // mViewCommands call is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Every attached view gets the same argument, in the iteration order of mViews.
    for (FentalorDetailView view : mViews) {
      view.showRefreshingIndicator(show);
    }

    // Reached only after the views were called, never on the early return above.
    mViewCommands.b(showRefreshingIndicatorCommand);
  }

  /**
   * Inner non-static class holding the flag it was built with; apply hands that stored flag to
   * whichever view it is played on.
   */
  public class ShowRefreshingIndicatorCommand extends ViewCommand<FentalorDetailView> {
    public final boolean show;

    ShowRefreshingIndicatorCommand(boolean show) {
      // The tag is the method name, and the strategy class is the one most commands in this class
      // use.
      super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      // apply reads only the stored field, so replaying gives the view the value from the original
      // call, not a current one.
      mvpView.showRefreshingIndicator(show);
    }
  }

  @Override
  public void showLoadingItemIndicator(boolean show) {  
    ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
    mViewCommands.a(showLoadingItemIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showLoadingItemIndicator(show);
    }

    mViewCommands.b(showLoadingItemIndicatorCommand);
  }

  public class ShowLoadingItemIndicatorCommand extends ViewCommand<FentalorDetailView> {
    public final boolean show;

    ShowLoadingItemIndicatorCommand(boolean show) {
      // Same tag-equals-method-name pattern and the same strategy class as the refreshing
      // indicator command.
      super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showLoadingItemIndicator(show);
    }
  }

  @Override
  public void setObject(List<?> list) {  
    // The presenter calls this for a first load or refresh with a non-empty page.
    SetObjectCommand setObjectCommand = new SetObjectCommand(list);
    mViewCommands.a(setObjectCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.setObject(list);
    }

    mViewCommands.b(setObjectCommand);
  }

  public class SetObjectCommand extends ViewCommand<FentalorDetailView> {
    public final List<?> list;

    SetObjectCommand(List<?> list) {
      super("setObject", com.arellomobile.mvp.b.a.b_2.class);
      // Only the reference is stored, so changes the caller makes to that list later are seen when
      // the command is applied again.
      this.list = list;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.setObject(list);
    }
  }

  @Override
  public void addObject(List<?> list) {  
    // The presenter calls this for each non-empty load-more page, so every page becomes its own
    // command with its own list.
    AddObjectCommand addObjectCommand = new AddObjectCommand(list);
    mViewCommands.a(addObjectCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.addObject(list);
    }

    mViewCommands.b(addObjectCommand);
  }

  public class AddObjectCommand extends ViewCommand<FentalorDetailView> {
    public final List<?> list;

    AddObjectCommand(List<?> list) {
      super("addObject", com.arellomobile.mvp.b.a.b_2.class);
      this.list = list;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.addObject(list);
    }
  }

  @Override
  public void clearAllData() {  
    ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
    mViewCommands.a(clearAllDataCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.clearAllData();
    }

    mViewCommands.b(clearAllDataCommand);
  }

  public class ClearAllDataCommand extends ViewCommand<FentalorDetailView> {
    /**
     * Carries no data; apply only calls clearAllData on the view.
     */
    ClearAllDataCommand() {
      super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.clearAllData();
    }
  }

  @Override
  public void showRequestUnknownError(String message) {  
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
    mViewCommands.a(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showRequestUnknownError(message);
    }

    mViewCommands.b(showRequestUnknownErrorCommand);
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<FentalorDetailView> {
    public final String message;

    /**
     * Keeps the message string exactly as passed, including null.
     */
    ShowRequestUnknownErrorCommand(String message) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.message = message;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showRequestUnknownError(message);
    }
  }

  @Override
  public void showRequestUnknownError(int messageId) {  
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(messageId);
    mViewCommands.a(showRequestUnknownError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showRequestUnknownError(messageId);
    }

    mViewCommands.b(showRequestUnknownError1Command);
  }

  /**
   * The trailing 1 separates this int overload's command from the String overload's
   * ShowRequestUnknownErrorCommand.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<FentalorDetailView> {
    public final int messageId;

    ShowRequestUnknownError1Command(int messageId) {
      // Uses the same tag, showRequestUnknownError, as the String overload's command, so both
      // overloads share one tag.
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showRequestUnknownError(messageId);
    }
  }

  @Override
  public void showRequestError(int errorCode) {  
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
    mViewCommands.a(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showRequestError(errorCode);
    }

    mViewCommands.b(showRequestErrorCommand);
  }

  public class ShowRequestErrorCommand extends ViewCommand<FentalorDetailView> {
    public final int errorCode;

    ShowRequestErrorCommand(int errorCode) {
      // Stores the int error code unchanged for apply to pass on.
      super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorCode = errorCode;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showRequestError(errorCode);
    }
  }

  @Override
  public void showRequestResponseMessage(int messageId) {  
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageId);
    mViewCommands.a(showRequestResponseMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showRequestResponseMessage(messageId);
    }

    mViewCommands.b(showRequestResponseMessageCommand);
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<FentalorDetailView> {
    public final int messageId;

    ShowRequestResponseMessageCommand(int messageId) {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showRequestResponseMessage(messageId);
    }
  }

  @Override
  public void showLoadingIndicator(boolean show) {  
    // Unlike the other methods, its command is built with a tag that is not the method name.
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.b(showLoadingIndicatorCommand);
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<FentalorDetailView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      // The tag loadingCommand and AddToEndSingleByTagStateStrategy appear only in this command;
      // every other command here passes its method name and a strategy class from
      // com.arellomobile.mvp.b.a.
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  @Override
  public void showNotFoundView(boolean show) {  
    // The presenter sends true for an empty first page and false whenever a page has items.
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.a(showNotFoundViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.b(showNotFoundViewCommand);
  }

  public class ShowNotFoundViewCommand extends ViewCommand<FentalorDetailView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  @Override
  public void onTokenExpired(boolean forced, String message) {  
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(forced, message);
    mViewCommands.a(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.onTokenExpired(forced, message);
    }

    mViewCommands.b(onTokenExpiredCommand);
  }

  public class OnTokenExpiredCommand extends ViewCommand<FentalorDetailView> {
    public final boolean forced;

    public final String message;

    /**
     * Both arguments are stored as given and passed back in the same order by apply.
     */
    OnTokenExpiredCommand(boolean forced, String message) {
      super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
      this.forced = forced;
      this.message = message;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.onTokenExpired(forced, message);
    }
  }

  @Override
  public void showSelfExcludedErr() {  
    // Carries no data, like the other error commands with no arguments.
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.a(showSelfExcludedErrCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showSelfExcludedErr();
    }

    mViewCommands.b(showSelfExcludedErrCommand);
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand<FentalorDetailView> {
    ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  @Override
  public void showUserBlockedErr() {  
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    mViewCommands.a(showUserBlockedErrCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showUserBlockedErr();
    }

    mViewCommands.b(showUserBlockedErrCommand);
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<FentalorDetailView> {
    /**
     * Built the same way as ShowSelfExcludedErrCommand, with the same strategy class.
     */
    ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  @Override
  public void showTemporalyShutdownActivity() {  
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    mViewCommands.b(showTemporalyShutdownActivityCommand);
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<FentalorDetailView> {
    ShowTemporalyShutdownActivityCommand() {
      // Uses strategy class c_2 instead of b_2; only ShowResetPasswordCommand shares it.
      super("showTemporalyShutdownActivity", com.arellomobile.mvp.b.a.c_2.class);
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  @Override
  public void showResetPassword(String email, int code) {  
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(email, code);
    mViewCommands.a(showResetPasswordCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (FentalorDetailView view : mViews) {
      view.showResetPassword(email, code);
    }

    mViewCommands.b(showResetPasswordCommand);
  }

  public class ShowResetPasswordCommand extends ViewCommand<FentalorDetailView> {
    public final String email;

    public final int code;

    /**
     * email and code are kept as given, and the same c_2 strategy class is used as for the
     * shutdown command.
     */
    ShowResetPasswordCommand(String email, int code) {
      super("showResetPassword", com.arellomobile.mvp.b.a.c_2.class);
      this.email = email;
      this.code = code;
    }

    @Override
    public void apply(FentalorDetailView mvpView) {
      mvpView.showResetPassword(email, code);
    }
  }
}
