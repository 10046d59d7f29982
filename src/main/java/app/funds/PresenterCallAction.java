/*
 * Binds a DepositPresenter to an integer kind, so one Action0 class can stand in for many separate
 * rx callbacks. call() uses kind to switch the view's loading indicator on or off, or in one case
 * to reset the presenter's progress.
 */
package app.funds;

public final class PresenterCallAction implements rx.functions.Action0 {
  public final int kind;
  public final DepositPresenter presenter;

  public PresenterCallAction(DepositPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  // Runs the view or presenter update selected by kind.
  @Override public void call() {
    // Kinds 0, 2, 5, 7, 9, 11, 12, 14, 17, 19, 21, 23 and 25 pass true. Kinds 1, 3, 6, 8, 10, 13,
    // 15, 16, 18, 20, 22, 24, and any kind outside 0 to 25, pass false.
    switch (kind) {
      case 0:
        presenter.view.showLoading2(true);
        return;
      case 1:
        presenter.view.showLoading2(false);
        return;
      case 2:
        presenter.view.showLoading2(true);
        return;
      case 3:
        presenter.view.showLoading2(false);
        return;
      case 4:
        // Kind 4 is the only one that leaves the view untouched; it calls setProgress with all
        // three flags false.
        presenter.setProgress(false, false, false);
        return;
      case 5:
        presenter.view.showLoading2(true);
        return;
      case 6:
        presenter.view.showLoading2(false);
        return;
      case 7:
        presenter.view.showLoading2(true);
        return;
      case 8:
        presenter.view.showLoading2(false);
        return;
      case 9:
        presenter.view.showLoading2(true);
        return;
      case 10:
        presenter.view.showLoading2(false);
        return;
      case 11:
        presenter.view.showLoading2(true);
        return;
      case 12:
        presenter.view.showLoading2(true);
        return;
      case 13:
        presenter.view.showLoading2(false);
        return;
      case 14:
        presenter.view.showLoading2(true);
        return;
      case 15:
        presenter.view.showLoading2(false);
        return;
      case 16:
        presenter.view.showLoading2(false);
        return;
      case 17:
        presenter.view.showLoading2(true);
        return;
      case 18:
        presenter.view.showLoading2(false);
        return;
      case 19:
        presenter.view.showLoading2(true);
        return;
      case 20:
        presenter.view.showLoading2(false);
        return;
      case 21:
        presenter.view.showLoading2(true);
        return;
      case 22:
        presenter.view.showLoading2(false);
        return;
      case 23:
        presenter.view.showLoading2(true);
        return;
      case 24:
        presenter.view.showLoading2(false);
        return;
      case 25:
        presenter.view.showLoading2(true);
        return;
      default:
        presenter.view.showLoading2(false);
        return;
    }
  }
}
