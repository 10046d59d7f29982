/*
 * Passes every cash-out request straight through to the injected API and adds only thread
 * placement: the network work runs on an IO thread, and the subscriber gets results on the Android
 * main thread. Callers receive a raw Observable from each call and must subscribe to it. Nothing
 * is shared between calls except the API reference.
 */
package data.cashout;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import rx.Observable;

/**
 * Each call hands back the API's Observable with subscribeOn(rx.schedulers.Schedulers.io()) and observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()) applied, in that order,
 * so every cash-out request is set up the same way. Keep that pair and its order on any call added
 * here.
 */
public final class CashOutRepositoryImpl implements CashOutRepository {

    /**
     * Public and not final, so it can be reassigned; each method reads it when called, so a new
     * API affects only later calls.
     */
    public CashOutAPI api;

    /**
     * There is no null check, so a null API fails with NullPointerException at the first request,
     * not here.
     */
    public CashOutRepositoryImpl(CashOutAPI api) {
        this.api = api;
    }

    /*
    * GET BANKS LIST
    */
    @Override
    public final Observable getBanksList() {

        return api.getBanksList()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /*
    * FINTEGRATE BANK TRANSFER
    */
    @Override
    public final Observable fintegrateBankTransfer(BankTransferParams params) {

        return api.fintegrateBankTransfer(params)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
    @Override
    public final Observable otpFnbEWallet(OtpFnbEWalletParams params) {

        return api.otpFnbEWallet(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
    @Override
    public final Observable otpFnbEWalletCodeCashOut(OtpCodeCashOut params) {

        return api.otpFnbEWalletCodeCashOut(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Takes no parameters, unlike the transfer and OTP calls, which forward their params object
     * unchanged.
     */
    @Override
    public final Observable getCashOutLimitations(){
        return api.getCashOutLimitations()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
