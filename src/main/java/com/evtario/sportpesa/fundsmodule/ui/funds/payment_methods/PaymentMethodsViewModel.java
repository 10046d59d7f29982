/*
 * Asks FundsRepository for the user's payment methods, using the current session's user id and
 * token. Each attached callback is handed this view model. The first two also get the withdrawal
 * flag along with 0 or 1.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import androidx.lifecycle.LifecycleOwner;

import repository.FundsRepository;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import di.AppComponent;

import session.SessionInfo;

import paymentmethods.PaymentMethodsCallback;
import paymentmethods.PaymentMethodsResultCallback;

import injection.ImageLoader;

public class PaymentMethodsViewModel extends BaseRecyclerViewModel {
  public FundsRepository repository;
  public PaymentMethodsViewModel(LifecycleOwner owner) {
    super(owner);
    AppComponent component = ImageLoader.component;
    PreferencesStore preferences = (PreferencesStore) component.preferencesProvider.get();
    repository = (FundsRepository) component.fundsRepositoryProvider.get();
  }

  /**
   * isWithdrawal reaches both PaymentMethodsCallback instances unchanged;
   * PaymentMethodsResultCallback gets only this view model.
   */
  public final void loadPaymentMethods(boolean isWithdrawal){
    repository.getPaymentMethods(SessionInfo.get().userId, SessionInfo.get().token)
            .a(new PaymentMethodsCallback(this,isWithdrawal,0))
            .b(new PaymentMethodsCallback(this,isWithdrawal,1))
            .f(new PaymentMethodsResultCallback(this))
    ;
  }
}
