/*
 * Turns the outcome of a balance request into calls on the owning BalancePresenter's view. onNext
 * casts each item to BalanceResponse and hands it to handleBalance, which formats the balance and
 * pairs it with the currency from the presenter's preferences. onError sends an HTTP 404 that
 * carries a response to a zero-balance display and every other failure to the presenter's
 * handleError. Kind 0 and any other kind behave alike except in onError.
 */
package app.presenter;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

import a2.StringUtils3;

import app.features.RegionFlags;

import app.util3.Logger2;

import rx.Subscriber;

import retrofit2.HttpException;

/**
 * Receives one balance result; kind 0 serves the sports request and kind 1 the casino request in
 * BalancePresenter.
 */
public final class BalanceSubscriber extends Subscriber {
    public final int kind;
    public final BalancePresenter owner;

    public BalanceSubscriber(BalancePresenter loginPresenter, int kind) {
        this.kind = kind;
        this.owner = loginPresenter;
    }

    /**
     * A null response makes no view call at all, so the view keeps whatever it showed before; kind
     * makes no difference here.
     */
    public final void handleBalance(BalanceResponse balanceResponse) {
        switch (this.kind) {
            case 0:
                if (balanceResponse != null) {
                    ((BalanceView) this.owner.view).showBalance(Logger2.formatBalance(balanceResponse.getBalance()), ((AppPreferences) this.owner.preferences).getCurrency2());
                    return;
                }
                return;
            default:
                if (balanceResponse != null) {
                    ((BalanceView) this.owner.view).showBalance(Logger2.formatBalance(balanceResponse.getBalance()), ((AppPreferences) this.owner.preferences).getCurrency2());
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCompleted() {
    }

    /**
     * For kind 0 the 404 check runs only when RegionFlags.isCasino() is true; every other kind
     * checks the HTTP code regardless of region.
     */
    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                if (!RegionFlags.isCasino()) {
                    this.owner.handleError(error);
                    return;
                }
                // Any non-HTTP error is treated as having no response and goes to the shared handler.
                HttpException httpException = error instanceof HttpException ? (HttpException) error : null;
                // Example: an HttpException with code 404 and a response shows the formatted 0.0
                // with the stored currency, while code 500 or an error without a response reaches
                // handleError.
                if (httpException == null || httpException.response() == null) {
                    this.owner.handleError(error);
                    return;
                } else if (httpException.code() == 404) {
                    // No balance record yet: show a zero balance
                    ((BalanceView) this.owner.view).showBalance(Logger2.formatAmount(0.0d), ((AppPreferences) this.owner.preferences).getCurrency2());
                    return;
                } else {
                    this.owner.handleError(error);
                    return;
                }
            default:
                // Same 404 handling as kind 0; an exception thrown while handling is only logged.
                try {
                    HttpException httpException2 = error instanceof HttpException ? (HttpException) error : null;
                    if (httpException2 == null || httpException2.response() == null) {
                        this.owner.handleError(error);
                    } else if (httpException2.code() == 404) {
                        ((BalanceView) this.owner.view).showBalance(Logger2.formatAmount(0.0d), ((AppPreferences) this.owner.preferences).getCurrency2());
                    } else {
                        this.owner.handleError(error);
                    }
                } catch (Exception ex) {
                    // Only the exception text is logged, and StringBuilder.append turns a null
                    // message into the text null after the prefix.
                    StringBuilder message = StringUtils3.builderOf("getChipsBalance ex=");
                    message.append(ex.getMessage());
                    Logger2.log(message.toString());
                }
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Each item is cast to BalanceResponse before use, so an item of any other type throws
        // ClassCastException from onNext.
        switch (this.kind) {
            case 0:
                handleBalance((BalanceResponse) obj);
                return;
            default:
                handleBalance((BalanceResponse) obj);
                return;
        }
    }
}
