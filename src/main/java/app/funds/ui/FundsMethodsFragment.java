/*
 * Shows deposit or withdraw methods for the user together with the current balance.
 * PresenterBinder fills the three presenter fields: presenter, userBalancePresenter and
 * cancelWithdrawPresenter. onCreate reads the arguments and passes the methods to
 * presenter.showTransactions, so presenter must be bound before onCreate runs. onResume refreshes
 * the balance, and showBalance writes it into the adapter's BalanceDivider row. Item choices open
 * the amount, info, list or detail screens. Cancelling a withdrawal goes through accept, a yes/no
 * dialog, onYes and cancelWithdrawPresenter, and the result comes back to
 * showCancelWithdrawMessage.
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
import app.cashout.ui.DetailedWithdrawFragment;
import app.view.commands.UiViewTarget;
import app.resources3.DrawableRes;
import app.resources3.StringIds;
import app.di.WebViewHolder;
import app.dialog3.DialogFactory;
import app.dialog3.YesNoCallback;
import app.events3.StringCallback;
import app.features.RegionFlags;
import app.velderio.fragments.BaseFragment2;
import app.withdraw.FundsAmountFragment;
import app.funds2.FundsAdapter;
import app.funds2.FundsView;
import app.funds.ids.DrawableIds;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.conversation3.ClickDispatcher;
import app.presenter.BalancePresenter;
import app.presenter.BalanceView;
import app.util3.Logger2;

import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import presentation.CancelWithdrawPresenter;
import presentation.CommandView;

import java.util.List;

import org.parceler.Parcels;

@SuppressLint({"NonConstantResourceId"})
public class FundsMethodsFragment extends BaseFragment2 implements UiViewTarget, FundsView, BalanceView, StringCallback, CommandView, YesNoCallback {
    public static final int defaultValue;
    public BalancePresenter userBalancePresenter;
    public AppComponent binding;
    public boolean anyBool;
    public List methods;
    public FundsAdapter methodsPresenter;
    public boolean isWithdraw;
    public String balance;
    public CancelWithdrawPresenter cancelWithdrawPresenter;
    public String currency;
    public String externalId;
    public boolean userCanSelectAnyMethod;
    public app.view.commands.BalancePresenter presenter;

    static {
        defaultValue = 0;
    }

    // any_bool is always true here, so onViewCreated hides the toolbar for every instance built by
    // this factory.
    public static FundsMethodsFragment newInstance(final boolean isWithdraw, final List list, final String balance, final String currency, final boolean userCanSelectAnyMethod) {
        final FundsMethodsFragment fundsMethodsFragment = new FundsMethodsFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", true);
        bundle.putBoolean("type", isWithdraw);
        bundle.putParcelable("object", Parcels.wrap(list));
        bundle.putString("balance", balance);
        bundle.putString("currency", currency);
        bundle.putBoolean("user_can_select_any_method", userCanSelectAnyMethod);
        fundsMethodsFragment.setArguments(bundle);
        return fundsMethodsFragment;
    }

    // Stores the values first, then updates only the first BalanceDivider in the adapter and
    // notifies just that position. If the adapter has no divider, only the fields change.
    // methodsPresenter must already exist.
    @Override
    public final void showBalance(final String balance, final String currency) {
        this.balance = balance;
        this.currency = currency;
        final FundsAdapter methodsPresenter = this.methodsPresenter;
        int i = 0;
        while (i < methodsPresenter.items.size()) {
            final Object item = methodsPresenter.items.get(i);
            if (item instanceof BalanceDivider) {
                ((BalanceDivider)item).setBalance(balance);
                methodsPresenter.notifyItemChanged(i);
                break;
            }
            ++i;
        }
    }

    @Override
    public final BaseListAdapter createPresenter() {
        // Built once; the verified-badge tooltip needs the context and parentLayout to exist at
        // first call.
        if (this.methodsPresenter == null) {
            (this.methodsPresenter = new FundsAdapter()).setContext(this.getContext());
            this.methodsPresenter.listener = this;
            this.methodsPresenter.presenter = this;
            (this.methodsPresenter.depositLimits = new WebViewHolder(6)).showTooltip(this.methodsPresenter.context, this.parentLayout);
            // currency and userCanSelectAnyMethod are copied once, when the adapter is built;
            // later field changes do not reach the adapter.
            this.methodsPresenter.currency = this.currency;
            this.methodsPresenter.withdrawAllowed = this.userCanSelectAnyMethod;
        }
        return this.methodsPresenter;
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
        // Both "any_bool" and "type" must be present; otherwise no field is read and
        // showTransactions is not called.
        if (arguments != null && arguments.containsKey("any_bool") && arguments.containsKey("type")) {
            this.anyBool = arguments.getBoolean("any_bool");
            this.isWithdraw = arguments.getBoolean("type");
            this.userCanSelectAnyMethod = arguments.getBoolean("user_can_select_any_method");
            this.balance = arguments.getString("balance");
            this.currency = arguments.getString("currency");
            this.methods = (List) Parcels.unwrap(arguments.getParcelable("object"));
            this.presenter.showTransactions(this.methods, this.balance, this.isWithdraw);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = AppComponent.inflate(this.getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume refreshes the balance. In withdraw mode it also reloads the balance items
        // from the methods received in the arguments.
        this.userBalancePresenter.refreshBalance();
        if (this.isWithdraw) {
            this.presenter.loadBalanceItems(this.methods, this.isWithdraw);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        Logger2.hideView(parentLayout);
        Logger2.clearView(parentLayout);
        // anyBool false shows the toolbar with a navigation click handler; true hides it.
        if (!this.anyBool) {
            ((Toolbar)binding.toolbar).setNavigationOnClickListener(new ClickDispatcher(this, 27));
            ((Toolbar)binding.toolbar).setVisibility(View.VISIBLE);
        } else {
            ((Toolbar)binding.toolbar).setVisibility(View.GONE);
        }
    }

    @Override
    public final void showCancelWithdrawMessage(final boolean success) {
        // Always shows a success or error message. Only a successful cancel in withdraw mode
        // reloads the items.
        app.events4.AppComponent.showMessage(this.getContext(), this.getString(success ? StringResources.cancel_withdraw_success : StringResources.cancel_withdraw_err));
        if (success) {
            if (this.isWithdraw) {
                this.presenter.loadBalanceItems(this.methods, this.isWithdraw);
            }
        }
    }

    @Override
    public final void showFundMethod(final FundMethod fundMethod) {
        ((BaseNavActivity) this.navHost).openFragment(FundsAmountFragment.newDepositInstance(fundMethod, false, this.isWithdraw, this.currency, this.balance));
    }

    @Override
    public final void showEmptyState() {
        // In this fragment, the empty state is a confirm dialog with the net deposit help text,
        // not an empty list view.
        new DialogFactory(this.getContext()).showConfirm(this.getString(StringResources.net_deposit), this.getString(StringResources.net_deposit_dialog_help), this.getString(StringIds.label_okay), true, false, "", "", "", true);
    }

    @Override
    public final void hideEmptyState() {
    }

    @Override
    public final void setLoading(final boolean loading) {
    }

    // Chooses the next screen. Withdraw mode always opens the amount screen. A deposit on IoM, or
    // with method id ussd, capitec, paygate or eft, also opens the amount screen. Any other
    // deposit method, such as "card", opens DepositInfoFragment with its toolbar shown. methodId
    // must be non-null for deposits outside IoM.
    @Override
    public final void showPaymentDetails(final Object o, final String title, final String methodId) {
        if (this.isWithdraw) {
            ((BaseNavActivity) this.navHost).openFragment(FundsAmountFragment.newDepositInstance(o, false, this.isWithdraw, this.currency, this.balance));
        } else if (RegionFlags.isIom() || methodId.equals("ussd") || methodId.equals("capitec") || methodId.equals("paygate") || methodId.equals("eft")) {
            ((BaseNavActivity) this.navHost).openFragment(FundsAmountFragment.newDepositInstance(o, false, this.isWithdraw, this.currency, this.balance));
        } else {
            ((BaseNavActivity) this.navHost).openFragment(DepositInfoFragment.newInstance(title, methodId, false, this.isWithdraw, false));
        }
    }

    // Opens the nested method list with the balance and currency this fragment currently holds.
    @Override
    public final void showWithdrawMethods(final String title, final List list) {
        ((BaseNavActivity) this.navHost).openFragment(FundsListFragment.newInstance(list, title, this.balance, this.currency));
    }

    @Override
    public final void showMethodDetails(final Object o) {
        ((BaseNavActivity) this.navHost).openFragment(DetailedWithdrawFragment.newInstance(o, false, this.currency));
    }

    // A message is shown only for withdraw mode outside IoM; 0 otherwise.
    @Override
    public final int getEmptyMessageRes() {
        if (!RegionFlags.isIom() && this.isWithdraw) {
            return StringResources.no_withdraw_pending;
        }
        return 0;
    }

    // Withdraw on IoM uses ic_odds_error, withdraw elsewhere uses ic_pending_withdraw, and deposit
    // uses ic_money.
    @Override
    public final int getEmptyIcon() {
        if (this.isWithdraw) {
            if (RegionFlags.isIom()) {
                return DrawableRes.ic_odds_error;
            }
            return DrawableIds.ic_pending_withdraw;
        }
        return DrawableRes.ic_money;
    }

    @Override
    public final int getEmptyMessage() {
        if (RegionFlags.isIom() && this.isWithdraw) {
            return StringIds.make_a_deposit_withdraw;
        }
        return StringIds.no_methods_available;
    }

    // The id is stored before the dialog opens because onYes reads it later. Setting yesNoCallback
    // to this routes the dialog's buttons to onYes and onNo.
    @Override
    public final void accept(final String externalId) {
        this.externalId = externalId;
        final DialogFactory dialogFactory = new DialogFactory(this.getContext());
        dialogFactory.yesNoCallback = this;
        dialogFactory.showYesNo(this.getString(StringResources.cancel_withdraw_title_diag), "", this.getString(StringIds.label_yes), this.getString(StringIds.label_no), false, true);
    }

    // In withdraw mode a pull-to-refresh reloads the items instead of stopping the spinner; in
    // deposit mode it just stops the spinner.
    @Override
    public final void stopRefreshing() {
        if (this.isWithdraw) {
            this.presenter.loadBalanceItems(this.methods, true);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onNo() {
    }

    @Override
    public final void onYes() {
        // Cancels the withdrawal whose id was saved by the most recent accept call.
        this.cancelWithdrawPresenter.cancelWithdraw(this.externalId);
    }

}
