/*
 * Tells the arellomobile MVP library how to create the how-to-play detail presenter and store it
 * in the fragment's presenter field.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class HowToPlayDetailFragment$$PresentersBinder extends PresenterBinder<HowToPlayDetailFragment> {
	@Override
	public List<PresenterField<HowToPlayDetailFragment>> getPresenterFields() {
		List<PresenterField<HowToPlayDetailFragment>> list = new ArrayList<>();
		// There is exactly one entry because the fragment has a single presenter field.
		list.add(new presenterBinder());
		return list;
	}

	public class presenterBinder extends PresenterField<HowToPlayDetailFragment> {
		public presenterBinder() {
			// Registers the field named presenter with local scope, no tag and the presenter class
			// to create.
			super("presenter", PresenterType.LOCAL, null, HowToPlayDetailPresenter.class);
		}

		@Override
		public void bind(HowToPlayDetailFragment target, MvpPresenter presenter) {
			// The cast holds because providePresenter below only ever creates
			// HowToPlayDetailPresenter.
			target.presenter = (HowToPlayDetailPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(HowToPlayDetailFragment target) {
			// Each call builds a fresh presenter with no constructor arguments.
			return new HowToPlayDetailPresenter();
		}
	}
}
