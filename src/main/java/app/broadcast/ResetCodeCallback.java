/*
 * Rx callback that switches the presenter's view loading indicator: kinds 0 and 2 turn it on, and
 * all other kinds turn it off. requestResetCode uses kind 0 on subscribe and kind 1 after
 * terminate.
 */
package app.broadcast;

import rx.functions.Action0;

public final class ResetCodeCallback implements Action0 {
  public final int kind;
  public final ResetPasswordPresenter2 presenter;

  public ResetCodeCallback(ResetPasswordPresenter2 presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  /**
   * The view is read from the presenter when the callback fires, not when the callback is built.
   */
  @Override public final void call() {
    switch(kind) {
      case 0:
        ((BroadcastListener) presenter.view).showLoading(true);
        break;
      case 1:
        ((BroadcastListener) presenter.view).showLoading(false);
        break;
      case 2:
        ((BroadcastListener) presenter.view).showLoading(true);
        break;
      case 3:
      default:
        ((BroadcastListener) presenter.view).showLoading(false);
        break;
    }
  }
}
