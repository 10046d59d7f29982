/*
 * Rx Action0 bound to a DraveNorPresenter. Mode 0 calls showLoading(true) on its view state, and
 * any other mode calls showLoading(false).
 */
package app.history;

import rx.functions.Action0;

public final class LoadingToggleAction implements Action0 {

  public final int mode;
  public final DraveNorPresenter presenter;

  public LoadingToggleAction(DraveNorPresenter presenter, int mode) {
    this.mode = mode;
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    switch (mode) {
      case 0:
        // Goes through the view state, so the toggle is stored under the loadingCommand tag even
        // with no view attached.
        presenter.getViewState().showLoading(true);
        return;
      default:
        presenter.getViewState().showLoading(false);
    }
  }
}
