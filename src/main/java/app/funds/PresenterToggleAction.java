/*
 * Stores a presenter, a flag and a kind, and on call() forwards the flag to that presenter's
 * setProgress.
 */
package app.funds;

import app.dravenor.DraveNorPresenter2;
import app.errors.ViewPresenter;

public final class PresenterToggleAction implements rx.functions.Action0 {
  public final int kind;
  public final ViewPresenter presenter;
  public final boolean show;

  public PresenterToggleAction(ViewPresenter presenter, boolean show, int kind) {
    this.kind = kind;
    this.presenter = presenter;
    this.show = show;
  }

  @Override public void call() {
    // Kind 0 requires a DepositPresenter and any other kind a DraveNorPresenter2; a mismatched
    // presenter throws ClassCastException.
    switch (kind) {
      case 0:
        ((DepositPresenter) presenter).setProgress(true, false, show);
        return;
      default:
        ((DraveNorPresenter2) presenter).setProgress(show, false, false);
        return;
    }
  }
}
