/*
 * Rx Action0 that turns SportsLoader progress on or off: kinds 0 and 2 pass true, and kind 1 or
 * any other value passes false, each time along with flag and enabled.
 */
package app.view.commands4;

import rx.functions.Action0;

public final class ToggleCommand implements Action0 {

  public final int kind;
  public final SportsLoader owner;

  @Override
  public final void call() {
    switch (kind) {
      case 0:
        owner.setProgress(true, flag, enabled);
        break;
      case 1:
        owner.setProgress(false, flag, enabled);
        break;
      case 2:
        owner.setProgress(true, flag, enabled);
        break;
      default:
        owner.setProgress(false, flag, enabled);
        break;
    }
  }

  public final boolean flag;
  public final boolean enabled;

  public ToggleCommand(SportsLoader owner, boolean enabled, int kind) {
    this.kind = kind;
    this.owner = owner;
    // flag is always false from this constructor; enabled holds the caller's boolean, which
    // SportsLoader passes as colorScheme.
    this.flag = false;
    this.enabled = enabled;
  }
}
