/*
 * Queues one of five fingerprint-screen view calls as a ViewCommand, chosen by an int type. The
 * constructor derives the command name and strategy class from type through static helpers, since
 * super needs them before any field is set. When apply runs it casts the view to EventListener,
 * and invokeView calls the matching method: 0 enabled, 1 self-excluded, 2 shutdown, 3 too many
 * attempts, 4 user blocked.
 */
package app.fingerprint;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ProviderP;
import viewstate.ViewCommand;

public final class ErrorDialogCommand extends ViewCommand {
  public final int type;

  public ErrorDialogCommand(int type) {
    super(ErrorDialogCommand.commandName(type), ErrorDialogCommand.screenClass(type));
    this.type = type;
  }

  @Override  // viewstate.ViewCommand
  public final void apply(BaseView view) {
    // All branches delegate to invokeView alike; a view that is not an EventListener throws
    // ClassCastException here.
    switch(this.type) {
      case 0:
        this.invokeView(((EventListener)view));
        return;
      case 1:
        this.invokeView(((EventListener)view));
        return;
      case 2:
        this.invokeView(((EventListener)view));
        return;
      case 3:
        this.invokeView(((EventListener)view));
        return;
      default:
        this.invokeView(((EventListener)view));
    }
  }

  /**
   * Example: type 2 fails the first test, passes the second and yields
   * "showTemporalyShutdownActivity"; type 0 reaches the innermost test and yields
   * "onFingerprintEnabled".
   */
  private static String commandName(int type) {
    if(type != 1) {
      if(type != 2) {
        if(type != 3) {
          return type == 4 ? "showUserBlockedErr" : "onFingerprintEnabled";
        }
        return "showTooManyAttemptsErr";
      }
      return "showTemporalyShutdownActivity";
    }
    return "showSelfExcludedErr";
  }

  public final void invokeView(EventListener listener) {
    switch(this.type) {
      case 0:
        listener.onFingerprintEnabled();
        return;
      case 1:
        listener.showSelfExcluded();
        return;
      case 2:
        listener.showShutdown();
        return;
      case 3:
        listener.onTooManyAttempts();
        return;
      default:
        listener.showUserBlocked();
    }
  }

  /**
   * Types 1 and 4 give ProviderP; types 0, 2 and 3 give ActivityScreen.
   */
  private static Class screenClass(int type) {
    if(type != 1) {
      if(type != 2) {
        if(type != 3) {
          return type == 4 ? ProviderP.class : ActivityScreen.class;
        }
        return ActivityScreen.class;
      }
      return ActivityScreen.class;
    }
    return ProviderP.class;
  }
}
