/*
 * Rx callback that toggles the view's loading indicator. Modes 0 and 2 show it. Mode 1 hides it,
 * clears the presenter's cancelled flag and calls hideLoading. Any other mode only hides it.
 */
package app.events4;

public final class GarroBexViewAction implements rx.functions.Action0 {
	public final int mode;
	public final GarroBexPresenter presenter;

	public GarroBexViewAction(GarroBexPresenter garroBexPresenter, int i10) {
		this.mode = i10;
		this.presenter = garroBexPresenter;
	}

	@Override
	public final void call() {
		switch (this.mode) {
			case 0:
				// The view is read when the action runs, not when it is built.
				EventListener eventListener = (EventListener) this.presenter.view;
				EventListener eventListener2 = eventListener;
				eventListener2.showLoading(true);
				return;
			case 1:
				EventListener eventListener3;
				GarroBexPresenter garroBexPresenter = this.presenter;
				// Clearing cancelled on terminate lets loadTodayGames start another fetch; without
				// it, the guard there would skip every later load.
				garroBexPresenter.cancelled = false;
				eventListener3 = (EventListener) garroBexPresenter.view;
				eventListener3.showLoading(false);
				this.presenter.hideLoading();
				return;
			case 2:
				EventListener eventListener4 = (EventListener) this.presenter.view;
				EventListener eventListener5 = eventListener4;
				eventListener5.showLoading(true);
				return;
			default:
				EventListener eventListener6 = (EventListener) this.presenter.view;
				EventListener eventListener7 = eventListener6;
				eventListener7.showLoading(false);
				return;
		}
			}
}
