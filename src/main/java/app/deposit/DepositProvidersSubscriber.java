/*
 * Receives provider-limit lists for the isIom deposit flow. Depending on kind, it either starts a
 * payment-methods request carrying those limits, or counts the limits that need a network lookup
 * and starts one request per match. Errors of every kind go to the presenter's handleError, and
 * completion does nothing.
 */
package app.deposit;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;

import java.util.Iterator;
import java.util.List;

import rx.Subscriber;

import app.auth.ResponseSubscriber;
import app.login.SwitchingSubscriber;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

public final class DepositProvidersSubscriber extends Subscriber {
    public final DepositPresenter presenter;
    public final int kind;

    public DepositProvidersSubscriber(DepositPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override public final void onCompleted() {

    }

    @Override public final void onError(Throwable e) {
        switch (kind) {
            case 0: {
                presenter.handleError(e);
                return;
            }
            default: {
                presenter.handleError(e);
            }
        }
    }

    @Override public final void onNext(Object obj) {
        switch (kind) {
            case 0: {
                this.applyDepositLimits((List) obj);
                return;
            }
            default: {
                this.applyDepositLimits((List) obj);
            }
        }
    }

    /**
     * Kind 0 ignores a null list; otherwise ProgressAction toggles loading around
     * getPaymentMethodsIoM, and the limits are passed on to a SwitchingSubscriber.
     */
    public final void applyDepositLimits(List limits) {
        switch (kind) {
            case 0: {

                if (limits != null) {
                    presenter.depositApi.getPaymentMethodsIoM(((AppPreferences) presenter.preferences).getUsername(),
                                    ((AppPreferences) presenter.preferences).getToken()).doOnSubscribe(new ProgressAction(this, 0))
                            .doOnTerminate(new ProgressAction(this, 1))
                            .subscribe(new SwitchingSubscriber(this, limits, 6));
                }

                return;
            }
            default: {


                // Counters are zeroed at the start of each pass so loadedCount reflects this list
                // only; e.g. limits with ids 110, 300 and 900 start two getNetworks requests and
                // leave loadedCount at 2.
                presenter.loadedCount = 0;
                presenter.pendingCount = 0;

                boolean flag = false;

                Iterator<DepositLimitIoM> iterator = ((List<DepositLimitIoM>) limits).iterator();
                while (iterator.hasNext()) {
                    DepositLimitIoM limit = iterator.next();

                    // Method ids are compared as exact strings, so only these two values trigger a
                    // lookup.
                    if (limit.getMethodId().equals("110") || limit.getMethodId().equals("900")) {
                        presenter.loadedCount++;

                        presenter.depositApi.api.getNetworks(((AppPreferences) presenter.preferences).getUsername(),
                                        ((AppPreferences) presenter.preferences).getToken(), limit.getProvider(), limit.getMethodId())
                                .subscribeOn(IoScheduler.io())
                                .observeOn(MainScheduler.mainThread())
                                .doOnSubscribe(new DepositToggleAction(presenter, 14))
                                .doOnTerminate(new DepositToggleAction(presenter, 15))
                                .subscribe(new ResponseSubscriber(presenter, limit, limits, 2));
                        flag = true;

                    }
                }
                // Only when no limit matched is the list handed to the view here, with the third
                // and fourth arguments false.
                if (!flag) {

                    NavigationListener view = (NavigationListener) presenter.view;

                    view.onListLoaded(limits, limits.size() == 1, false, false);
                }
            }
        }
    }
}
