/*
 * Runs on a Timer and starts one request for its string value on the presenter it holds. Kind 0
 * casts the target to WalletPresenter and fetches wallet debit info for the value. Any other kind
 * casts it to MatchListPresenter and runs a search-suggestion request. The target's type must
 * match the kind, because the wrong type throws ClassCastException on the timer thread.
 */
package app.funds.wallet;

import app.search2.MatchListPresenter;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import java.util.TimerTask;

import app.login.SwitchingSubscriber;
import app.search2.ToggleLoadingAction;

public final class SuggestionTask extends TimerTask {

    public final String value;
    public final  int kind;
    public final  ViewPresenter target;

    public SuggestionTask(ViewPresenter target, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            // This runs on the Timer's thread; fetchWalletDebitInfo itself moves the request to
            // the io scheduler and delivers the result on the main thread.
            case 0:
                ((WalletPresenter) target).fetchWalletDebitInfo(value);
                break;
            default:
                MatchListPresenter presenter = (MatchListPresenter) target;
                // The new subscription is written to the presenter's searchDisposable field. The
                // request runs on the io scheduler and delivers on the Android main thread.
                // ToggleLoadingAction values 4 and 5 bracket it, and SwitchingSubscriber receives
                // the value with 11.
                presenter.searchDisposable = presenter.apiService.api.searchSuggestions(ApiVersionDetector.getApiVersion(),
                        value)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ToggleLoadingAction(presenter, 4))
                        .doOnTerminate(new ToggleLoadingAction(presenter, 5))
                        .subscribe(new SwitchingSubscriber(presenter, value, 11));
        }
    }
}
