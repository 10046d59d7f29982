/*
 * Supplies LivePresenter with its Moxy view state, building a new LiveView$$State on each
 * getViewState call.
 */
package com.evtario.sportpesa.mvp.live;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LivePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new LiveView$$State();
	}
}
