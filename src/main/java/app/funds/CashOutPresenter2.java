/*
 * Presenter for the cash-out PaymentListener view. Its fields are filled from the FundsComponent
 * in Logger2.component, which must be set before construction, and ApiCallSubscriber and
 * LoadingStateAction reach its viewState and handleError.
 */
package app.funds;

import app.di3.FundsComponent;
import app.errors.ViewPresenter;
import app.funds.api.FundsRequests;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.google.gson.Gson;
import app.util3.Logger2;

public final class CashOutPresenter2 extends ViewPresenter<PaymentListener> {

    public PreferencesStore prefs;
    public FundsRequests service;
    public CashOutRepository repository;
    /**
     * ApiCallSubscriber uses this Gson instance to turn HTTP error bodies into CashInOutError
     * objects.
     */
    public Gson api;

    public CashOutPresenter2() {
        FundsComponent component = Logger2.component;
        this.prefs = (PreferencesStore) component.preferences.get();
        this.service = (FundsRequests) component.userRepository.get();
        this.repository = (CashOutRepository) component.cashOutRepository.get();
        this.api = (Gson) component.gson.get();
    }
}
