/*
 * Rx Action0 hooked to the history request. Mode 0 runs on subscribe and calls setProgress(true,
 * ...), while any other mode runs after termination and calls setProgress(false, ...), with the
 * same two flags forwarded both times.
 */
package app.history;

import rx.functions.Action0;

public final class HistoryFetchAction implements Action0 {

  public final int mode;
  public final DraveNorPresenter presenter;
  /**
   * Holds the showProgressBar argument of loadHistory.
   */
  public final boolean fromCache;
  /**
   * Holds the retryValidToken argument of loadHistory.
   */
  public final boolean resetDates;

  public HistoryFetchAction(DraveNorPresenter presenter, boolean fromCache, boolean resetDates, int mode) {
    this.mode = mode;
    this.presenter = presenter;
    this.fromCache = fromCache;
    this.resetDates = resetDates;
  }

  @Override
  public final void call() {
    switch (mode) {
      case 0:
        presenter.setProgress(true, fromCache, resetDates);
        return;
      default:
        presenter.setProgress(false, fromCache, resetDates);
    }
  }
}
