package casino.funds;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;

import rx.Observable;

/**
 * Casino wallet calls: the chips balance and the transfers between the sports wallet and the
 * casino wallet.
 */
public interface CasinoFundsService {

	Observable getBalance(String token, String casinoId, String lang);

	Observable transferMoneyToChips(String token, String casinoId, TransferParams params);

	Observable transferChipsToMoney(String token, String casinoId, TransferParams params);

	Observable walletDebitInfo(String token, String casinoId, TransferParams params);
}
