/*
 * Stands between the live-markets code and its views, turning each LiveMarketsView call into a
 * ViewCommand that is handed to the command queue before it reaches any view. Every overridden
 * method follows the same steps: build the command, call mViewCommands.beforeApply, return early
 * if no view is attached, otherwise invoke the same method on each attached view, then call
 * afterApply. The nested command classes keep the call's arguments together with a tag and a
 * strategy class, and their apply method repeats the original call, so a view that attaches later
 * can be brought up to date by replaying them.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.live.LiveEvent;

import java.util.List;

/**
 * Implements LiveMarketsView itself so it can be used wherever a view is expected, while
 * MvpViewState supplies the mViews collection and the mViewCommands queue that every method below
 * reads.
 */
public class LiveMarketsView$$State extends MvpViewState<LiveMarketsView> implements LiveMarketsView {
  /**
   * The command goes through beforeApply before the view check, so the call is kept in the queue
   * even when no view is attached and can be replayed on one later.
   */
  @Override
  public void setHeaderText(LiveEvent event) {
    SetHeaderTextCommand setHeaderTextCommand = new SetHeaderTextCommand(event);
    this.mViewCommands.beforeApply(setHeaderTextCommand);

    // With no attached view the method returns here and afterApply is skipped for this command;
    // the same early return appears in every method of this class.
    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    // Each attached view gets the call with the original argument, not the stored command, so live
    // views and a later replay see the same LiveEvent reference.
    for (LiveMarketsView view : this.mViews) {
      view.setHeaderText(event);
    }

    // afterApply runs only after every attached view has been updated, so if a view throws, the
    // queue is never told the command was applied.
    this.mViewCommands.afterApply(setHeaderTextCommand);
  }

  @Override
  public void openHelpDialog(String text) {
    OpenHelpDialogCommand openHelpDialogCommand = new OpenHelpDialogCommand(text);
    this.mViewCommands.beforeApply(openHelpDialogCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.openHelpDialog(text);
    }

    this.mViewCommands.afterApply(openHelpDialogCommand);
  }

  /**
   * The boolean is captured in ShowProgressBarIndicatorCommand.show, so a view attached later
   * receives this call's progress bar state when the command is replayed.
   */
  @Override
  public void showProgressBarIndicator(boolean shouldShowProgressBar) {
    ShowProgressBarIndicatorCommand showProgressBarIndicatorCommand = new ShowProgressBarIndicatorCommand(shouldShowProgressBar);
    this.mViewCommands.beforeApply(showProgressBarIndicatorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showProgressBarIndicator(shouldShowProgressBar);
    }

    this.mViewCommands.afterApply(showProgressBarIndicatorCommand);
  }

  /**
   * The long value is stored unchanged in the command, so a replay gives a later view the same
   * limit that was sent with this call.
   */
  @Override
  public void setMultiLiveMaxGames(long multiLiveMaxGames) {
    SetMultiLiveMaxGamesCommand setMultiLiveMaxGamesCommand = new SetMultiLiveMaxGamesCommand(multiLiveMaxGames);
    this.mViewCommands.beforeApply(setMultiLiveMaxGamesCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.setMultiLiveMaxGames(multiLiveMaxGames);
    }

    this.mViewCommands.afterApply(setMultiLiveMaxGamesCommand);
  }

  /**
   * A null cdnUrl is stored and forwarded as it is; nothing here checks it.
   */
  @Override
  public void setCdnUrl(String cdnUrl) {
    SetCdnUrlCommand setCdnUrlCommand = new SetCdnUrlCommand(cdnUrl);
    this.mViewCommands.beforeApply(setCdnUrlCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.setCdnUrl(cdnUrl);
    }

    this.mViewCommands.afterApply(setCdnUrlCommand);
  }

