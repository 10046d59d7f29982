/*
 * Shows a list of deposit or withdraw methods, selected by the isWithdraw argument, and routes
 * each tapped method to the screen that handles it. newInstance packs the flags, the method list,
 * the balance and the currency into the arguments. onCreate reads them back and hands the list to
 * presenter, and for withdrawals it also requests pending withdrawals. The adapter receives this
 * fragment as its FundsCallback. The open callbacks other than openNetDepositHelp push the next
 * fragment through fragmentPushListener, and three of them log an analytics event first. The
 * balance and currency start from the arguments and are replaced by setBalance.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListView;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalanceView;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsCallback;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.WithdrawBankTransferFragment;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import java.util.List;

import org.parceler.Parcels;

public class FundsListFragment extends CommonBaseRViewFragment
        implements FundsListView, UserBalanceView, FundsCallback {

    /**
     * These are package-private so the presenter binder can assign them. They stay null until that
     * binder has run.
     */
    FundsListPresenter presenter;
    UserBalancePresenter userBalancePresenter;

    @BindView(R.id.tb_deposit)
    Toolbar tbDeposit;

    private boolean isWithdraw;
    private boolean fromUserMenu;
    private FundsAdapter adapter;

    private String balance;
    private String currency;

    /**
     * Holds the list unwrapped from the arguments. It stays null when either flag key is missing,
     * and it is passed unchanged to presenter.
     */
    List<FundMethod> fundMethods;

    public static FundsListFragment newInstance(boolean fromUserMenu,
                                                boolean isWithdraw,
                                                List<?> fundMethods,
                                                String userBalance,
                                                String currency) {
        FundsListFragment fragment = new FundsListFragment();
        Bundle b = new Bundle();
        // The keys pair up as follows: "any_bool" holds fromUserMenu, "type" holds isWithdraw and
        // "object" holds the Parceler-wrapped list. onCreate reads these same keys, so renaming
        // one side breaks the other.
        b.putBoolean("any_bool", fromUserMenu);
        b.putBoolean("type", isWithdraw);
        b.putParcelable("object", Parcels.wrap(fundMethods));
        b.putString("balance", userBalance);
        b.putString("currency", currency);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_funds_list;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }

    /**
     * Sets the empty-state title. Only withdrawals under the Isle of Man config get
     * make_a_deposit_withdraw; deposits and all other withdrawals get no_methods_available.
     */
    @Override
    public int getNotAvailableTitle() {
        if ((CommonConfig.isIsleOfMan()) && (isWithdraw)) {
            return R.string.make_a_deposit_withdraw;
        } else {
            return R.string.no_methods_available;
        }
    }

    /**
     * A description is returned only for withdrawals outside the Isle of Man config. Every other
     * case returns 0 instead of a string id; for example, a deposit list gets 0 whatever the
     * config.
     */
    @Override
    public int getNotAvailableDesc() {
        if ((!CommonConfig.isIsleOfMan()) && (isWithdraw)) {
            return R.string.no_withdraw_pending;
        } else {
            return 0;
        }
    }

    /**
     * Uses the same two flags. An Isle of Man withdrawal gives ic_odds_error, any other withdrawal
     * gives ic_pending_withdraw, and any deposit gives ic_money.
     */
    @Override
    public int getNotAvailableImgResource() {
        if (isWithdraw) {
            if (CommonConfig.isIsleOfMan()) {
                return R.drawable.ic_odds_error;
            } else {
                return R.drawable.ic_pending_withdraw;
            }
        }
        return R.drawable.ic_money;
    }

    @Override
    public void onBottomButtonsClick(boolean isLoadDataAvailable) {
    }

    /**
     * Only the withdraw list reloads, asking again for pending withdrawals with true as the first
     * argument where onCreate passes false. The deposit list has nothing to reload, so the spinner
     * is stopped at once; otherwise it would keep spinning.
     */
    @Override
    public void onPullToRefresh() {
        if (isWithdraw) {
            presenter.getPendingWithdraw(true,
                    fundMethods,
                    balance,
                    isWithdraw);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Creates the adapter on the first call and reuses it afterwards. Currency is set only here,
     * so a currency that arrives later through setBalance never reaches the adapter.
     */
    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new FundsAdapter();
            adapter.setCtx(getContext());
            adapter.setCallback(this);
            adapter.setCurrency(currency);
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Both flag keys must be present for any argument to be read. Otherwise every field keeps
        // its default, isWithdraw is false, and presenter never receives the list.
        if (bundle != null &&
                bundle.containsKey("any_bool") &&
                bundle.containsKey("type")) {
            fromUserMenu = bundle.getBoolean("any_bool");
            isWithdraw = bundle.getBoolean("type");
            balance = bundle.getString("balance");
            currency = bundle.getString("currency");

            // Unwraps the list stored by newInstance. presenter gets it with the balance and the
            // flag before the pending-withdraw request below.
            fundMethods = Parcels.unwrap(getArguments().getParcelable("object"));
            presenter.setFundMethod(fundMethods, balance, isWithdraw);
        }

        // Pending withdrawals are fetched once at creation, for the withdraw list only, with false
        // as the first argument, unlike the pull-to-refresh call.
        if (isWithdraw) {
            presenter.getPendingWithdraw(false,
                    fundMethods,
                    balance,
                    isWithdraw);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clears any focus and hides any soft keyboard left over from the previous screen once
        // this list's view exists.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);

        // When opened from the user menu the toolbar is hidden. Otherwise it is shown, and its
        // navigation icon pops this fragment.
        if (!fromUserMenu) {
            tbDeposit.setNavigationOnClickListener(v -> fragmentPushListener.popFragment());
            tbDeposit.setVisibility(View.VISIBLE);
        } else {
            tbDeposit.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the balance on every resume, so returning from a pushed screen asks for a fresh
     * value.
     */
    @Override
    public void onResume() {
        super.onResume();
        userBalancePresenter.getBalance();
    }

    /**
     * A withdrawal always goes to the amount screen, with the given info and with total as
     * String.valueOf (1500.5 becomes "1500.5"). A deposit goes there only for the four providers
     * below, with empty info and total formatted by MoneyUtils; any other provider opens
     * DepositInfoFragment.
     */
    @Override
    public void openAmountView(String method,
                               String provider,
                               double min,
                               double max,
                               String info,
                               double total) {
        if (isWithdraw) {
            presenter.setAnalyticsWithdrawEvent(method);

            Fragment frg = WithdrawDepositAmountFragment.newInstance(method,
                    provider,
                    currency,
                    min,
                    max,
                    false,
                    info,
                    isWithdraw,
                    balance,
                    String.valueOf(total));

            fragmentPushListener.pushFragment(frg);
        } else {
            presenter.setAnalyticsDepositEvent(method);

            // provider must be non-null because equals is called on it. Matching is by exact
            // provider name.
            if (provider.equals(FundsProvider.USSD.getProviderName()) ||
                    provider.equals(FundsProvider.CAPITEC.getProviderName()) ||
                    provider.equals(FundsProvider.CREDIT_DEBIT_CARDS.getProviderName()) ||
                    provider.equals(FundsProvider.ELECTRONIC_FUNDS_TRANSFER.getProviderName())) {
                Fragment fragment;
                fragment = WithdrawDepositAmountFragment.newInstance(method,
                        provider,
                        currency,
                        min,
                        max,
                        false,
                        "",
                        isWithdraw,
                        balance,
                        MoneyUtils.getMoneyFormat(total));

                fragmentPushListener.pushFragment(fragment);
            } else {
                Fragment fragment = DepositInfoFragment.newInstance(method,
                        provider,
                        false,
                        isWithdraw,
                        false);
                fragmentPushListener.pushFragment(fragment);
            }
        }
    }

    /**
     * Logs a deposit event whatever isWithdraw holds, and passes depositAmountFixed on to the
     * amount screen.
     */
    @Override
    public void openAmountViewFromDeposit(String method,
                                          String provider,
                                          boolean depositAmountFixed,
                                          double min,
                                          double max) {

        presenter.setAnalyticsDepositEvent(method);

        Fragment frg = WithdrawDepositAmountFragment.newInstance(method,
                provider,
                currency,
                depositAmountFixed,
                min,
                max,
                false,
                balance);

        fragmentPushListener.pushFragment(frg);
    }

    /**
     * Pushes the submethod list with the current balance and currency. No analytics event is
     * logged on this path.
     */
    @Override
    public void openDepositSubmethods(String methodName, List<FundMethod> list) {
        Fragment frg = DepositSubmethodsFragment.newInstance(list, methodName,
                balance, currency);
        fragmentPushListener.pushFragment(frg);
    }

    /**
     * Logs the withdraw event, then opens the bank-transfer form with the method's limits and the
     * current currency.
     */
    @Override
    public void openWithdrawBankTransfer(String method,
                                         String provider,
                                         double min,
                                         double max) {
        presenter.setAnalyticsWithdrawEvent(method);

        Fragment frg = WithdrawBankTransferFragment.newInstance(method,
                provider,
                currency,
                min,
                max,
                false);
        fragmentPushListener.pushFragment(frg);
    }

    /**
     * Shows the net-deposit help text in a common dialog. Nothing else happens on this path.
     */
    @Override
    public void openNetDepositHelp() {
        new MCommonDialog(getContext())
                .showConfirmDialog(getString(R.string.net_deposit),
                        getString(R.string.net_deposit_dialog_help),
                        getString(R.string.label_okay),
                        true,
                        true,
                        false,
                        "",
                        "",
                        "",
                        true);
    }

    /**
     * Replaces the stored balance and currency that later screens opened from here receive.
     */
    @Override
    public void setBalance(String balance, String currency) {
        this.balance = balance;
        this.currency = currency;

        // Reads the adapter field directly, so getAdapter must already have created the adapter.
        // Only the balance reaches it.
        adapter.updateBalance(this.balance);
    }
}
