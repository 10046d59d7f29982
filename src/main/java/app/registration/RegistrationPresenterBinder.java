/*
 * Binds a presenter to RegaVerifyIdFragment, with variant choosing which one. Variant 0 creates a
 * LoginPresenter and stores it in formPresenter under the name "loginPresenter". Any other variant
 * creates a PasswordPresenter and stores it in basePresenter. getPresenter ignores the view and
 * only creates a fresh instance, and both branches of bind go through setPresenter.
 */
package app.registration;

import app.errors.ViewPresenter;
import app.login.LoginPresenter;
import mvp.PresenterField;
import app.verify.PasswordPresenter;

public final class RegistrationPresenterBinder extends PresenterField {
	public final int variant;

	@Override
	public final void bind(Object view, ViewPresenter presenter) {
		switch (this.variant) {
			case 0:
				setPresenter((RegaVerifyIdFragment) view, presenter);
				return;
			default:
				setPresenter((RegaVerifyIdFragment) view, presenter);
		}
	}


	@Override
	public final ViewPresenter getPresenter(Object view) {
		switch (this.variant) {
			case 0:
				RegaVerifyIdFragment loginActivity = (RegaVerifyIdFragment) view;
				return createPresenter();
			default:
				RegaVerifyIdFragment loginActivity2 = (RegaVerifyIdFragment) view;
				return createPresenter();
		}
	}

	public final void setPresenter(RegaVerifyIdFragment view, ViewPresenter presenter) {
		switch (this.variant) {
			case 0:
				view.formPresenter = (LoginPresenter) presenter;
				return;
			default:
				view.basePresenter = (PasswordPresenter) presenter;
		}
	}

	public final ViewPresenter createPresenter() {
		switch (this.variant) {
			case 0:
				return new LoginPresenter();
			default:
				return new PasswordPresenter();
		}
	}

	public RegistrationPresenterBinder(int variant) {
		// Only variant 1 registers the name "presenter" and PasswordPresenter with PresenterField;
		// every other value registers the LoginPresenter pair.
		super(variant != 1 ? "loginPresenter" : "presenter",
				variant != 1 ? LoginPresenter.class : PasswordPresenter.class);

		this.variant = variant;
	}
}
