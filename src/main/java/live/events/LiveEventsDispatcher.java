/*
 * Passes view callbacks for the live-events screen on to every registered listener and records
 * each call as a command. Every method follows one order: build a command holding the call's
 * arguments, give it to commands.begin, stop if isBlocked() returns true, otherwise call the same
 * method on each listener and then commands.end. When blocked, only begin is reached and no
 * listener sees the call. The listeners, commands and isBlocked come from BaseDispatcher.
 */
package live.events;

import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;
import app.matches.MultiGamesViewCommand;

import viewstate.BaseDispatcher;

import com.evtario.sportpesa.data.models.live.LiveMarkets;

import java.util.List;

public final class LiveEventsDispatcher extends BaseDispatcher<LiveEventListener>
    implements LiveEventListener {

  /**
   * The int tag on LiveSportsCommand is 2 here, 0 for onEventsRemoved and 1 for hideCommands, so
   * the three list callbacks produce commands that can be told apart.
   */
  @Override public final void onEventsUpdated(List categories) {
    LiveSportsCommand liveSportsCommand = new LiveSportsCommand(categories, 2);
    commands.begin(liveSportsCommand);

    // begin has already run at this point, so even a blocked call is handed to commands.
    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.onEventsUpdated(categories);
    }

    // Reached only after every listener returns; an exception thrown by a listener also skips it.
    commands.end(liveSportsCommand);
  }

  /**
   * AccountStatusCommand carries only a tag: 2 here, 1 for showShutdown and 0 for
   * showSelfExcluded.
   */
  @Override public final void showUserBlocked() {
    AccountStatusCommand accountStatusCommand = new AccountStatusCommand(2);
    commands.begin(accountStatusCommand);

    // Blocking applies to account-status notices too, so a user-blocked notice is recorded but not
    // delivered to listeners while blocked.
    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showUserBlocked();
    }

    commands.end(accountStatusCommand);
  }

  @Override public final void onEventsRemoved(List categoryIds) {
    LiveSportsCommand liveSportsCommand = new LiveSportsCommand(categoryIds, 0);
    commands.begin(liveSportsCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.onEventsRemoved(categoryIds);
    }

    commands.end(liveSportsCommand);
  }

  /**
   * ResetPasswordCommand is shared with showPasswordError, with tag 0 here and 1 there, each
   * carrying the same title and error code.
   */
  @Override public final void showErrorDialog(String title, int errorCode) {
    ResetPasswordCommand resetPasswordCommand = new ResetPasswordCommand(title, errorCode, 0);
    commands.begin(resetPasswordCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showErrorDialog(title, errorCode);
    }

    commands.end(resetPasswordCommand);
  }

  /**
   * Records the old and new markets with the match id; onEventsMerged builds the same command type
   * from category lists.
   */
  @Override public final void onMarketsChanged(LiveMarkets oldLiveMarkets, LiveMarkets newLiveMarkets,
      long matchId) {
    SetMarketsCommand setMarketsCommand =
        new SetMarketsCommand(oldLiveMarkets, newLiveMarkets, matchId);
    commands.begin(setMarketsCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.onMarketsChanged(oldLiveMarkets, newLiveMarkets, matchId);
    }

    commands.end(setMarketsCommand);
  }

  /** The presenter's not-found view (called from the socket's thread too) is the screen's setEnabled2. */
  @Override public final void showNotFoundView(boolean show) {
    // Records no command of its own, so a not-found signal is recorded and delivered exactly like
    // a setEnabled2 call with tag 2.
    setEnabled2(show);
  }

  /**
   * VisibilityCommand tags by caller: 0 showLoading, 1 setSkeletonVisible, 2 setEnabled2 and
   * showNotFoundView, 3 setLoadingVisible, 4 showSkeleton, 5 showDormant.
   */
  @Override public final void setEnabled2(boolean enabled) {
    VisibilityCommand visibilityCommand = new VisibilityCommand(enabled, 2);
    commands.begin(visibilityCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.setEnabled2(enabled);
    }

    commands.end(visibilityCommand);
  }

  /**
   * ErrorCommand tag 1 marks a generic error by message id, while showMessageIndex records its
   * index under tag 0.
   */
  @Override public final void showGenericError(int messageId) {
    ErrorCommand errorCommand = new ErrorCommand(messageId, 1);
    commands.begin(errorCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showGenericError(messageId);
    }

    commands.end(errorCommand);
  }

  @Override public final void showPasswordError(String title, int errorCode) {
    ResetPasswordCommand resetPasswordCommand = new ResetPasswordCommand(title, errorCode, 1);
    commands.begin(resetPasswordCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showPasswordError(title, errorCode);
    }

    commands.end(resetPasswordCommand);
  }

  @Override public final void onEventsMerged(List oldEvents, List newEvents,
      long matchId) {
    // Reuses SetMarketsCommand, passing the old and new category lists where onMarketsChanged
    // passes market snapshots.
    SetMarketsCommand setMarketsCommand = new SetMarketsCommand(oldEvents, newEvents, matchId);
    commands.begin(setMarketsCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.onEventsMerged(oldEvents, newEvents, matchId);
    }

    commands.end(setMarketsCommand);
  }

  @Override public final void showDormant(boolean dormant) {
    VisibilityCommand visibilityCommand = new VisibilityCommand(dormant, 5);
    commands.begin(visibilityCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showDormant(dormant);
    }

    commands.end(visibilityCommand);
  }

  /**
   * Records the list under LiveSportsCommand tag 1, the same command class that the updated and
   * removed callbacks use.
   */
  @Override public final void hideCommands(List categories) {
    LiveSportsCommand liveSportsCommand = new LiveSportsCommand(categories, 1);
    commands.begin(liveSportsCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.hideCommands(categories);
    }

    commands.end(liveSportsCommand);
  }

  @Override public final void showLoading(boolean enabled) {
    VisibilityCommand visibilityCommand = new VisibilityCommand(enabled, 0);
    commands.begin(visibilityCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showLoading(enabled);
    }

    commands.end(visibilityCommand);
  }

  @Override public final void showTokenExpired(boolean userBlocked, String messageTitle, String messageDesc) {
    // TokenExpiredCommand also receives the dispatcher itself, alongside the block flag and both
    // message strings.
    TokenExpiredCommand tokenExpiredCommand =
        new TokenExpiredCommand(this, userBlocked, messageTitle, messageDesc);
    commands.begin(tokenExpiredCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showTokenExpired(userBlocked, messageTitle, messageDesc);
    }

    commands.end(tokenExpiredCommand);
  }

  @Override public final void showShutdown() {
    AccountStatusCommand accountStatusCommand = new AccountStatusCommand(1);
    commands.begin(accountStatusCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showShutdown();
    }

    commands.end(accountStatusCommand);
  }

  @Override public final void onCountChanged(Integer count) {
    // The count is a boxed Integer and may be null; it goes to the command and to the listeners
    // unchanged.
    ObjectViewStateCommand objectViewStateCommand = new ObjectViewStateCommand(count);
    commands.begin(objectViewStateCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.onCountChanged(count);
    }

    commands.end(objectViewStateCommand);
  }

  /**
   * Kept apart from setSkeletonVisible: tag 4 here and 1 there, and each forwards to its own
   * listener method.
   */
  @Override public final void showSkeleton(boolean show) {
    VisibilityCommand visibilityCommand = new VisibilityCommand(show, 4);
    commands.begin(visibilityCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showSkeleton(show);
    }

    commands.end(visibilityCommand);
  }

  @Override public final void showSelfExcluded() {
    AccountStatusCommand accountStatusCommand = new AccountStatusCommand(0);
    commands.begin(accountStatusCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showSelfExcluded();
    }

    commands.end(accountStatusCommand);
  }

  @Override public final void onStateChanged(boolean isEmpty, int childrenCount) {
    // The parameters are named isEmpty and childrenCount here and are passed by position to the
    // interface's isLoading and count.
    MultiGamesViewCommand multiGamesViewCommand =
        new MultiGamesViewCommand(isEmpty, childrenCount);
    commands.begin(multiGamesViewCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.onStateChanged(isEmpty, childrenCount);
    }

    commands.end(multiGamesViewCommand);
  }

  @Override public final void logError(String s) {
    // Unlike onCountChanged, this ObjectViewStateCommand is built with the dispatcher as well as
    // the message.
    ObjectViewStateCommand objectViewStateCommand = new ObjectViewStateCommand(this, s);
    commands.begin(objectViewStateCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.logError(s);
    }

    commands.end(objectViewStateCommand);
  }

  @Override public final void setSkeletonVisible(boolean show) {
    VisibilityCommand visibilityCommand = new VisibilityCommand(show, 1);
    commands.begin(visibilityCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.setSkeletonVisible(show);
    }

    commands.end(visibilityCommand);
  }

  @Override public final void showMessageIndex(int index) {
    ErrorCommand errorCommand = new ErrorCommand(index, 0);
    commands.begin(errorCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.showMessageIndex(index);
    }

    commands.end(errorCommand);
  }

  @Override public final void setLoadingVisible(boolean show) {
    // Tag 3 is used by no other method here, so each of the six VisibilityCommand callers has its
    // own tag.
    VisibilityCommand visibilityCommand = new VisibilityCommand(show, 3);
    commands.begin(visibilityCommand);

    if (isBlocked()) return;

    for (LiveEventListener liveEventListener : listeners) {
      liveEventListener.setLoadingVisible(show);
    }

    commands.end(visibilityCommand);
  }
}
