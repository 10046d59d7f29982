package app.balance;

import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;

import rx.Observable;

public final class BalanceRepository {
	public UserBalanceAPI api;

	public BalanceRepository(UserBalanceAPI api) {
		this.api = api;
	}

	/**
	 * The request is built with subscribeOn(rx.schedulers.Schedulers.io()) and then observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()). Keep that order when adding
	 * steps.
	 */
	public final Observable getBalance(String tag, String isVisible, String currencyName) {
		return api.getBalance(tag, isVisible, currencyName)
							.subscribeOn(rx.schedulers.Schedulers.io())
							.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
	}
}
