/*
 * Hosts the funds screen: a toolbar and a tab strip over a ViewPager whose deposit and withdraw
 * tabs are built from server data. The steps form a fixed chain: onCreate asks for the balance,
 * and setBalance stores balance and currency and requests deposit methods. setDepositProviders
 * then adds the deposit tab and requests withdraw methods, and setWithdrawProviders adds the
 * withdraw tab, attaches the adapter and jumps to the requested page. While the pager has no
 * adapter the tabs are still being built; once setWithdrawProviders attaches it, later provider
 * callbacks change nothing.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalanceView;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawErrorFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.WithdrawBankTransferFragment;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import java.util.List;

public class FundsFragment extends CommonBaseFragment implements FundsView, UserBalanceView {

    /**
     * Created in onCreateView and filled by the two provider callbacks, but handed to the pager
     * only at the end of setWithdrawProviders.
     */
    private ViewPagerAdapter adapter;

    @BindView(R.id.tb_funds) Toolbar tbFunds;
    @BindView(R.id.tl_top) TabLayout tlTop;
    @BindView(R.id.viewPager) ViewPager viewPager;
    /**
     * Package-private because the generated presenters binder assigns both presenters directly.
     */
    FundsPresenter presenter;
    UserBalancePresenter userBalancePresenter;

    /**
     * Tab to open first, read from the "id" argument; 0 leaves the pager on its first tab.
     */
    private int vpPagerIndex;
    /**
     * Set by setBalance before any provider list is requested, and passed to the tab fragments
     * created below.
     */
    private String currency;
    private String balance;

    /**
     * The page index is stored under the "id" key that onCreate reads back.
     */
    public static FundsFragment newInstance(int vpPagerPage) {
        FundsFragment fragment = new FundsFragment();
        Bundle args = new Bundle();
        args.putInt("id", vpPagerPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override public int getLayoutResourceId() {
        return R.layout.fragment_funds;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("id")) {
            vpPagerIndex = args.getInt("id");
        }
        // Starts the loading chain; the balance reply comes back through setBalance, which
        // requests the deposit methods.
        userBalancePresenter.getBalance();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The back arrow closes the whole funds screen, not just the current tab.
        tbFunds.setNavigationOnClickListener(v -> fragmentPushListener.popFragment());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override public void onPageSelected(int position) {
                // The withdraw tab is always the last tab, since it is added after any deposit tab.
                if (position == adapter.getCount() - 1) presenter.setAnalyticsWithdrawEvent();
                // Switching tabs drops focus and hides the keyboard, so input left open on one
                // tab's field does not stay over the next tab.
                ContextUtils.clearFocusFromAllViews(flParent);
                ContextUtils.hideSoftKeyboard(flParent);
            }

            @Override public void onPageScrollStateChanged(int state) { }
        });

        // Tab fragments go into the child fragment manager so they belong to this fragment; the
        // tab strip is linked before any adapter exists and picks up the tabs when
        // setWithdrawProviders sets the adapter.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        tlTop.setupWithViewPager(viewPager);
        adapter.clear();

        return rootView;
    }

    /**
     * providers holds FundMethod items or, in Isle of Man, DepositLimitIoM items, and both are
     * cast to Fund. When hasSRCHProviderOnly is true only the first item is read, so the list must
     * not be empty.
     */
    @Override public void setDepositProviders(List<?> providers,
                                              boolean hasSRCHProviderOnly, boolean hasDepositEnabled) {

        // Once the adapter is attached this whole method does nothing. With several providers the
        // list goes into a FundsListFragment tab, and every path then requests the withdraw
        // methods, so the withdraw tab always comes after any deposit tab.
        if (viewPager.getAdapter() == null) {

            if (hasSRCHProviderOnly) {

                Fund fund = (Fund) providers.get(0);
                String providerName = fund.getProviderNam();
                String methodSignature;

                // The method signature is the keyword for a FundMethod and the provider name for
                // an Isle of Man limit.
                if (providers.get(0) instanceof FundMethod) {
                    methodSignature = ((FundMethod) providers.get(0)).getKeyword();
                } else {
                    methodSignature = ((DepositLimitIoM) providers.get(0)).getProviderName();
                }

                double minimum = fund.getMinimumAmount();
                double maximum = fund.getMaximumAmount();

                if (hasDepositEnabled) {

                    if (fund instanceof FundMethod) {

                        FundMethod method = (FundMethod) fund;
                        // A single enabled Safaricom method adds no deposit tab and pushes the
                        // amount screen on top instead. Only the withdraw tab is then built, so
                        // the adapter count is 1 and the withdraw analytics event fires once the
                        // adapter is set.
                        if (method.getKeyword().equals(FundsProvider.SAFARICOM.getProviderName())) {
                            fragmentPushListener.pushFragment(WithdrawDepositAmountFragment.newInstance(
                                    providerName, methodSignature, currency,
                                    method.isDepositEnabled(), minimum, maximum, true, balance));
                        } else {
                            adapter.addFrag(DepositInfoFragment.newInstance(providerName,
                                    methodSignature, false, false, hasSRCHProviderOnly),
                                    getString(R.string.tab_deposit));
                        }

                    } else {
                        adapter.addFrag(DepositInfoFragment.newInstance(providerName,
                                methodSignature, false, false, hasSRCHProviderOnly),
                                getString(R.string.tab_deposit));
                    }

                } else if (fund instanceof FundMethod
                        && ((FundMethod) fund).getKeyword().equals(FundsProvider.VOUCHER.getProviderName())) {

                    // A single voucher method with deposits not enabled gets a tab listing its
                    // submethods instead of an amount form.
                    FundMethod method = (FundMethod) fund;
                    adapter.addFrag(DepositSubmethodsFragment.newInstance(
                            ((FundMethod) providers.get(0)).getSubmethods(),
                            method.getProviderNam(), balance, currency),
                            getString(R.string.tab_deposit));

                } else {

                    // Any other single provider with deposits not enabled gets an amount entry
                    // tab. In Isle of Man the first item must be a DepositLimitIoM, whose method
                    // id becomes the deposit signature; elsewhere an empty signature is passed.
                    presenter.setAnalyticsDepositEvent(providerName);
                    String depositSignature = CommonConfig.isIsleOfMan() ? ((DepositLimitIoM) providers.get(0)).getMethodId() : "";
                    adapter.addFrag(WithdrawDepositAmountFragment.newInstance(
                            providerName,
                            methodSignature,
                            currency,
                            minimum,
                            maximum,
                            true,
                            depositSignature,
                            false,
                            balance, ""),
                            getString(R.string.tab_deposit));
                }

            } else adapter.addFrag(FundsListFragment.newInstance(true, false, providers, balance, currency), getString(R.string.tab_deposit));

            // GET WITHDRAW PROVIDERS
            presenter.getWithdrawPaymentMethods();
        }
    }

    /**
     * providers holds FundMethod or WithdrawMethod items; methodId is passed through to the amount
     * tab, and error swaps the whole withdraw tab for an error tab.
     */
    @Override public void setWithdrawProviders(List<?> providers, boolean hasSRCHProviderOnly,
                                               String methodId, boolean error) {

        if (viewPager.getAdapter() == null) {

            if (error) {

                adapter.addFrag(WithdrawErrorFragment.newInstance(true), getString(R.string.tab_withdraw));

            } else {
                // For a single provider only the first item is read, so the list must not be
                // empty.
                if (hasSRCHProviderOnly) {

                    Object object = providers.get(0);
                    boolean isMethod = object instanceof FundMethod;
                    // The two item types name the same data differently: a FundMethod gives
                    // display name and keyword through getProviderNam and getKeyword, a
                    // WithdrawMethod through getMethodName and getProviderName.
                    String providerName = isMethod
                            ? ((FundMethod) object).getProviderNam() : ((WithdrawMethod) object).getMethodName();
                    String keyword = isMethod
                            ? ((FundMethod) object).getKeyword() : ((WithdrawMethod) object).getProviderName();
                    double minimum = isMethod
                            ? ((FundMethod) object).getMinimumAmount() : ((WithdrawMethod) object).getMinimum();
                    double maximum = isMethod
                            ? ((FundMethod) object).getMaximumAmount() : ((WithdrawMethod) object).getMaximum();
                    // Only Isle of Man items carry a fee, and there the cast requires a
                    // WithdrawMethod; elsewhere the fee is 0 and is still formatted and passed on.
                    double fee = CommonConfig.isIsleOfMan()
                            ? ((WithdrawMethod) object).getFee() : 0;

                    // A bank transfer keyword gets its own form tab; any other single method gets
                    // an amount tab that also receives the method id and the formatted fee.
                    if (keyword.equals(FundsProvider.BANK_TRANSFER.getProviderName())) {
                        adapter.addFrag(WithdrawBankTransferFragment.newInstance(providerName,
                                keyword, currency, minimum, maximum, true),
                                getString(R.string.tab_withdraw));
                    } else {
                        adapter.addFrag(WithdrawDepositAmountFragment.newInstance(
                                providerName,
                                keyword,
                                currency,
                                minimum,
                                maximum,
                                true,
                                methodId,
                                true,
                                balance,
                                MoneyUtils.getMoneyFormat(fee)),
                                getString(R.string.tab_withdraw));
                    }

                } else
                    adapter.addFrag(FundsListFragment.newInstance(true, true, providers, balance, currency), getString(R.string.tab_withdraw));
            }

            // Attaching the adapter shows every tab collected so far and ends the build, since
            // both provider callbacks check for a null adapter.
            viewPager.setAdapter(adapter);
            // With the withdraw tab as the only tab, it is shown at once and no page change follows.
            if (adapter.getCount() == 1) presenter.setAnalyticsWithdrawEvent();

            // setCurrentItem must follow setAdapter so there are pages to move to; newInstance(1)
            // with a deposit and a withdraw tab opens the withdraw tab, and the page change fires
            // the withdraw analytics event.
            if (vpPagerIndex != 0) viewPager.setCurrentItem(vpPagerIndex);
        }
    }

    /**
     * Balance and currency are saved before the deposit request, so every tab built from its reply
     * can receive them.
     */
    @Override public void setBalance(String balance, String currency) {
        this.balance = balance;
        this.currency = currency;
        presenter.getDepositPaymentMethods();
    }
}
