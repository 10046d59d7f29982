/*
 * Supplies a new HomeView$$State on each getViewState call, giving the presenter a view state that
 * queues and forwards HomeView commands.
 */
package com.evtario.sportpesa.mvp.home;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class HomePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new HomeView$$State();
	}
}
