/*
 * Handles clicks on the Pesalink verification screen, with the action fixed by the index given at
 * construction. Index 1 hides the keyboard and sends a withdraw request through the fragment's
 * presenter, which shows loading on subscribe and hides it once the request ends. Index 0 and
 * every other index pop the current fragment from the navigation host.
 */
package app.withdraw;

import android.view.View;

import app.util3.Logger2;

import app.funds.ApiCallSubscriber;
import app.funds.CashInPresenter;
import app.funds.ShowLoadingAction;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class ClickHandler implements android.view.View.OnClickListener {

	@Override
	public final void onClick(View view)
	{
		switch (index)
		{
		case 0:
				PesalinkVerifyFragment target = fragment;
				int step = PesalinkVerifyFragment.defaultStep;
				((BaseNavActivity) target.navHost).popFragment();
			break;
		case 1:
				target = fragment;
				step = PesalinkVerifyFragment.defaultStep;
				Logger2.hideKeyboard(target.requireView());
				CashInPresenter cashInPresenter = target.presenter;
				String amount = target.amount;
				// Username and token come from preferences, and the amount is read from the
				// fragment at click time, so it is whatever onCreate loaded.
				cashInPresenter.service.requestWithdraw(
				ApiVersionDetector.getApiV4V2(), ((AppPreferences) cashInPresenter.prefs).getUsername(), ((AppPreferences) cashInPresenter.prefs).getToken(), "pesalink", amount, "")
					.doOnSubscribe(new ShowLoadingAction(cashInPresenter, 0))
						 .doAfterTerminate(new ShowLoadingAction(cashInPresenter, 1))
						.subscribe(new ApiCallSubscriber(cashInPresenter, 2));

			break;
		default:
				target = fragment;
				step = PesalinkVerifyFragment.defaultStep;
                ((BaseNavActivity) target.navHost).popFragment();
			break;

		}
	}

	public final int index;

	public final PesalinkVerifyFragment fragment;

	public ClickHandler(PesalinkVerifyFragment f, int i)
	{
		super();
		index = i;
		this.fragment = f;
	}
}
