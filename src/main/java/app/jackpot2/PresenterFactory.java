/*
 * Creates one of three presenters for a JackpotFragment and stores it, chosen by type. Type 0
 * gives a SelectedOddsPresenter in jalveDorTracker, 1 gives a JackpotWidgetPresenter in presenter,
 * and 2 gives a BalancePresenter in helper. The same type also picks the field name and class
 * passed to PresenterField. attachPresenter and getPresenter just forward to storePresenter and
 * newPresenter.
 */
package app.jackpot2;

import app.presenter.BalancePresenter;
import mvp.PresenterField;
import app.errors.ViewPresenter;
import app.broadcast2.SelectedOddsPresenter;
import jackpot.widget.JackpotWidgetPresenter;

public final class PresenterFactory extends PresenterField {
	public final int type;

	public PresenterFactory(int type) {
		// Sends the field name and presenter class that match type to PresenterField.
		super(type == 1 ? "presenter" : type == 2 ? "userBalancePresenter" : "marketOddsPresenter", type == 1 ? JackpotWidgetPresenter.class : type == 2 ? BalancePresenter.class : SelectedOddsPresenter.class);
		this.type = type;
	}

	@Override
	public final void attachPresenter(Object page, ViewPresenter presenter) {
		switch (type) {
			case 0:
				storePresenter((JackpotFragment) page, presenter);
				break;
			case 1:
				storePresenter((JackpotFragment) page, presenter);
				break;
			default:
				storePresenter((JackpotFragment) page, presenter);
				break;
		}
	}

	@Override
	public final ViewPresenter getPresenter(Object page) {
		switch (type) {
			case 0:
				return newPresenter();
			case 1:
				return newPresenter();
			default:
				return newPresenter();
		}
	}

	/**
	 * page must be a JackpotFragment, and presenter must be of the class that newPresenter builds
	 * for this type, or the cast fails.
	 */
	public final void storePresenter(JackpotFragment page, ViewPresenter presenter) {
		switch (type) {
			case 0:
				page.jalveDorTracker = (SelectedOddsPresenter) presenter;
				break;
			case 1:
				page.presenter = (JackpotWidgetPresenter) presenter;
				break;
			default:
				page.helper = (BalancePresenter) presenter;
				break;
		}
	}

	public final ViewPresenter newPresenter() {
		switch (type) {
			case 0:
				return new SelectedOddsPresenter();
			case 1:
				return new JackpotWidgetPresenter();
			default:
				return new BalancePresenter();
		}
	}
}
