/*
 * Shows a list of fund methods handed over as arguments. newInstance wraps the list with Parceler
 * and onCreate unwraps it. onViewCreated fills the FundsAdapter made by createPresenter with a
 * balance row, a deposit section divider and the methods, or shows the empty state when there are
 * none. Choosing an item reaches showPaymentDetails, which opens FundsAmountFragment. Most of the
 * other FundsView callbacks do nothing here.
 */
package app.funds.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import adapters.BaseListAdapter;
import bindings.AppComponent;
import app.view.commands.UiViewTarget;
import app.resources3.DrawableRes;
import app.resources3.StringIds;
import app.velderio.fragments.BaseFragment2;
import app.withdraw.FundsAmountFragment;
import app.funds2.FundsAdapter;
import app.funds2.FundsView;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.conversation3.ClickDispatcher;
import app.ui.ValueUtils;
import app.util3.Logger2;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

@SuppressLint({"NonConstantResourceId"})
public class FundsListFragment extends BaseFragment2 implements UiViewTarget, FundsView {
    public static final int defaultValue;
    public AppComponent binding;
    public String balance;
    public String currency;
    public List methods;
    public FundsAdapter presenter;
    public String title;

    static {
        defaultValue = 0;
    }

    public static FundsListFragment newInstance(final List list, final String title, final String balance, final String currency) {
        final FundsListFragment fundsListFragment = new FundsListFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("object", Parcels.wrap(list));
        bundle.putString("title", title);
        bundle.putString("balance", balance);
        bundle.putString("currency", currency);
        fundsListFragment.setArguments(bundle);
        return fundsListFragment;
    }

    @Override
    public final BaseListAdapter createPresenter() {
        // The adapter is built only once. currency is copied into it at that moment, so later
        // changes to this fragment's field do not reach it.
        if (this.presenter == null) {
            (this.presenter = new FundsAdapter()).setContext(this.getContext());
            this.presenter.currency = this.currency;
            // The adapter reports back to this fragment, which implements FundsView.
            this.presenter.listener = this;
        }
        return this.presenter;
    }

    @Override
    public final void showWithdrawMethods(final String title, final List list) {

    }

    @Override
    public final void hideEmptyState() {

    }

    @Override
    public final void setLoading(final boolean loading) {

    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_funds_list;
    }

    @Override
    public final boolean[] getFeatureFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Bundle arguments = getArguments();
        // The fields are set only when the "object" key is present; otherwise methods stays null
        // and onViewCreated shows the empty state.
        if (arguments != null && arguments.containsKey("object")) {
            this.methods = (List) Parcels.unwrap(arguments.getParcelable("object"));
            this.title = arguments.getString("title");
            this.balance = arguments.getString("balance");
            this.currency = arguments.getString("currency");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppComponent.inflate(getLayoutInflater());
        Logger2.hideView(parentLayout);
        // The toolbar is always made visible here with the title passed to newInstance, unlike
        // FundsMethodsFragment, which hides it when anyBool is set.
        Logger2.clearView(parentLayout);
        ((Toolbar)binding.toolbar).setTitle(title);
        ((Toolbar)binding.toolbar).setNavigationOnClickListener(new ClickDispatcher(this, 26));
        ((Toolbar)binding.toolbar).setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public final void showFundMethod(final FundMethod fundMethod) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Items are added in a fixed order: setItems replaces any content with the balance row,
        // then the divider and the methods are appended. presenter must already exist, so
        // createPresenter has to have run before this point.
        if (ValueUtils.isNotEmpty(this.methods)) {
            this.presenter.setItems(Collections.singletonList(new BalanceDivider(this.balance)));
            this.presenter.addItems(Collections.singletonList(new CommonDivider(StringResources.deposit_text, false)));
            this.presenter.addItems(this.methods);
        } else {
            this.setEmptyVisible(true);
        }
    }

    // manageTopup and methodId are ignored. The third argument is false in the slot where
    // FundsMethodsFragment passes isWithdraw, so this screen always opens the deposit amount flow.
    @Override
    public final void showPaymentDetails(final Object o, final String manageTopup, final String methodId) {
        ((BaseNavActivity) this.navHost).openFragment(FundsAmountFragment.newDepositInstance(o, false, false, this.currency, this.balance));
    }

    @Override
    public final void showMethodDetails(final Object o) {

    }

    @Override
    public final int getEmptyMessageRes() {
        return StringIds.space;
    }

    @Override
    public final int getEmptyIcon() {
        return DrawableRes.ic_money;
    }

    @Override
    public final int getEmptyMessage() {
        return StringIds.no_methods_available;
    }

    @Override
    public final void stopRefreshing() {
        // Only stops the refresh spinner; unlike FundsMethodsFragment it never reloads the items.
        refreshLayout.setRefreshing(false);
    }

}
