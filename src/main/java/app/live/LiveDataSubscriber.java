/*
 * Rx subscriber that passes LiveEventPresenter results to its GamesView, with behaviour chosen by
 * kind. Kind 0 expects a HelpResponse and shows its content as a titled alert. Any other kind
 * expects a Pair of a watch-and-bet token and a BalanceResponse, and hands the token, the balance,
 * the stream URL from the app config and the sdc_dg preference to showQuareVikToken. For every
 * kind, errors go to the presenter's handleError and completion does nothing.
 */
package app.live;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import rx.Subscriber;

public final class LiveDataSubscriber extends Subscriber {

    public final LiveEventPresenter presenter;
    public final int kind;

    public LiveDataSubscriber(LiveEventPresenter liveEventPresenter, int i) {
        super();
        this.kind = i;
        this.presenter = liveEventPresenter;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable th) {
        switch (kind) {
            case 0:
                this.presenter.handleError(th);
                break;
            default:
                this.presenter.handleError(th);
        }
    }

    @Override
    public final void onNext(Object helpResponse) {
        switch (kind) {
            case 0:
                ((GamesView) this.presenter.view).showTitledAlert(((HelpResponse) helpResponse).getContent());
                break;
            default:
                Pair result = (Pair) helpResponse;
                // Nothing is shown unless the pair and both of its members are non-null; sdc_dg
                // counts as true when the preference was never stored.
                if (result != null && result.first != null && result.second != null) {
                    ((GamesView) this.presenter.view).showQuareVikToken((QuareVikToken) result.first, ((BalanceResponse) result.second).getBalance(), this.presenter.appConfig.getQuareVikLiveStreamUrl(), ((AppPreferencesImpl) this.presenter.preferences).prefs.getBoolean("sdc_dg", true));
                }
                break;
        }
    }
}
