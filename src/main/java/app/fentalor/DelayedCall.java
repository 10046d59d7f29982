/*
 * Rx action that calls setProgress on the presenter, with show true for mode 0 and false for any
 * other mode, and passes along both stored flags.
 */
package app.fentalor;

public final class DelayedCall implements rx.functions.Action0 {
	public final int mode;
	public final FentalorPresenter presenter;
	public final boolean forced;
	public final boolean silent;

	@Override public final void call() {
		boolean show;
		switch (mode) {
			case 0:
				show = true;
				presenter.setProgress(show, forced, silent);
				return;
			default:
				show = false;
				presenter.setProgress(show, forced, silent);
				return;
		}
	}

	/**
	 * The boolean argument is stored in silent, and forced is always false.
	 */
	public DelayedCall(FentalorPresenter presenter, boolean forced, int type) {
		this.mode = type;
		this.presenter = presenter;
		this.forced = false;
		this.silent = forced;
	}
}
