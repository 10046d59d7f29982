/*
 * Receives the withdrawal-limits list fetched by BalancePresenter.updateSetting. When the list is
 * not null, it chains a payment-methods request using the stored username and token, with the
 * loading indicator on while that request runs. The result goes, together with the first list, to
 * a SwitchingSubscriber; errors go to the presenter's handleError.
 */
package app.view.commands2;

import app.login.SwitchingSubscriber;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import rx.Subscriber;

import java.util.List;

public final class BalanceCheckSubscriber
       extends Subscriber {
      public final BalancePresenter presenter;

      public BalanceCheckSubscriber(BalancePresenter balancePresenter) {
          this.presenter = balancePresenter;
      }

      @Override
      public final void onCompleted() {
      }

      @Override
      public final void onError(Throwable error) {
          this.presenter.handleError(error);
      }

    @Override
    public final void onNext(Object object) {
        List liveBalance = (List) object;
        // A null list ends the chain: no second request is made and loading is not toggled.
        if (liveBalance != null) {
            BalancePresenter presenter = this.presenter;
            presenter.service.getPaymentMethodsIoM(((AppPreferences) presenter.preferences).getUsername(), ((AppPreferences) this.presenter.preferences).getToken()).doOnSubscribe(new SetFlagAction(this, 0)).doAfterTerminate(new SetFlagAction(this, 1)).subscribe(new SwitchingSubscriber(this, liveBalance, 7));
        }
    }
}
