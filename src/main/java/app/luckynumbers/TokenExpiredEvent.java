/*
 * One command type carries the token expired call for twelve different views. Each constructor
 * fixes a kind from 0 to 11 and a strategy, and the first argument of the four-argument
 * constructors only picks the overload and is not stored. apply later casts the view to the type
 * tied to that kind and calls showTokenExpired with the stored forceLogout, userId and
 * sessionToken. For example, an event built from a MatchViewBroadcaster has kind 6 and calls
 * MatchView.showTokenExpired when applied.
 */
package app.luckynumbers;

import app.alleto.JalveDorView;
import app.alleto.MatchView;
import app.alleto.MatchViewBroadcaster;
import app.alleto.ViewDispatcher;
import app.depositlimit.DepositLimitView;
import app.depositlimit.DepositLimitViewBroadcaster;
import layout.MultiLayoutView;
import layout.MultiLayoutViewDispatcher;
import app.elroro.presenter.ElroRoContract;
import app.elroro.presenter.ElroRoView;
import app.transactions2.TransactionsView;
import app.transactions2.TransactionsViewMulticaster;
import app.ui.commands.ViewEventBroadcaster;
import app.view.mvp.MainView;
import app.view.mvp.MainViewBroadcaster;
import app.view.mvp.OptionsView;
import app.view.mvp.OptionsViewBroadcaster;
import jackpot2.ArchiveView;
import jackpot2.ViewBroadcaster;

/**
 * One event for many views. Kind records which constructor was used and picks the view type that
 * apply() casts to.
 */
public final class TokenExpiredEvent extends viewstate.ViewCommand {
  /**
   * Set only by the constructors, so it is always one of 0 to 11.
   */
  public final int kind;
  public final boolean forceLogout;
  /**
   * Stored and handed to the view as given.
   */
  public final String userId, sessionToken;

  /**
   * Kind 0 is built by LuckyNumbersViewProxy and replayed on LuckyNumbersView.
   */
  public TokenExpiredEvent(boolean forceLogout, String userId, String sessionToken) {
    // This constructor and the ones for kinds 1, 6 and 11 use AddToEndStrategy. All other kinds use AddToEndSingleTagStrategy.
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);
    kind = 0;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 1, where apply casts the view to app.jalvedor.ViewListener.
   */
  public TokenExpiredEvent(app.jalvedor.ViewEventBroadcaster broadcaster, boolean forceLogout, String userId, String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);
    kind = 1;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 2, replayed on MainView.
   */
  public TokenExpiredEvent(MainViewBroadcaster broadcaster, boolean forceLogout, String userId, String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    kind = 2;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 3, replayed on OptionsView.
   */
  public TokenExpiredEvent(OptionsViewBroadcaster broadcaster, boolean forceLogout, String userId, String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    kind = 3;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 4, where the cast is to app.ui.commands.ViewListener, which shares its simple name with
   * the kind 1 target.
   */
  public TokenExpiredEvent(ViewEventBroadcaster broadcaster, boolean forceLogout, String userId, String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    kind = 4;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 5 is built from a ViewDispatcher, and apply casts the view to JalveDorView.
   */
  public TokenExpiredEvent(ViewDispatcher o, boolean forceLogout, String userId, String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    kind = 5;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 6, replayed on MatchView.
   */
  public TokenExpiredEvent(MatchViewBroadcaster broadcaster, boolean forceLogout, String userId, String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);
    kind = 6;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 7, replayed on MultiLayoutView.
   */
  public TokenExpiredEvent(MultiLayoutViewDispatcher o, boolean forceLogout, String userId, String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    kind = 7;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 8, replayed on DepositLimitView.
   */
  public TokenExpiredEvent(DepositLimitViewBroadcaster broadcaster, boolean forceLogout, String userId, String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    kind = 8;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 9 takes an ElroRoView argument, but apply casts the view to ElroRoContract.
   */
  public TokenExpiredEvent(ElroRoView _view, boolean forceLogout, String userId,
                    String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    kind = 9;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 10, replayed on TransactionsView.
   */
  public TokenExpiredEvent(TransactionsViewMulticaster multicaster, boolean forceLogout, String userId, String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    kind = 10;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * Kind 11, the last one, is replayed on ArchiveView through apply's default branch.
   */
  public TokenExpiredEvent(ViewBroadcaster broadcaster, boolean forceLogout, String userId,
      String sessionToken) {
    super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);
    kind = 11;
    this.forceLogout = forceLogout;
    this.userId = userId;
    this.sessionToken = sessionToken;
  }

  /**
   * A view of the wrong type for the stored kind makes the cast throw ClassCastException, and kind
   * 11 is the only value that reaches the default branch.
   */
  @Override public final void apply(mvp.BaseView view) {
    switch (kind) {
      case 0:
        ((LuckyNumbersView) view).showTokenExpired(forceLogout, userId, sessionToken);
        break;
      case 1:
        ((app.jalvedor.ViewListener) view).showTokenExpired(forceLogout, userId,
            sessionToken);
        break;
      case 2:
        ((MainView) view).showTokenExpired(forceLogout, userId, sessionToken);
        break;
      case 3:
        ((OptionsView) view).showTokenExpired(forceLogout, userId, sessionToken);
        break;
      case 4:
        ((app.ui.commands.ViewListener) view).showTokenExpired(forceLogout, userId, sessionToken);
        break;
      case 5:
        ((JalveDorView) view).showTokenExpired(forceLogout, userId, sessionToken);
        break;
      case 6:
        ((MatchView) view).showTokenExpired(forceLogout, userId, sessionToken);
        break;
      case 7:
        ((MultiLayoutView) view).showTokenExpired(forceLogout, userId, sessionToken);
        break;
      case 8:
        ((DepositLimitView) view).showTokenExpired(forceLogout, userId, sessionToken);
        break;
      case 9:
        ((ElroRoContract) view).showTokenExpired(forceLogout, userId, sessionToken);
        break;
      case 10:
        ((TransactionsView) view).showTokenExpired(forceLogout, userId, sessionToken);
        break;
      default:
        ((ArchiveView) view).showTokenExpired(forceLogout, userId, sessionToken);
    }
  }
}
