/*
 * Presenter that loads withdrawal limits for the stored user and hands them to
 * BalanceCheckSubscriber, with progress updates around the request.
 */
package app.view.commands2;

import app.di3.FundsComponent;
import app.errors.ResettablePresenter;
import app.funds.api.FundsRequests;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import app.util3.Logger2;

public final class BalancePresenter extends ResettablePresenter {
    public PreferencesStore preferences;
    public FundsRequests service;

    /**
     * Takes its dependencies from the static Logger2.component, which must be set before any
     * presenter is built.
     */
    public BalancePresenter() {
        FundsComponent component = Logger2.component;
        this.preferences = (PreferencesStore) component.preferences.get();
        this.service = (FundsRequests) component.userRepository.get();
    }


    /**
     * The flag is passed unchanged as the third argument of setProgress, both when the request
     * starts and after it terminates.
     */
    public final void updateSetting(boolean flag) {
        this.service.getProvidersWithdrawalLimits(((AppPreferences) this.preferences).getUsername(), ((AppPreferences) this.preferences).getToken()).doOnSubscribe(new ToggleAction(this, flag, 0)).doAfterTerminate(new ToggleAction(this, flag, 1)).subscribe(new BalanceCheckSubscriber(this));
    }
}
