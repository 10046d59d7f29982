/*
 * Registers one presenter field of LiveMarketsFragment with the mvp.PresenterField base, chosen by
 * kind. Kind 1 names the presenter field with LiveEventPresenter, and kind 0 names
 * marketOddsPresenter with SelectedOddsPresenter. providePresenter always makes a new instance
 * through createPresenter. bind stores that instance in the matching fragment field: navigator for
 * kind 0, presenter otherwise.
 */
package app.live.markets;

import app.broadcast2.SelectedOddsPresenter;
import app.live.LiveEventPresenter;

public final class PresenterBinder extends mvp.PresenterField<Object> {
	public final int kind;

	public PresenterBinder(int type) {
		super((type != 1 ? "marketOddsPresenter" : "presenter"), (type != 1 ? SelectedOddsPresenter.class : LiveEventPresenter.class));
		this.kind = type;
	}

	@Override
	public final app.errors.ViewPresenter providePresenter(Object fragment) {
		switch (this.kind) {
			case 0:
				LiveMarketsFragment target = (LiveMarketsFragment) fragment;
				return this.createPresenter();
			default:
				target = (LiveMarketsFragment) fragment;
				return this.createPresenter();
		}
	}

	/**
	 * The fragment must be a LiveMarketsFragment, or the cast fails.
	 */
	@Override
	public final void bind(Object fragment, app.errors.ViewPresenter viewPresenter) {
		switch (this.kind) {
			case 0:
				this.assignPresenter((LiveMarketsFragment) fragment, viewPresenter);
				break;
			default:
				this.assignPresenter((LiveMarketsFragment) fragment, viewPresenter);
				break;
		}
	}

	public final void assignPresenter(LiveMarketsFragment liveMarketsFragment, app.errors.ViewPresenter viewPresenter) {
		switch (this.kind) {
			case 0:
				liveMarketsFragment.navigator = (SelectedOddsPresenter) viewPresenter;
				break;
			default:
				liveMarketsFragment.presenter = (LiveEventPresenter) viewPresenter;
				break;
		}
	}

	public final app.errors.ViewPresenter createPresenter() {
		switch (this.kind) {
			case 0:
				return new SelectedOddsPresenter();
			default:
				return new LiveEventPresenter();
		}
	}
}
