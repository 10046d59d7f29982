package app.balance;

import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;

import kn.k_2;

public final class BalanceRepository {
	public UserBalanceAPI api;

	public BalanceRepository(UserBalanceAPI api) {
		this.api = api;
	}

	/**
	 * The request is built with g(yn.a_2.a()) and then e(mn.a_2.a()). Keep that order when adding
	 * steps.
	 */
	public final k_2 getBalance(String tag, String isVisible, String currencyName) {
		return api.getBalance(tag, isVisible, currencyName)
							.g(yn.a_2.a())
							.e(mn.a_2.a());
	}
}
