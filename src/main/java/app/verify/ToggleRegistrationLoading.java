/*
 * An Rx Action0 that sets loading on the presenter's view: mode 0 shows it, and any other mode
 * hides it.
 */
package app.verify;

import rx.functions.Action0;

public final class ToggleRegistrationLoading implements Action0 {

  public final int mode;
  public final RegistrationPresenter2 presenter;

  public ToggleRegistrationLoading(RegistrationPresenter2 presenter, int mode) {
    this.mode = mode;
    this.presenter = presenter;
  }

  /**
   * presenter.view is read on each call, not at construction.
   */
  @Override public void call() {
    switch (mode) {
      case 0: {
        presenter.view.showLoading(true);
        break;
      }

      default: {
        presenter.view.showLoading(false);
      }
    }
  }
}
