/*
 * Presenter for the cash-in MessageView. Its constructor takes the preferences store and the
 * request service from the FundsComponent held in Logger2.component, so that component must be set
 * before any instance is built.
 */
package app.funds;

import app.di3.FundsComponent;
import app.errors.ViewPresenter;
import app.funds.api.FundsRequests;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.google.gson.Gson;
import app.util3.Logger2;

public final class CashInPresenter extends ViewPresenter<MessageView> {

    public PreferencesStore prefs;
    public FundsRequests service;

    public CashInPresenter() {
        FundsComponent component = Logger2.component;
        this.prefs = (PreferencesStore) component.preferences.get();
        this.service = (FundsRequests) component.userRepository.get();
        Gson api = (Gson) component.gson.get();
    }
}