  /**
   * All three arguments are captured together in one command, so a replay passes them back as a
   * single call rather than as separate settings.
   */
  @Override
  public void setLtBGWidget(long sportId, boolean liveTrackerEnabled, String bgWidgetLink) {
    SetLtBGWidgetCommand setLtBGWidgetCommand = new SetLtBGWidgetCommand(sportId, liveTrackerEnabled, bgWidgetLink);
    this.mViewCommands.beforeApply(setLtBGWidgetCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.setLtBGWidget(sportId, liveTrackerEnabled, bgWidgetLink);
    }

    this.mViewCommands.afterApply(setLtBGWidgetCommand);
  }

  /**
   * showRefreshingIndicator, showLoadingItemIndicator and showLoadingIndicator each have their own
   * command class and tag, so calls to one never share a tag with the others.
   */
  @Override
  public void showRefreshingIndicator(boolean show) {
    ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
    this.mViewCommands.beforeApply(showRefreshingIndicatorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showRefreshingIndicator(show);
    }

    this.mViewCommands.afterApply(showRefreshingIndicatorCommand);
  }

  @Override
  public void showLoadingItemIndicator(boolean show) {
    ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
    this.mViewCommands.beforeApply(showLoadingItemIndicatorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showLoadingItemIndicator(show);
    }

    this.mViewCommands.afterApply(showLoadingItemIndicatorCommand);
  }

  /**
   * setObject and addObject store the caller's list reference without copying it, so if the caller
   * changes that list afterwards, a replay shows the changed contents.
   */
  @Override
  public void setObject(List<?> items) {
    SetObjectCommand setObjectCommand = new SetObjectCommand(items);
    this.mViewCommands.beforeApply(setObjectCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.setObject(items);
    }

    this.mViewCommands.afterApply(setObjectCommand);
  }

  @Override
  public void addObject(List<?> items) {
    AddObjectCommand addObjectCommand = new AddObjectCommand(items);
    this.mViewCommands.beforeApply(addObjectCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.addObject(items);
    }

    this.mViewCommands.afterApply(addObjectCommand);
  }

  /**
   * Takes no arguments, so its command holds nothing but its tag and strategy class.
   */
  @Override
  public void clearAllData() {
    ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
    this.mViewCommands.beforeApply(clearAllDataCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.clearAllData();
    }

    this.mViewCommands.afterApply(clearAllDataCommand);
  }

