/*
 * Implements MarketOddsView by turning each call into a command object. Every method follows the
 * same order: build the command, pass it to mViewCommands.a, and return early if no view is
 * attached. Otherwise it calls the same method on each attached view directly and then passes the
 * command to mViewCommands.b. Each command class stores the call's arguments along with a tag
 * string and a strategy class given to ViewCommand. Its apply method replays the stored call onto
 * one view.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.ViewCommand;
import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.Map;

public class MarketOddsView$$State extends MvpViewState<MarketOddsView> implements MarketOddsView {
  @Override
  public void setAlreadySelectedOdds(Map<Long, Object> map) {
    // The command keeps the map reference it is given, so later changes to that map are visible to
    // apply.
    SetAlreadySelectedOddsCommand setAlreadySelectedOddsCommand = new SetAlreadySelectedOddsCommand(map);
    mViewCommands.a(setAlreadySelectedOddsCommand);

    // With no view attached, the loop and the mViewCommands.b call are both skipped, and only the
    // mViewCommands.a call has been made.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.setAlreadySelectedOdds(map);
    }

    // mViewCommands.b runs only after every attached view has received the call.
    mViewCommands.b(setAlreadySelectedOddsCommand);
  }

  @Override
  public void setMultipleLayoutSelected(boolean isMultipleLayoutSelected) {
    // The layout flag read from preferences in the presenter's constructor arrives here as a
    // command like any other.
    SetMultipleLayoutSelectedCommand setMultipleLayoutSelectedCommand = new SetMultipleLayoutSelectedCommand(isMultipleLayoutSelected);
    mViewCommands.a(setMultipleLayoutSelectedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.setMultipleLayoutSelected(isMultipleLayoutSelected);
    }

    mViewCommands.b(setMultipleLayoutSelectedCommand);
  }

  @Override
  public void showRequestUnknownError(String errorMessage) {
    // This overload and the int overload below build different command classes but share the tag
    // "showRequestUnknownError".
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorMessage);
    mViewCommands.a(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showRequestUnknownError(errorMessage);
    }

    mViewCommands.b(showRequestUnknownErrorCommand);
  }

  @Override
  public void showRequestUnknownError(int code) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(code);
    mViewCommands.a(showRequestUnknownError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showRequestUnknownError(code);
    }

    mViewCommands.b(showRequestUnknownError1Command);
  }

  @Override
  public void showRequestError(int code) {
    // The code ends up in the command's errorCode field.
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(code);
    mViewCommands.a(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showRequestError(code);
    }

    mViewCommands.b(showRequestErrorCommand);
  }

  @Override
  public void showRequestResponseMessage(int code) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(code);
    mViewCommands.a(showRequestResponseMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showRequestResponseMessage(code);
    }

    mViewCommands.b(showRequestResponseMessageCommand);
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    // The only method whose command tag is not its own name.
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.b(showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.a(showNotFoundViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.b(showNotFoundViewCommand);
  }

  @Override
  public void onTokenExpired(boolean show, String errorMessage) {
    // Both arguments travel in one command, so apply replays them together.
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(show, errorMessage);
    mViewCommands.a(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.onTokenExpired(show, errorMessage);
    }

    mViewCommands.b(onTokenExpiredCommand);
  }

  @Override
  public void showSelfExcludedErr() {
    // Commands with no arguments carry only their tag and strategy class.
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.a(showSelfExcludedErrCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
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

    for(MarketOddsView view : mViews) {
      view.showUserBlockedErr();
    }

    mViewCommands.b(showUserBlockedErrCommand);
  }

  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    mViewCommands.b(showTemporalyShutdownActivityCommand);
  }

  @Override
  public void showResetPassword(String message, int code) {
    // Message and code are stored together and replayed in the same order.
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, code);
    mViewCommands.a(showResetPasswordCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showResetPassword(message, code);
    }

    mViewCommands.b(showResetPasswordCommand);
  }

  /**
   * Uses strategy class c_2, as the temporary shutdown and already-selected-odds commands do.
   * Every other command except the loading one uses a_2.
   */
  public class ShowResetPasswordCommand extends ViewCommand<MarketOddsView> {
    public final String message;

    public final int code;

    ShowResetPasswordCommand(String message, int code) {
      super("showResetPassword", c_2.class);
      this.message = message;
      this.code = code;
    }

    /**
     * Passes the stored message and code back in the original argument order.
     */
    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showResetPassword(message, code);
    }
  }

  /**
   * The tag matches the method name, as every tag here does except the loading command's.
   */
  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<MarketOddsView> {
    ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity", c_2.class);
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<MarketOddsView> {
    ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", a_2.class);
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand<MarketOddsView> {
    ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", a_2.class);
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  /**
   * The constructor has package access, and in this class only the matching view-state method
   * creates the command.
   */
  public class OnTokenExpiredCommand extends ViewCommand<MarketOddsView> {
    public final boolean show;

    public final String errorMessage;

    OnTokenExpiredCommand(boolean show, String errorMessage) {
      super("onTokenExpired", a_2.class);
      this.show = show;
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.onTokenExpired(show, errorMessage);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<MarketOddsView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", a_2.class);
      this.show = show;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  /**
   * Uses the tag "loadingCommand" with AddToEndSingleByTagStateStrategy instead of a_2 or c_2.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<MarketOddsView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  /**
   * The int code is kept as given and replayed unchanged.
   */
  public class ShowRequestResponseMessageCommand extends ViewCommand<MarketOddsView> {
    public final int code;

    ShowRequestResponseMessageCommand(int code) {
      super("showRequestResponseMessage", a_2.class);
      this.code = code;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showRequestResponseMessage(code);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<MarketOddsView> {
    /**
     * The field is named errorCode although the method parameter is code, and apply passes it back
     * as that code.
     */
    public final int errorCode;

    ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", a_2.class);
      this.errorCode = errorCode;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showRequestError(errorCode);
    }
  }

  /**
   * The 1 in the name separates this int-argument command from the String one that shares its tag.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<MarketOddsView> {
    public final int code;

    ShowRequestUnknownError1Command(int code) {
      super("showRequestUnknownError", a_2.class);
      this.code = code;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showRequestUnknownError(code);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<MarketOddsView> {
    public final String errorMessage;

    ShowRequestUnknownErrorCommand(String errorMessage) {
      super("showRequestUnknownError", a_2.class);
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showRequestUnknownError(errorMessage);
    }
  }

  /**
   * The boolean is replayed as the isMultipleLayoutSelected argument of the view method.
   */
  public class SetMultipleLayoutSelectedCommand extends ViewCommand<MarketOddsView> {
    public final boolean multipleLayoutSelected;

    SetMultipleLayoutSelectedCommand(boolean multipleLayoutSelected) {
      super("setMultipleLayoutSelected", a_2.class);
      this.multipleLayoutSelected = multipleLayoutSelected;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.setMultipleLayoutSelected(multipleLayoutSelected);
    }
  }

  /**
   * selectedOdds may be null when the presenter clears the type 2 or type 3 selection on the view.
   */
  public class SetAlreadySelectedOddsCommand extends ViewCommand<MarketOddsView> {
    public final Map<Long, Object> selectedOdds;

    SetAlreadySelectedOddsCommand(Map<Long, Object> selectedOdds) {
      super("setAlreadySelectedOdds", c_2.class);
      this.selectedOdds = selectedOdds;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.setAlreadySelectedOdds(selectedOdds);
    }
  }
}
