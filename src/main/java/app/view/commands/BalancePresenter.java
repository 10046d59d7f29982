/*
 * Loads the user's balance and lays out the transaction section of a funds screen. The constructor
 * takes its preferences, funds requests and balance repository from Logger2.component, so that
 * component must be filled before a presenter is built. loadBalanceItems starts a two-step chain:
 * the balance call's ResponseSubscriber (type 0) formats the amount and then requests pending
 * withdraws, whose result goes to a LoginSubscriber. showTransactions places dividers and rows on
 * the view, cast to UiViewTarget.
 */
package app.view.commands;

import app.analytics2.AnalyticsTracker;
import app.balance.BalanceRepository;
import app.di3.FundsComponent;
import app.errors.ResettablePresenter;
import app.funds.api.FundsRequests;
import app.funds.ids.StringResources;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import app.features.RegionFlags;

import java.util.Collections;
import java.util.List;

import app.util3.Logger2;
import rx.Subscription;

public final class BalancePresenter extends ResettablePresenter {

    public PreferencesStore preferences;
    public FundsRequests walletStore;
    public BalanceRepository balanceService;


    public BalancePresenter() {
        FundsComponent component = Logger2.component;
        preferences = (PreferencesStore) component.preferences.get();
        walletStore = (FundsRequests) component.userRepository.get();
        balanceService = (BalanceRepository) component.balanceRepository.get();
        AnalyticsTracker router = (AnalyticsTracker) component.contextExtras.get();
    }


    public final void loadBalanceItems(List items, boolean loadMore) {
        // Username and token are read from AppPreferences on every call, so a changed login is
        // used by the next load. PresenterCallback type 0 turns progress on at subscription, and
        // type 1 turns it off in doOnTerminate, which runs after either completion or error.
        Subscription out = this.balanceService.getBalance(ApiVersionDetector.getApiVersion(),
                ((AppPreferences) this.preferences).getUsername(), ((AppPreferences) this.preferences).getToken())
                .doOnSubscribe(new PresenterCallback(this, 0))
                .doOnTerminate(new PresenterCallback(this, 1))
                .subscribe(new ResponseSubscriber(this, items, loadMore));

        // Kept in the inherited disposable so it is tracked with the presenter's other
        // subscriptions.
        disposable.add(out);
    }

    public final void showTransactions(List list, String title, boolean shown) {
        // For a non-empty list the order is a BalanceDivider with the title through hideCommands,
        // then one CommonDivider, then the rows; an empty list adds nothing and only calls
        // setEnabled2(true).
        if (ValueUtils.isNotEmpty(list)) {
            ((UiViewTarget) this.view).hideCommands(Collections.
                    singletonList(new BalanceDivider(title)));
            // shown true picks the withdrawal label with the RegionFlags.isIom() flag; false picks
            // the deposit label with the flag fixed to false.
            if (shown) {
                ((UiViewTarget) this.view).
                        showCommands(Collections.
                                singletonList(new CommonDivider
                                        (StringResources.withdrawal_text, RegionFlags.isIom())));
            } else {
                ((UiViewTarget) this.view).
                        showCommands(Collections.
                                singletonList(new CommonDivider
                                        (StringResources.deposit_text, false)));
            }
            ((UiViewTarget) this.view).showCommands(list);
        } else {
            ((UiViewTarget) this.view).setEnabled2(true);
        }
    }

}
