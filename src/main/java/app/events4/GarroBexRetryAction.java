/*
 * Rx callback that reports load start (mode 0) or end (any other mode) to the presenter's
 * setLoading, with the refresh flag. loadTodayGames attaches mode 0 to doOnSubscribe and mode 1 to
 * doOnTerminate.
 */
package app.events4;

public final class GarroBexRetryAction implements rx.functions.Action0 {
	public final int mode;
	public final GarroBexPresenter presenter;
	public final boolean showProgress;
	public final boolean refresh;

	public GarroBexRetryAction(GarroBexPresenter garroBexPresenter, boolean z10, int i10) {
		this.mode = i10;
		this.presenter = garroBexPresenter;
		// Fixed at false, so setLoading never gets a progress request from this action.
		this.showProgress = false;
		this.refresh = z10;
	}

	@Override
	public final void call() {
		switch (this.mode) {
			case 0:
				this.presenter.setLoading(true, this.showProgress, this.refresh);
				return;
			default:
				this.presenter.setLoading(false, this.showProgress, this.refresh);
				return;
		}
			}
}