  @Override
  public void showRequestUnknownError(String message) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
    this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showRequestUnknownError(message);
    }

    this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
  }

  /**
   * The int overload builds ShowRequestUnknownError1Command, a separate class from the String
   * overload's command, yet both pass the same tag string, showRequestUnknownError, to the queue.
   */
  @Override
  public void showRequestUnknownError(int error) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(error);
    this.mViewCommands.beforeApply(showRequestUnknownError1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showRequestUnknownError(error);
    }

    this.mViewCommands.afterApply(showRequestUnknownError1Command);
  }

  /**
   * showRequestError and showRequestResponseMessage both take an int and store it unchanged;
   * turning that int into something shown on screen is left to the view.
   */
  @Override
  public void showRequestError(int error) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(error);
    this.mViewCommands.beforeApply(showRequestErrorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showRequestError(error);
    }

    this.mViewCommands.afterApply(showRequestErrorCommand);
  }

  @Override
  public void showRequestResponseMessage(int requestMessage) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(requestMessage);
    this.mViewCommands.beforeApply(showRequestResponseMessageCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showRequestResponseMessage(requestMessage);
    }

    this.mViewCommands.afterApply(showRequestResponseMessageCommand);
  }

  /**
   * Unlike the other methods, this one's command is built with the tag loadingCommand and
   * AddToEndSingleByTagStateStrategy instead of the method name and b_2.
   */
  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showLoadingIndicator(show);
    }

    this.mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    this.mViewCommands.beforeApply(showNotFoundViewCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showNotFoundView(show);
    }

    this.mViewCommands.afterApply(showNotFoundViewCommand);
  }

  @Override
  public void onTokenExpired(boolean isLogged,
      String session) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isLogged,
        session);
    this.mViewCommands.beforeApply(onTokenExpiredCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.onTokenExpired(isLogged, session);
    }

    this.mViewCommands.afterApply(onTokenExpiredCommand);
  }

  /**
   * showSelfExcludedErr and showUserBlockedErr carry no arguments, so replaying either repeats the
   * bare call.
   */
  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    this.mViewCommands.beforeApply(showSelfExcludedErrCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showSelfExcludedErr();
    }

    this.mViewCommands.afterApply(showSelfExcludedErrCommand);
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    this.mViewCommands.beforeApply(showUserBlockedErrCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showUserBlockedErr();
    }

    this.mViewCommands.afterApply(showUserBlockedErrCommand);
  }

  /**
   * ShowTemporalyShutdownActivityCommand and ShowResetPasswordCommand are the only two commands
   * built with c_2 as their strategy class; every other command uses b_2, except
   * ShowLoadingIndicatorCommand.
   */
  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    this.mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showTemporalyShutdownActivity();
    }

    this.mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
  }

  @Override
  public void showResetPassword(String email,
      int timeout) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(email,
        timeout);
    this.mViewCommands.beforeApply(showResetPasswordCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LiveMarketsView view : this.mViews) {
      view.showResetPassword(email, timeout);
    }

    this.mViewCommands.afterApply(showResetPasswordCommand);
  }

  /**
   * Each command is a non-static inner class, so it keeps a reference to this view state; its
   * constructor passes the method name as the tag and b_2 as the strategy class to ViewCommand.
   */
  public class SetHeaderTextCommand extends ViewCommand<LiveMarketsView> {
    /**
     * Final, so a queued command always replays the argument it was created with; for an object
     * like LiveEvent only the reference is fixed, not its contents.
     */
    public final LiveEvent liveEvent;

    SetHeaderTextCommand(LiveEvent event) {
      super("setHeaderText", b_2.class);
      this.liveEvent = event;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.setHeaderText(liveEvent);
    }
  }

  public class OpenHelpDialogCommand extends ViewCommand<LiveMarketsView> {
    public final String content;

    OpenHelpDialogCommand(String text) {
      super("openHelpDialog", b_2.class);
      this.content = text;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.openHelpDialog(content);
    }
  }

  public class ShowProgressBarIndicatorCommand extends ViewCommand<LiveMarketsView> {
    public final boolean show;

    /**
     * The shouldShowProgressBar parameter is stored under the shorter name show.
     */
    ShowProgressBarIndicatorCommand(boolean shouldShowProgressBar) {
      super("showProgressBarIndicator", b_2.class);
      this.show = shouldShowProgressBar;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showProgressBarIndicator(show);
    }
  }

  public class SetMultiLiveMaxGamesCommand extends ViewCommand<LiveMarketsView> {
    public final long multiMaxGames;

    SetMultiLiveMaxGamesCommand(long multiLiveMaxGames) {
      super("setMultiLiveMaxGames", b_2.class);
      this.multiMaxGames = multiLiveMaxGames;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.setMultiLiveMaxGames(multiMaxGames);
    }
  }

  public class SetCdnUrlCommand extends ViewCommand<LiveMarketsView> {
    public final String cdnUrl;

    SetCdnUrlCommand(String cdnUrl) {
      super("setCdnUrl", b_2.class);
      this.cdnUrl = cdnUrl;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.setCdnUrl(cdnUrl);
    }
  }

  /**
   * The three fields mirror setLtBGWidget's parameters in order, and apply passes them back in the
   * same order.
   */
  public class SetLtBGWidgetCommand extends ViewCommand<LiveMarketsView> {
    public final long sportId;

    public final boolean liveTrackerEnabled;

    public final String bgWidgetLink;

    SetLtBGWidgetCommand(long sportId, boolean liveTrackerEnabled, String bgWidgetLink) {
      super("setLtBGWidget", b_2.class);
      this.sportId = sportId;
      this.liveTrackerEnabled = liveTrackerEnabled;
      this.bgWidgetLink = bgWidgetLink;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.setLtBGWidget(sportId, liveTrackerEnabled, bgWidgetLink);
    }
  }

  public class ShowRefreshingIndicatorCommand extends ViewCommand<LiveMarketsView> {
    public final boolean show;

    ShowRefreshingIndicatorCommand(boolean show) {
      super("showRefreshingIndicator", b_2.class);
      this.show = show;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showRefreshingIndicator(show);
    }
  }

  public class ShowLoadingItemIndicatorCommand extends ViewCommand<LiveMarketsView> {
    public final boolean show;

    ShowLoadingItemIndicatorCommand(boolean show) {
      super("showLoadingItemIndicator", b_2.class);
      this.show = show;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showLoadingItemIndicator(show);
    }
  }

  public class SetObjectCommand extends ViewCommand<LiveMarketsView> {
    /**
     * Holds the list passed to setObject by reference; no copy is made here.
     */
    public final List<?> items;

    SetObjectCommand(List<?> items) {
      super("setObject", b_2.class);
      this.items = items;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.setObject(items);
    }
  }

  public class AddObjectCommand extends ViewCommand<LiveMarketsView> {
    public final List<?> items;

    AddObjectCommand(List<?> items) {
      super("addObject", b_2.class);
      this.items = items;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.addObject(items);
    }
  }

  public class ClearAllDataCommand extends ViewCommand<LiveMarketsView> {
    ClearAllDataCommand() {
      super("clearAllData", b_2.class);
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.clearAllData();
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<LiveMarketsView> {
    public final String message;

    ShowRequestUnknownErrorCommand(String message) {
      super("showRequestUnknownError", b_2.class);
      this.message = message;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showRequestUnknownError(message);
    }
  }

  /**
   * Differs from ShowRequestUnknownErrorCommand only in holding an int instead of a String; the
   * tag it passes to ViewCommand is identical.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<LiveMarketsView> {
    public final int error;

    ShowRequestUnknownError1Command(int error) {
      super("showRequestUnknownError", b_2.class);
      this.error = error;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showRequestUnknownError(error);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<LiveMarketsView> {
    public final int error;

    ShowRequestErrorCommand(int error) {
      super("showRequestError", b_2.class);
      this.error = error;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showRequestError(error);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<LiveMarketsView> {
    public final int requestMessage;

    ShowRequestResponseMessageCommand(int requestMessage) {
      super("showRequestResponseMessage", b_2.class);
      this.requestMessage = requestMessage;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showRequestResponseMessage(requestMessage);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<LiveMarketsView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<LiveMarketsView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", b_2.class);
      this.show = show;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  public class OnTokenExpiredCommand extends ViewCommand<LiveMarketsView> {
    /**
     * The isLogged argument is kept as relogin and the session string as message; apply passes
     * them to onTokenExpired in that order.
     */
    public final boolean relogin;

    public final String message;

    OnTokenExpiredCommand(boolean relogin, String message) {
      super("onTokenExpired", b_2.class);
      this.relogin = relogin;
      this.message = message;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.onTokenExpired(relogin, message);
    }
  }

  /**
   * Like ClearAllDataCommand it carries no state, so replaying it only repeats the call.
   */
  public class ShowSelfExcludedErrCommand extends ViewCommand<LiveMarketsView> {
    ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", b_2.class);
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<LiveMarketsView> {
    ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", b_2.class);
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<LiveMarketsView> {
    ShowTemporalyShutdownActivityCommand() {
      // Passes c_2 rather than b_2 as the strategy class, so this command falls under a different
      // strategy from most commands here.
      super("showTemporalyShutdownActivity", c_2.class);
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  public class ShowResetPasswordCommand extends ViewCommand<LiveMarketsView> {
    public final String email;

    public final int requestCode;

    /**
     * The constructor parameter is named timeout but its value is stored in requestCode; apply
     * hands that same int back as showResetPassword's second argument.
     */
    ShowResetPasswordCommand(String email, int timeout) {
      super("showResetPassword", c_2.class);
      this.email = email;
      this.requestCode = timeout;
    }

    @Override
    public void apply(LiveMarketsView mvpView) {
      mvpView.showResetPassword(email, requestCode);
    }
  }
}
