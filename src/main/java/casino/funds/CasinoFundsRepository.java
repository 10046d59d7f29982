/*
 * Wraps the FundsCasinoAPI casino wallet calls. Each call gets a "Bearer " prefix on the raw token
 * and this instance's request id. getBalance and transferChipsToMoney subscribe on the IO
 * scheduler and deliver on the main scheduler, while the two other calls return the API observable
 * unchanged.
 */
package casino.funds;

import schedulers.IoScheduler;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import java.util.UUID;

import mainthread.MainScheduler;

import rx.Observable;

public final class CasinoFundsRepository implements CasinoFundsService  {
	/**
	 * Generated once per instance, so every request made through the same repository carries the
	 * same id.
	 */
	public final String requestId = UUID.randomUUID().toString();
	public FundsCasinoAPI api;

	public CasinoFundsRepository( FundsCasinoAPI api) {
		this.api = api;
	}

	@Override
	public Observable getBalance(String token, String casinoId, String lang) {
		// A token "abc" is sent as "Bearer abc".
		String authToken = "Bearer " + token;
		return api.getBalance(authToken, requestId, casinoId, lang)
			.subscribeOn(IoScheduler.get())
			.observeOn(MainScheduler.get());
	}

	@Override
	public Observable transferMoneyToChips(String token, String casinoId, TransferParams params) {
		// The caller picks the schedulers.
		return api.transferMoneyToChips("Bearer " + token, requestId, casinoId, params);
	}

	@Override
	public Observable walletDebitInfo(String token, String casinoId, TransferParams params) {
		// The caller picks the schedulers.
		return api.walletDebitInfo("Bearer " + token, requestId, casinoId, params);
	}

	@Override
	public Observable transferChipsToMoney(String token, String casinoId, TransferParams params) {
		String authToken = "Bearer " + token;

		return api.transferChipsToMoney(authToken, requestId, casinoId, params)
			.subscribeOn(IoScheduler.get())
			.observeOn(MainScheduler.get());
	}
}
