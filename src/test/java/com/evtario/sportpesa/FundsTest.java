package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.funds.DepositPresenter;
import app.funds.PresenterCallAction;
import app.funds.WithdrawResponseObserver;
import app.funds.PesalinkCashOutView;
import app.funds.api.FundsRequests;
import app.transactions2.TransactionsPresenter;
import app.transactions2.TransactionsView;
import app.withdrawal.WithdrawProvider;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import presentation.CommandView;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import presentation.CancelWithdrawPresenter;

/** Deposit, withdraw, cancel a pending withdrawal and the transactions list, through the presenters the screens use. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {
    Backend backend;
    AppPreferences prefs;
    String token;

    @Before
    public void start() throws Exception {
        backend = new Backend();
        RegionFlags.configBaseUrl = backend.server.baseUrl();
        // The splash screen fetches the country config (the services' addresses) as at every start.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.evtario.sportpesa.tz.com.squareup.picasso");
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100 && prefs.getCountryConfig() == null; i++) {
            AppFlow.settle(100);
        }
        // A user who logged in earlier.
        token = backend.logIn("player1", "secret12");
        prefs.setToken(token);
        prefs.setUsername("player1");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /** Attaches a view that records each command the presenter sends it, as "name arg1 arg2". */
    static List<String> watch(ViewPresenter<?> presenter, Class<?> viewType) {
        List<String> calls = new CopyOnWriteArrayList<>();
        Object view = Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType}, (proxy, m, args) -> {
            switch (m.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "view";
            }
            StringBuilder call = new StringBuilder(m.getName());
            for (Object a : args == null ? new Object[0] : args) call.append(' ').append(a);
            calls.add(call.toString());
            Class<?> r = m.getReturnType();
            return r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : null;
        });
        ((MvpViewState) presenter.viewState).attachView((MvpView) view);
        return calls;
    }

    BigDecimal balance() {
        return backend.api(UserBalanceAPI.class).getBalance("v2", "player1", token).toBlocking().single().getBalance();
    }

    static boolean has(List<String> calls, String prefix) {
        return calls.stream().anyMatch(c -> c.startsWith(prefix));
    }

    /** What the amount screen's deposit button sends for a Tanzanian mobile-money method. */
    List<String> deposit(String amount) {
        DepositPresenter presenter = new DepositPresenter();
        List<String> calls = watch(presenter, PesalinkCashOutView.class);
        presenter.submitDeposit(amount, 1000, 3000000, "tigopesa", "2", "0712345678", "", "deposit");
        AppFlow.settle(1500);
        return calls;
    }

    /** What the amount screen's withdraw button sends (DepositClickListener) for mobile money. */
    List<String> withdraw(String amount) {
        DepositPresenter presenter = new DepositPresenter();
        List<String> calls = watch(presenter, PesalinkCashOutView.class);
        presenter.depositApi.requestWithdraw("v2", prefs.getUsername(), prefs.getToken(), "default", amount, WithdrawProvider.findCode("tigopesa"))
                .doOnSubscribe(new PresenterCallAction(presenter, 7)).doOnTerminate(new PresenterCallAction(presenter, 8))
                .subscribe(new WithdrawResponseObserver(presenter, 13));
        AppFlow.settle(2500);
        return calls;
    }

    List<String> cancel(String requestId) {
        CancelWithdrawPresenter presenter = new CancelWithdrawPresenter();
        List<String> calls = watch(presenter, CommandView.class);
        presenter.cancelWithdraw(requestId);
        AppFlow.settle(1500);
        return calls;
    }

    @Test
    public void depositsWithMobileMoney() {
        List<String> calls = deposit("2000");
        assertTrue(calls.toString(), has(calls, "showLimitError"));
        assertEquals(0, new BigDecimal("7000").compareTo(balance()));
    }

    @Test
    public void withdrawsToMobileMoneyAndCancelsThePendingWithdrawal() {
        List<String> calls = withdraw("1500");
        assertEquals(0, new BigDecimal("3500").compareTo(balance()));
        WithdrawRequest pending = new FundsRequests(backend.api(FundsUserAPI.class)).api.getPendingWithdraws("v2", "player1", token).toBlocking().single();
        assertEquals(1, pending.getWithdraws().size());

        calls = cancel(pending.getWithdraws().get(0).getRequestId());
        assertTrue(calls.toString(), calls.contains("showCancelWithdrawMessage true"));
        assertEquals(0, new BigDecimal("5000").compareTo(balance()));
    }

    @Test
    public void listsTheTransactions() {
        deposit("2000");
        TransactionsPresenter presenter = new TransactionsPresenter();
        List<String> calls = watch(presenter, TransactionsView.class);
        presenter.loadTransactions(true);
        AppFlow.settle(1500);
        // The empty state is hidden and the deposit's row is shown.
        assertTrue(calls.toString(), calls.contains("setEnabled2 false") && has(calls, "showTransactions"));
    }

    @Test
    public void refusals() {
        // Below the method's minimum: refused on the device, nothing is sent.
        List<String> calls = deposit("500");
        assertTrue(calls.toString(), calls.contains("setLoadingState false"));
        // More than the balance: the server refuses.
        calls = withdraw("9000");
        assertTrue(calls.toString(), has(calls, "showMessageIndex") && !has(calls, "showWarning"));
        // A withdrawal that is not pending can't be cancelled.
        calls = cancel("T0");
        assertTrue(calls.toString(), calls.contains("showCancelWithdrawMessage false"));
        assertEquals(0, new BigDecimal("5000").compareTo(balance()));
    }

}
