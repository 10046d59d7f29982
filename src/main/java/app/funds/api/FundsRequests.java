/*
 * Wraps each funds call of FundsUserAPI in an Observable that subscribes on IoScheduler and
 * delivers results on MainScheduler. The constructor takes the API instance, and every method
 * forwards its arguments and applies that same scheduler pair. requestWithdraw is the only method
 * that adds a value of its own, a channel id chosen from RegionFlags.
 */
package app.funds.api;

import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;

import app.features.RegionFlags;

import mainthread.MainScheduler;

import rx.Observable;

import schedulers.IoScheduler;

public final class FundsRequests {
    public FundsUserAPI api;

    public FundsRequests(final FundsUserAPI api) {
        this.api = api;
    }

    /**
     * The first argument is the fixed version string "v2"; callers only supply the token and
     * account id.
     */
    public final Observable getDepositLimits(final String token, final String accountId) {
        return this.api
            .getDepositLimits("v2", token, accountId)
            .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable getPaymentMethodsIoM(final String token, final String accountId) {
        return this.api
            .getPaymentMethodsIoM(token, accountId)
            .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable getPendingWithdraws(final String token, final String accountId, final String filter) {
        return this.api
            .getPendingWithdraws(token, accountId, filter)
            .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable getProvidersWithdrawalLimits(final String token, final String accountId) {
        return this.api
            .getProvidersWithdrawalLimits(token, accountId)
            .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable requestWithdraw(final String token, final String accountId, final String amount,
                                                 final String msisdn, final String accountNumber,
                                                 final String method) {
        // channelId stays null outside the Tz and Ke regions. Inside them it is 24 when
        // RegionFlags.isCasino() holds and 22 otherwise; for example, Ke without casino sends 22.
        Integer channelId = null;
        if (RegionFlags.isTz() || RegionFlags.isKe()) {
            channelId = RegionFlags.isCasino() ? 24 : 22;
        }
        return this.api
            .requestWithdraw(token, accountId, amount, msisdn, accountNumber, channelId, method)
            .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable requestWithdrawIoM(final String token, final String accountId,
                                                    final String amount, final String msisdn,
                                                    final String accountNumber, final String method,
                                                    final String firstName, final String lastName,
                                                    final String userId) {
        // The API takes the arguments in a different order from this method: method comes before
        // msisdn, and amount comes after accountNumber. Keep this mapping if either signature
        // changes.
        return this.api
            .requestWithdrawIoM(token, accountId,
                method, msisdn, accountNumber, amount, firstName, lastName, userId)
            .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }
}
