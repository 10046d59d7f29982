/*
 * Records each call on the favorites settings view as a command object and forwards it to whatever
 * views are attached. Each interface method builds its command from the arguments and passes it to
 * mViewCommands. It returns early when mViews is null or empty; otherwise it calls the same method
 * with the same arguments on every attached view, then passes the same command to mViewCommands a
 * second time. Commands keep their arguments in public final fields, carry a tag string and a
 * strategy class given to the ViewCommand constructor, and can repeat the call on a view through
 * apply.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

/**
 * Implements FavoritesSettingsView itself, so it can stand wherever that view type is expected and
 * mirror every call made on it.
 */
public class FavoritesSettingsView$$State extends MvpViewState<FavoritesSettingsView> implements FavoritesSettingsView {
  @Override
  public void setMatches(List<Match> object) {
    SetMatchesCommand setMatchesCommand = new SetMatchesCommand(object);
    // The command is built and passed on before the attached-view check, so it reaches
    // mViewCommands even when no view is attached.
    mViewCommands.a(setMatchesCommand);

    // With no attached views the method stops here: no view is called and the second mViewCommands
    // call is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.setMatches(object);
    }

    // Reached only after every attached view has received setMatches, and it gets the same command
    // instance as the first call.
    mViewCommands.b(setMatchesCommand);
  }

  /**
   * Forwards the list reference unchanged; the presenter sends here the same response list it has
   * just passed to addObject.
   */
  @Override
  public void setFavorites(List<Favorite> object) {
    SetFavoritesCommand setFavoritesCommand = new SetFavoritesCommand(object);
    mViewCommands.a(setFavoritesCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.setFavorites(object);
    }

    mViewCommands.b(setFavoritesCommand);
  }

  /**
   * The flag is copied into a final field, so applying this command later shows the value from
   * this call.
   */
  @Override
  public void showRefreshingIndicator(boolean show) {
    ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
    mViewCommands.a(showRefreshingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.showRefreshingIndicator(show);
    }

    mViewCommands.b(showRefreshingIndicatorCommand);
  }

  @Override
  public void showLoadingItemIndicator(boolean show) {
    ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
    mViewCommands.a(showLoadingItemIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.showLoadingItemIndicator(show);
    }

    mViewCommands.b(showLoadingItemIndicatorCommand);
  }

  /**
   * The wildcard list accepts any element type; the presenter sends the favorites response here
   * when replace is true.
   */
  @Override
  public void setObject(List<?> list) {
    SetObjectCommand setObjectCommand = new SetObjectCommand(list);
    mViewCommands.a(setObjectCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.setObject(list);
    }

    mViewCommands.b(setObjectCommand);
  }

  /**
   * The presenter uses this on its non-replace path and follows it with setFavorites on the same
   * list, so attached views get two calls in a row.
   */
  @Override
  public void addObject(List<?> list) {
    AddObjectCommand addObjectCommand = new AddObjectCommand(list);
    mViewCommands.a(addObjectCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.addObject(list);
    }

    mViewCommands.b(addObjectCommand);
  }

  /**
   * Takes no arguments, so its command holds no fields and apply only repeats the bare call.
   */
  @Override
  public void clearAllData() {
    ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
    mViewCommands.a(clearAllDataCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.clearAllData();
    }

    mViewCommands.b(clearAllDataCommand);
  }

  /**
   * This String overload and the int overload below use different command classes but share the
   * tag showRequestUnknownError.
   */
  @Override
  public void showRequestUnknownError(String message) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
    mViewCommands.a(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.showRequestUnknownError(message);
    }

    mViewCommands.b(showRequestUnknownErrorCommand);
  }

  /**
   * Stores the int code in ShowRequestUnknownError1Command, a separate class from the one the
   * String overload uses.
   */
  @Override
  public void showRequestUnknownError(int code) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(code);
    mViewCommands.a(showRequestUnknownError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.showRequestUnknownError(code);
    }

    mViewCommands.b(showRequestUnknownError1Command);
  }

  @Override
  public void showRequestError(int code) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(code);
    mViewCommands.a(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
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

    for(FavoritesSettingsView view : mViews) {
      view.showRequestResponseMessage(code);
    }

    mViewCommands.b(showRequestResponseMessageCommand);
  }

  /**
   * Runs the same flow as the other methods, but its command is the only one with its own tag and
   * strategy class; see ShowLoadingIndicatorCommand.
   */
  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.b(showLoadingIndicatorCommand);
  }

  /**
   * The presenter sends false here for any non-empty result and true only for an empty or null
   * result when silent is false.
   */
  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.a(showNotFoundViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.b(showNotFoundViewCommand);
  }

  /**
   * Both arguments are stored on one command, and apply passes them back in the same order.
   */
  @Override
  public void onTokenExpired(boolean logout, String message) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(logout, message);
    mViewCommands.a(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.onTokenExpired(logout, message);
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

    for(FavoritesSettingsView view : mViews) {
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

    for(FavoritesSettingsView view : mViews) {
      view.showUserBlockedErr();
    }

    mViewCommands.b(showUserBlockedErrCommand);
  }

  /**
   * Same flow as the others; its command is one of two built with c_2 rather than b_2.
   */
  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    mViewCommands.b(showTemporalyShutdownActivityCommand);
  }

  /**
   * message and code stay together in one command, so applying it always hands back the pair from
   * the same call.
   */
  @Override
  public void showResetPassword(String message, int code) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, code);
    mViewCommands.a(showResetPasswordCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FavoritesSettingsView view : mViews) {
      view.showResetPassword(message, code);
    }

    mViewCommands.b(showResetPasswordCommand);
  }

  /**
   * An inner, non-static class, so every command instance holds a reference to the enclosing view
   * state object.
   */
  public class SetMatchesCommand extends ViewCommand<FavoritesSettingsView> {
    public final List<Match> second;

    SetMatchesCommand(List<Match> second) {
      super("setMatches", b_2.class);
      this.second = second;
    }

    /**
     * Repeats setMatches with the stored list reference, not a copy made here, so changes made to
     * that list after the call show up when the command is applied.
     */
    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.setMatches(second);
    }
  }

  public class SetFavoritesCommand extends ViewCommand<FavoritesSettingsView> {
    public final List<Favorite> favorites;

    SetFavoritesCommand(List<Favorite> favorites) {
      super("setFavorites", b_2.class);
      this.favorites = favorites;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.setFavorites(favorites);
    }
  }

  public class ShowRefreshingIndicatorCommand extends ViewCommand<FavoritesSettingsView> {
    public final boolean show;

    ShowRefreshingIndicatorCommand(boolean show) {
      super("showRefreshingIndicator", b_2.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showRefreshingIndicator(show);
    }
  }

  public class ShowLoadingItemIndicatorCommand extends ViewCommand<FavoritesSettingsView> {
    public final boolean show;

    ShowLoadingItemIndicatorCommand(boolean show) {
      super("showLoadingItemIndicator", b_2.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showLoadingItemIndicator(show);
    }
  }

  public class SetObjectCommand extends ViewCommand<FavoritesSettingsView> {
    public final List<?> list;

    SetObjectCommand(List<?> list) {
      super("setObject", b_2.class);
      this.list = list;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.setObject(list);
    }
  }

  public class AddObjectCommand extends ViewCommand<FavoritesSettingsView> {
    public final List<?> list;

    AddObjectCommand(List<?> list) {
      super("addObject", b_2.class);
      this.list = list;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.addObject(list);
    }
  }

  public class ClearAllDataCommand extends ViewCommand<FavoritesSettingsView> {
    ClearAllDataCommand() {
      super("clearAllData", b_2.class);
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.clearAllData();
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<FavoritesSettingsView> {
    public final String message;

    ShowRequestUnknownErrorCommand(String message) {
      super("showRequestUnknownError", b_2.class);
      this.message = message;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showRequestUnknownError(message);
    }
  }

  /**
   * Needs its own class because its field is an int, where the String overload's command holds a
   * message.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<FavoritesSettingsView> {
    public final int code;

    ShowRequestUnknownError1Command(int code) {
      super("showRequestUnknownError", b_2.class);
      this.code = code;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showRequestUnknownError(code);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<FavoritesSettingsView> {
    public final int code;

    ShowRequestErrorCommand(int code) {
      super("showRequestError", b_2.class);
      this.code = code;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showRequestError(code);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<FavoritesSettingsView> {
    public final int code;

    ShowRequestResponseMessageCommand(int code) {
      super("showRequestResponseMessage", b_2.class);
      this.code = code;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showRequestResponseMessage(code);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<FavoritesSettingsView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      // The tag is loadingCommand rather than the method name, and the strategy class is
      // AddToEndSingleByTagStateStrategy instead of b_2.
      super("loadingCommand", com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<FavoritesSettingsView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", b_2.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  public class OnTokenExpiredCommand extends ViewCommand<FavoritesSettingsView> {
    public final boolean logout;

    public final String message;

    OnTokenExpiredCommand(boolean logout, String message) {
      super("onTokenExpired", b_2.class);
      this.logout = logout;
      this.message = message;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.onTokenExpired(logout, message);
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand<FavoritesSettingsView> {
    ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", b_2.class);
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<FavoritesSettingsView> {
    ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", b_2.class);
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<FavoritesSettingsView> {
    ShowTemporalyShutdownActivityCommand() {
      // Along with ShowResetPasswordCommand, this is one of only two commands built with c_2.
      super("showTemporalyShutdownActivity", c_2.class);
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  public class ShowResetPasswordCommand extends ViewCommand<FavoritesSettingsView> {
    public final String message;

    public final int code;

    ShowResetPasswordCommand(String message, int code) {
      super("showResetPassword", c_2.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void apply(FavoritesSettingsView mvpView) {
      mvpView.showResetPassword(message, code);
    }
  }
}
