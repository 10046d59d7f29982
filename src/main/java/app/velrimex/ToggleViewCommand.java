/*
 * Moxy view command that reapplies a boolean toggle on a VelrimexView: loading (type 0), skeleton
 * (type 1) or the dormant dialog (any other type).
 */
package app.velrimex;

import app.errors.CommandReplaceStrategy;

public final class ToggleViewCommand extends viewstate.ViewCommand {
  public final int type;

  public final boolean enabled;

  @Override
  public void apply(mvp.BaseView view) {
    switch(type) {
      case 0:
        invoke((VelrimexView)view);
        return;
      case 1:
        invoke((VelrimexView)view);
        return;
      default:
        invoke((VelrimexView)view);
        return;
    }
  }

  public ToggleViewCommand(final boolean enabled, final int type) {
    // Type 1 uses AddToEndSingleTagStrategy and type 2 uses OneExecutionStateStrategy. Every other
    // type, including 0, uses the app's CommandReplaceStrategy under the name loadingCommand.
    super(commandName(type), screenClass(type));
    this.type = type;
    this.enabled = enabled;
  }

  private static String commandName(final int type) {
    if(type == 1) {
      return "showSkeletonView";
    }
    if(type == 2) {
      return "showUserDormantDialog";
    }
    return "loadingCommand";
  }

  private static Class screenClass(final int type) {
    if(type == 1) {
      return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
    }
    if(type == 2) {
      return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
    }
    return CommandReplaceStrategy.class;
  }

  /**
   * The default branch covers type 2 and any unknown type, both of which reach showDormant with
   * the captured flag.
   */
  public void invoke(VelrimexView v) {
    switch(type) {
      case 0:
            v.showLoading(enabled);
            return;
      case 1:
            v.showSkeleton(enabled);
            return;
      default:
            v.showDormant(enabled);
            return;
    }
  }
}
