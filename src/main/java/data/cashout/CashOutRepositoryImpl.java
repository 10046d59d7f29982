package data.cashout;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import kn.k_2;

/**
 * Each call hands back the API's k_2 with g(yn.a_2.a()) and e(mn.a_2.a()) applied, in that order,
 * so every cash-out request is set up the same way. Keep that pair and its order on any call added
 * here.
 */
public final class CashOutRepositoryImpl implements CashOutRepository {

    public CashOutAPI api;

    /**
     * The repository keeps no state of its own. Every result comes fresh from the injected
     * CashOutAPI on each call, with nothing cached.
     */
    public CashOutRepositoryImpl(CashOutAPI api) {
        this.api = api;
    }

    /*
    * GET BANKS LIST
    */
    @Override
    public final k_2 getBanksList() {

        return api.getBanksList()
            .g(yn.a_2.a())
            .e(mn.a_2.a());
    }

    /*
    * FINTEGRATE BANK TRANSFER
    */
    @Override
    public final k_2 fintegrateBankTransfer(BankTransferParams params) {

        return api.fintegrateBankTransfer(params)
            .g(yn.a_2.a())
            .e(mn.a_2.a());
    }
    @Override
    public final k_2 otpFnbEWallet(OtpFnbEWalletParams params) {

        return api.otpFnbEWallet(params)
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }
    @Override
    public final k_2 otpFnbEWalletCodeCashOut(OtpCodeCashOut params) {

        return api.otpFnbEWalletCodeCashOut(params)
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }

    @Override
    public final k_2 getCashOutLimitations(){
        return api.getCashOutLimitations()
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }
}
