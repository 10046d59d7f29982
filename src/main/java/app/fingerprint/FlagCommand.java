/*
 * Queues one of three boolean view calls as a ViewCommand, chosen by type: 0 shows loading, 1 the
 * skeleton view, 2 the user-dormant dialog, each given the stored flag. Name and strategy class
 * come from static helpers called before super, and apply casts the view to EventListener before
 * delegating to invokeView.
 */
package app.fingerprint;

import app.errors.CommandReplaceStrategy;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ProviderP;
import viewstate.ViewCommand;

public final class FlagCommand extends ViewCommand {
  public final int type;
  public final boolean flag;

  public FlagCommand(boolean flag, int type) {
    super(FlagCommand.commandName(type), FlagCommand.screenClass(type));
    this.type = type;
    this.flag = flag;
  }

  /**
   * Type 0 and any type other than 1 or 2 are named "loadingCommand".
   */
  private static String commandName(int type) {
    if(type != 1) {
      return type == 2 ? "showUserDormantDialog" : "loadingCommand";
    }
    return "showSkeletonView";
  }

  @Override  // viewstate.ViewCommand
  public final void apply(BaseView view) {
    EventListener listener = (EventListener)view;
    switch(this.type) {
      case 0:
        this.invokeView(listener);
        return;
      case 1:
        this.invokeView(listener);
        return;
      default:
        this.invokeView(listener);
    }
  }

  public final void invokeView(EventListener listener) {
    switch(this.type) {
      case 0:
        listener.showLoading(this.flag);
        return;
      case 1:
        listener.showSkeletonView(this.flag);
        return;
      default:
        listener.showUserDormantDialog(this.flag);
    }
  }

  /**
   * Type 1 uses ProviderP, 2 ActivityScreen, and all others, including 0, CommandReplaceStrategy.
   */
  private static Class screenClass(int type) {
    if(type != 1) {
      return type == 2 ? ActivityScreen.class : CommandReplaceStrategy.class;
    }
    return ProviderP.class;
  }
}
