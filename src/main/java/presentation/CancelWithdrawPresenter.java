/*
 * Presenter that cancels a withdrawal by id through the funds API, sending the stored username and
 * token and reporting the outcome through a ResponseSubscriber bound to itself.
 */
package presentation;

import app.auth.commands.ResponseSubscriber;
import app.util3.Logger2;
import app.errors.ViewPresenter;
import app.funds.api.FundsRequests;
import app.di3.FundsComponent;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import rx.Subscription;

public final class CancelWithdrawPresenter extends ViewPresenter<CommandView> {

    public FundsRequests withdrawApi;
    public PreferencesStore preferences;

    /**
     * Reads the static Logger2.component, which must already be assigned; if it is null,
     * construction throws NullPointerException.
     */
    public CancelWithdrawPresenter() {
        FundsComponent component = Logger2.component;
        this.preferences = (PreferencesStore) component.preferences.get();
        this.withdrawApi = (FundsRequests) component.userRepository.get();
    }

    public final void cancelWithdraw(String id) {
        String userId = ((AppPreferences) preferences).getUsername();
        String token = ((AppPreferences) preferences).getToken();
        // Username and token are read on each call, so the latest stored values are sent; the
        // request runs on the RxJava io scheduler and its result arrives on the Android main
        // thread.
        Subscription subscription =
                withdrawApi.api.cancelWithdraw(userId, token, id)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ResponseSubscriber(this, 10));
        subscriptions.a(subscription);
    }
}
