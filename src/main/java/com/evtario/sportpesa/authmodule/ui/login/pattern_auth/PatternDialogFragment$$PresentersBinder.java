/*
 * Tells the Moxy MVP library which presenter fields PatternDialogFragment has and how to fill
 * them. getPresenterFields returns one binder per field. Each binder creates a new presenter
 * through providePresenter and assigns it into the fragment through bind. Both fields are
 * registered as LOCAL with a null tag.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter;

import java.util.ArrayList;
import java.util.List;

public class PatternDialogFragment$$PresentersBinder extends PresenterBinder<PatternDialogFragment> {
	@Override
	public List<PresenterField<PatternDialogFragment>> getPresenterFields() {
		List<PresenterField<PatternDialogFragment>> list = new ArrayList<>();

		// Each entry matches one presenter field of the fragment: presenter and loginPresenter.
		list.add(new PatternDialogFragment$$PresentersBinder.presenterBinder());
		list.add(new PatternDialogFragment$$PresentersBinder.loginPresenterBinder());

		return list;
	}

	public class presenterBinder extends PresenterField<PatternDialogFragment> {
		public presenterBinder() {
			super("presenter", PresenterType.LOCAL, null, PatternPresenter.class);
		}

		@Override
		public void bind(PatternDialogFragment target, MvpPresenter presenter) {
			// The cast matches the class declared in the constructor above and the object
			// providePresenter creates below.
			target.presenter = (PatternPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(PatternDialogFragment target) {
			// PatternDialogFragment.onCreate calls presenter.setUserPwd right after
			// super.onCreate, so this field must be bound by then.
			return new PatternPresenter();
		}
	}

	public class loginPresenterBinder extends PresenterField<PatternDialogFragment> {
		public loginPresenterBinder() {
			super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
		}

		@Override
		public void bind(PatternDialogFragment target, MvpPresenter presenter) {
			target.loginPresenter = (LoginPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(PatternDialogFragment target) {
			// Gives the fragment its own LoginPresenter, which it uses for the password check and
			// for signIn.
			return new LoginPresenter();
		}
	}
}
