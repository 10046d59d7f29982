/*
 * Supplies the view state for the global search presenter: each getViewState call builds a new
 * GlobalSearchView$$State.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GlobalSearchPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new GlobalSearchView$$State();
	}
}
