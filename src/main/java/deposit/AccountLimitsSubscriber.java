package deposit;

import java.util.List;

import app.deposit.DepositPresenter;
import app.deposit.NavigationListener;

import rx.Subscriber;

/**
 * Receives the account's withdrawal providers with their limits (IoM) and shows them as the
 * withdraw options; errors go to the presenter.
 */
public final class AccountLimitsSubscriber extends Subscriber {
    public final DepositPresenter presenter;
    public final int kind;

    public AccountLimitsSubscriber(DepositPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        List limits = (List) o;
        if (limits != null) {
            ((NavigationListener) presenter.view).onOptionsShown(limits, limits.size() == 1, "", false);
        }
    }
}
