/*
 * Moxy view command that reapplies one of four error screens on a VelrimexView; the int type is
 * fixed at construction.
 */
package app.velrimex;

/**
 * View command for the Velrimex error screens; type picks the method: 0 geolocation, 1
 * self-excluded, 2 shutdown, anything else user-blocked.
 */
public final class ErrorViewCommand extends viewstate.ViewCommand {
  public final int type;

  /**
   * Every branch does the same cast and call; only invoke's switch tells the types apart. A view
   * that is not a VelrimexView throws ClassCastException.
   */
  @Override
  public void apply(mvp.BaseView view) {
    switch(type) {
      case 0:
        invoke((VelrimexView)view);
        return;
      case 1:
        invoke((VelrimexView)view);
        return;
      case 2:
        invoke((VelrimexView)view);
        return;
      default:
        invoke((VelrimexView)view);
        return;
    }
  }

  public ErrorViewCommand(final int type) {
    // Name and strategy are derived from type before the field is set, because the super call must
    // come first. Type 2 gets OneExecutionStateStrategy and every other type gets
    // AddToEndSingleTagStrategy.
    super(commandName(type), screenClass(type));
    this.type = type;
  }

  private static String commandName(final int type) {
    if(type == 1) {
      return "showSelfExcludedErr";
    }
    if(type == 2) {
      return "showTemporalyShutdownActivity";
    }
    if(type == 3) {
      return "showUserBlockedErr";
    }
    return "showGeolocationErrorDialog";
  }

  private static Class screenClass(final int type) {
    if(type == 2) {
      return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
    }
    return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
  }

  public void invoke(VelrimexView v) {
    switch(type) {
      case 0:
            v.showGeolocationError();
            return;
      case 1:
            v.showSelfExcluded();
            return;
      case 2:
            v.showShutdown();
            return;
      default:
            v.showUserBlocked();
            return;
    }
  }
}
