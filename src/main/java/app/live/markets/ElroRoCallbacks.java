/*
 * Shares one callback object across refresh, dialog and yes/no events for different fragments.
 * Each callback casts view to the fragment type it needs, so an instance must be created with that
 * fragment. onRefresh stops the swipe spinner after an optional balance refresh. onYes submits the
 * chosen period and reason through the presenter's API. onConfirm clears a stored flag, and the
 * remaining callbacks do nothing.
 */
package app.live.markets;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.velderio.fragments.BaseFragment;
import app.dialog3.DialogCallback;
import app.dialog3.YesNoCallback;
import app.ui.luckynumbers.LuckyNumbersWebFragment;
import dortevan.ElroRoFragment;
import app.elroro.presenter.ExclusionToggleAction;
import app.elroro.presenter.ElroRoObserver;
import app.elroro.presenter.ElroRoPresenter;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public final class ElroRoCallbacks implements DialogCallback, SwipeRefreshLayout.OnRefreshListener, YesNoCallback  {
	public final BaseFragment view;

	public ElroRoCallbacks(BaseFragment view) {
		this.view = view;
	}

	@Override
	public void onAction() {
	}
	
	@Override
	public void onRefresh() {
		// This works only when the object was created with a LuckyNumbersWebFragment.
		LuckyNumbersWebFragment fragment = (LuckyNumbersWebFragment) this.view;
		// The balance is refreshed only while anyFlag is set and anyNewFlag is not; the spinner is
		// stopped in every case.
		if (fragment.anyFlag && !fragment.anyNewFlag) {
			fragment.balancePresenter.refreshBalance();
		}

		((SwipeRefreshLayout) fragment.binding.second).setRefreshing(false);
	}
	
	@Override
	public void onYes() {
		ElroRoFragment fragment = (ElroRoFragment) this.view;

		ElroRoPresenter elroRoPresenter = fragment.presenter;
		int value = fragment.periodIndex;
		// reasonIndex must fall within reasonItems. The "others" reason, matched ignoring case,
		// also sends the free text typed in otherInput; any other reason sends an empty string.
		String input = fragment.reasonItems[fragment.reasonIndex].getValue();
		String otherText = fragment.reasonItems[fragment.reasonIndex].getValue().equalsIgnoreCase("others") ? ((SettingsEditText) fragment.binding.otherInput).getTxt() : "";
		
		Integer val = value;

		// Nothing is sent unless the period index is above 0 and the reason value is not blank.
		boolean hiValue = val != null && val > 0;

		if (hiValue && ValueUtils.isNotBlank(input)) {
			// The call runs on the io scheduler and delivers to the main thread. The presenter
			// gets an ExclusionToggleAction with 0 when the call is subscribed and with 1 when it
			// ends, and ElroRoObserver receives the result.
			rx.Subscription subscription = elroRoPresenter.authRepository.api.setElroRo(((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) elroRoPresenter.userPreferences).getUsername(), ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) elroRoPresenter.userPreferences).getToken(), value, input, otherText).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ExclusionToggleAction(elroRoPresenter, 0)).doOnTerminate(new ExclusionToggleAction(elroRoPresenter, 1)).subscribe(new ElroRoObserver(elroRoPresenter, 0));
			
			elroRoPresenter.disposable.a(subscription);
		}
	}

	@Override
	public void onNo() {
	}

	@Override
	public void onCancel() {
	}
	
	@Override
	public void onConfirm() {
		com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences appImpl = (com.evtario.sportpesa.data.preferences.AppPreferencesImpl) ((LiveMarketsFragment) view).presenter.preferences;

		// The write is made while holding the prefs object's lock, so it is serialised with other
		// code that locks the same object; apply stores it asynchronously.
		synchronized (appImpl.prefs) {
			appImpl.prefs.edit().putBoolean("sdc_dg", false).apply();
		}
	}
}
