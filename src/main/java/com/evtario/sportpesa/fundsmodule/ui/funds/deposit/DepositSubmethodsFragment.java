/*
 * Lists the submethods of one deposit method in a recycler view. newInstance wraps the list with
 * Parceler and stores the title, balance and currency, which onCreate unwraps into fields.
 * getAdapter creates a FundsAdapter that reports taps back to this fragment, and onViewCreated
 * fills it with a balance header, a deposit divider and the methods. When the list is empty, the
 * not-found view is shown. Among the FundsCallback methods, only openAmountView does anything: it
 * pushes the amount screen.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListView;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsCallback;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class DepositSubmethodsFragment extends CommonBaseRViewFragment
        implements FundsListView, FundsCallback {

    /**
     * Set by DepositSubmethodsFragment$$PresentersBinder, which is in the same package and so can
     * assign this package-private field.
     */
    FundsListPresenter presenter;
    @BindView(R.layout.lpmessaging_ui_chat_bubble_sc_vertical_separator)
    Toolbar tbDeposit;
    /**
     * Created lazily in getAdapter. onViewCreated uses this field directly, so getAdapter must
     * already have run by then.
     */
    private FundsAdapter adapter;
    private List<FundMethod> fundSubMethods;
    private String title;
    private String balance;
    private String currency;

    public static DepositSubmethodsFragment newInstance(
            List<FundMethod> fundSubMethods, String title, String balance, String currency) {
        DepositSubmethodsFragment frag = new DepositSubmethodsFragment();
        Bundle args = new Bundle();
        // Parcels.wrap makes the plain List storable in the Bundle. onCreate must unwrap it under
        // the same "object" key.
        args.putParcelable("object", Parcels.wrap(fundSubMethods));
        args.putString("title", title);
        args.putString("balance", balance);
        args.putString("currency", currency);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public int getLayoutResourceId() {
        return com.evtario.sportpesa.fundsmodule.R.layout.fragment_funds_list;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] {
                false, false, false, false, false
        };
    }

    @Override
    public void onPullToRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // currency is copied into the adapter only once, here. onCreate must therefore have set it
        // before the first call.
        if (adapter == null) {
            adapter = new FundsAdapter();
            adapter.setCtx(getContext());
            adapter.setCurrency(currency);
            adapter.setCallback(this);
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // The whole set of arguments is read only when "object" is present. Otherwise
        // fundSubMethods stays null and onViewCreated takes the not-found path.
        if (b != null && b.containsKey("object")) {
            fundSubMethods = Parcels.unwrap(b.getParcelable("object"));
            title = b.getString("title");
            balance = b.getString("balance");
            currency = b.getString("currency");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Clears focus and closes the soft keyboard before the list is shown.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
        tbDeposit.setTitle(title);
        tbDeposit.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        tbDeposit.setVisibility(View.VISIBLE);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first call uses setList and the next two use addList. The balance header therefore
        // comes first, then the deposit divider, then the methods. For example, two methods give
        // four rows.
        if (PrimitiveTypeUtils.isListOk(fundSubMethods)) {
            adapter.setList(Collections.singletonList(new BalanceDivider(balance)));
            adapter.addList(Collections.singletonList(
                    new CommonDivider(com.evtario.sportpesa.fundsmodule.R.string.deposit_text, false)));
            adapter.addList(fundSubMethods);
        } else {
            showNotFoundView(true);
        }
    }

    /**
     * These three getters supply the title, description and image resources for the not-found
     * view.
     */
    @Override
    public int getNotAvailableTitle() {
        return com.evtario.sportpesa.fundsmodule.R.string.no_methods_available;
    }

    @Override
    public int getNotAvailableDesc() {
        return com.evtario.sportpesa.fundsmodule.R.string.space;
    }

    @Override
    public int getNotAvailableImgResource() {
        return com.evtario.sportpesa.fundsmodule.R.drawable.ic_money;
    }

    @Override
    public void onLoadMore() { /* left empty */ }

    @Override
    public void onBottomButtonsClick(boolean isSecondBtn) {

    }

    @Override
    public void openNetDepositHelp() {

    }

    @Override
    public void openDepositSubmethods(String id, List<FundMethod> fundSubMethods) { /* left empty */ }

    @Override
    public void openAmountViewFromDeposit(String provider, String name,
            boolean isOld, double min, double max) { /* left empty */ }

    /**
     * Records a withdraw analytics event for the provider through the presenter, then pushes the
     * amount screen. That screen receives this fragment's currency and balance, the min and max
     * limits, and the name. The fixed false flags and empty string are passed through unchanged.
     */
    @Override
    public void openAmountView(String provider, String label, double min, double max, String name, double charges) {
        presenter.setAnalyticsWithdrawEvent(provider);
        fragmentPushListener.pushFragment(
                WithdrawDepositAmountFragment.newInstance(provider, label, currency, min, max, false,
                        name, false, balance, ""));
    }

    @Override
    public void openWithdrawBankTransfer(String provider, String label, double min, double max) {

    }
}
