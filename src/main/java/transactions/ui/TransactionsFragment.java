/*
 * Shows the user's transaction history with a balance header, a from/to date range and a
 * transaction-type filter. onCreateView binds the layout and attaches ClickHandler instances to
 * the date, filter, funds and reset views. onViewCreated builds the filter popup, restores a saved
 * filter from preferences into the presenter and then calls initFilters, which fills in missing
 * dates and asks the presenter to load. Results arrive through the TransactionsView methods, and
 * showTransactions keeps the full list so that applyTypeFilter can narrow it by type locally.
 * filterIndex, the menu adapter's selectedIndex and the presenter's filter position are kept in
 * step by hand.
 */
package transactions.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import app.velderio.fragments.BaseFragment2;
import app.connection.state.ConnectionComponents;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;
import com.evtario.sportpesa.ui.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.resources3.DrawableRes;
import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;
import app.resources3.StringIds;
import app.resources3.ViewIds2;
import app.chat.ui.FilterCallbacks;
import org.joda.time.DateTime;
import app.menu.DepositHost;
import menu.FilterListener;
import app.menu.FilterMenuAdapter;
import app.util3.Logger2;
import app.layout2.LayoutPair;
import adapters.BaseListAdapter;
import app.push2.PushManager;
import app.features.RegionFlags;
import app.text.StringUtils;
import app.transactions2.TransactionsPresenter;
import app.transactions2.TransactionsView;
import app.transactions.di.LayoutIds;
import app.transactions.di.ViewIds;
import app.ui.DateHelper;
import app.ui.ThemeUtils;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public class TransactionsFragment extends BaseFragment2 implements TransactionsView,
        FilterListener {

    public static final int DEFAULT_FILTER_POS = 0;
    public ConnectionComponents binding;
    public TransactionsAdapter adapter;
    public ListPopupWindow filterPopup;
    public FilterMenuAdapter filterAdapter;
    /**
     * The unfiltered list from the last showTransactions. applyTypeFilter always filters from this
     * list, so picking another type never narrows an already narrowed list.
     */
    public List transactions; // List<TransactionResponse>
    public TransactionsPresenter presenter;
    public DateTime fromDate;
    public DateTime toDate;
    /**
     * Filter menu entries. Index 0 is the heading with an empty value and index 1 is "All" with
     * value "0". Each value is compared with a transaction's type. The array is built in
     * onViewCreated, so applyTypeFilter depends on that having run.
     */
    public FilterMenuItem[] filterItems;
    public BalanceResponse balance;
    /**
     * Index into filterItems of the chosen type. Index 0 is the heading; initFilters and
     * resetFilters replace it with 1.
     */
    public int filterIndex;
    /**
     * Set only when the attached context implements DepositHost, otherwise it stays null. The
     * funds buttons cast it to MainActivity.
     */
    public DepositHost host;

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_transactions;
    }

    @Override
    public final boolean[] getEnabledFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final BaseListAdapter createAdapter() {
        // Created on first use and reused after that. P7 releases it and clears the field, so the
        // next call builds a fresh adapter.
        if (adapter == null) {
            adapter = new TransactionsAdapter();
            adapter.onAttach(o7());
        }
        return adapter;
    }

    @Override
    public final void loadData() {
        presenter.loadTransactions(true);
        presenter.analytics.trackScreen("Transactions");
    }

    @Override
    public final int getEmptyTitleRes() {
        return StringIds.at_no_results_during_time;
    }

    @Override
    public final int getEmptySubtitleRes() {
        return StringIds.at_try_other_parameters;
    }

    @Override
    public final int getEmptyIconRes() {
        return DrawableRes.ic_double_arrow;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void showBalance(BalanceResponse response, String currency) {
        // Stored so the add and withdraw buttons in onActionClicked do nothing until a balance has
        // arrived.
        balance = response;
        ((TextView) binding.balanceView)
                .setText(StringUtils.concatWith(currency, " ")
                        .append(Logger2.formatMoney(balance.getBalance())).toString());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DepositHost)
            this.host = (DepositHost) context;
    }

    @Override
    public final void initFilters() {
        // Only missing dates are filled, so restored ones survive. The from date is a week
        // before toDate.
        if (toDate == null) {
            toDate = new DateTime();
            presenter.setToDate(toDate, false);
        }

        if (fromDate == null) {
            fromDate = toDate.minusDays(7);
            presenter.setFromDate(fromDate, false);
        }

        // A restored position of 1 or more has already been applied through setFilterItemPos in
        // onViewCreated. Position 0 means nothing was chosen, so "All" is selected.
        if (filterIndex == 0) {
            filterIndex = 1;
            filterAdapter.selectedIndex = filterIndex;
        }
        // Loads with the dates now in place, whether restored or defaulted.
        presenter.loadTransactions(false);
    }

    @Override
    public final void setCurrency(String currency) {
        // The adapter must already exist from createAdapter, because a null adapter here throws
        // NullPointerException.
        adapter.currency = currency;
    }

    @Override
    public final void setFromDate(DateTime dateTime) {
        fromDate = dateTime;
        ((TextView) binding.fromDateView)
                .setText(DateHelper.formatDateOnly(fromDate));
    }

    @Override
    public final void showTransactions(List transactions) {
        this.transactions = transactions;
        // An empty result leaves the adapter's previous items in place. applyTypeFilter then shows
        // the empty state.
        if (!this.transactions.isEmpty()) {
            adapter.setItems(transactions);
        }
        applyTypeFilter();
    }

    public final void applyTypeFilter() {
        filterAdapter.selectedIndex = filterIndex;
        // The value is read before the empty check, so filterItems must be built and filterIndex
        // must be in range even when there is nothing to show.
        String pos = filterItems[filterIndex].getValue();

        if (this.transactions == null || this.transactions.isEmpty()) {
            showEmptyState(true);
            return;
        }

        // Value "0" is "All": the full list is shown and the reset bar is hidden.
        if (pos.equals("0")) {
            adapter.setItems(this.transactions);
            ((LinearLayout) binding.contentLayout).setVisibility(View.VISIBLE);
            ((LayoutPair) binding.resetFilter).bottom.setVisibility(View.GONE);
            showEmptyState(false);
        } else {
            // A new list is built on each pass, so the stored full list stays intact. For example,
            // with value "2" only items of type 2 pass, and with "5" items of type 5, 76 or 77
            // pass. Types are compared as strings.
            List<TransactionResponse> tfiltered = new ArrayList<>();
            for (TransactionResponse response : (List<TransactionResponse>) this.transactions) {
                // transfers also include transaction types 76 and 77
                if (String.valueOf(response.getTt()).equals(pos) || (pos.equals("5")
                        && (String.valueOf(response.getTt()).equals("77")
                        || String.valueOf(response.getTt()).equals("76")))) {
                    tfiltered.add(response);
                }
            }

            // When no item matches, the reset bar is hidden and the empty state's action, labelled
            // by getResetLabelRes, offers the way out.
            if (tfiltered.isEmpty()){
                ((LinearLayout) binding.contentLayout).setVisibility(View.VISIBLE);
                ((LayoutPair) binding.resetFilter).bottom.setVisibility(View.GONE);
                showEmptyState(true);
            } else {
                ((LayoutPair) binding.resetFilter).bottom.setVisibility(View.VISIBLE);
                ((LinearLayout) binding.contentLayout).setVisibility(View.GONE);
                adapter.setItems(tfiltered);
                showEmptyState(false);
            }
        }
    }

    @Override
    public final void setToDate(DateTime dateTime) {
        toDate = dateTime;
        ((TextView) binding.toDateView)
                .setText(DateHelper.formatDateOnly(toDate));
    }

    @Override
    public final void disableCalendarButtons() {
        ((TextView) binding.toDateView).setEnabled(false);
        ((TextView) binding.toDateView).setAlpha(0.3f);
        ((TextView) binding.fromDateView).setEnabled(false);
        ((TextView) binding.fromDateView).setAlpha(0.3f);
    }

    @Override
    public final void enableCalendarButtons() {
        ((TextView) binding.toDateView).setEnabled(true);
        ((TextView) binding.toDateView).setAlpha(1);
        ((TextView) binding.fromDateView).setEnabled(true);
        ((TextView) binding.fromDateView).setAlpha(1);
    }

    @Override
    public final void setFilterItemPos(int pos) {
        // Updates only the fragment and the menu highlight and leaves the presenter alone.
        // resetFilters, by contrast, also writes the position to the presenter.
        filterIndex = pos;
        filterAdapter.selectedIndex = pos;
    }

    @Override
    public final void P7() {
        super.P7();
        BaseListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.release();
            this.adapter = null;
        }
    }

    @Override
    public final void showEmptyState(boolean empty) {
        // The label is recomputed each time because it depends on the presenter's current filter.
        emptyState.setActionText(getResetLabelRes());
        super.showEmptyState(empty);
    }

    public final void showDatePicker(TextView view) {
        // The clicked view's id decides which date is edited, and the dialog opens on that date.
        // The month is converted from Joda's 1-12 to the 0-11 range the picker uses.
        final boolean isTo = view.getId() == ViewIds.tv_to_date;
        DatePickerDialog dpd = DatePickerDialog.newInstance(new FilterCallbacks(this, isTo, 1),
                (isTo ? toDate : fromDate).getYear(),
                (isTo ? toDate : fromDate).getMonthOfYear() - 1, (isTo ? toDate : fromDate).getDayOfMonth());
        dpd.vibrate(false);
        // The bounds keep the range in order: the to date cannot fall before fromDate and the from
        // date cannot pass toDate. Both dates must be non-null, which initFilters ensures.
        if (isTo) {
            dpd.setMinDate(fromDate.toGregorianCalendar());
        } else {
            dpd.setMaxDate(toDate.toGregorianCalendar());
        }
        int accentColor = ThemeUtils.resolveAttrData(o7(), ResourceIds.calendar_color);
        Context context = o7();
        TypedValue value = new TypedValue();
        // dark header when the calendar colour attribute resolves to the dark header colour
        dpd.setThemeDark(context != null && context.getTheme().resolveAttribute(ResourceIds.calendar_color, value, true)
                && value.resourceId == ResourceIds2.calendar_header_dark);
        dpd.setAccentColor(accentColor);
        dpd.setOkColor(getResources().getColor(ResourceIds2.calendar_header_light));
        dpd.setCancelColor(ThemeUtils.resolveAttrData(o7(), ResourceIds.calendar_cancel_color));
        dpd.show(u6().getSupportFragmentManager(), "DatePicker");
    }

    public final void onActionClicked(View view) {
        // dismiss comes before show so a popup that is already open starts again.
        if (view.getId() == ViewIds.img_filter) {
            filterPopup.dismiss();
            filterPopup.show();
        } else if (view.getId() == ViewIds.tv_add_funds && balance != null) {
            ((MainActivity) host).openBalanceSheet(0);
        } else if (view.getId() == ViewIds.tv_withdraw_funds && balance != null) {
            ((MainActivity) host).openBalanceSheet(1);
        }
    }

    public final void resetFilters() {
        // Selects "All" in both the fragment and the presenter, then filters the stored list again
        // locally. This method requests no new load.
        presenter.clearFilter();
        filterIndex = 1;
        presenter.setFilterItemPos(filterIndex);
        ((LinearLayout)binding.contentLayout).setVisibility(View.VISIBLE);
        ((LayoutPair)binding.resetFilter).bottom.setVisibility(View.GONE);
        applyTypeFilter();
    }

    /**
     * Sets today as the end date, the from date a week before it, then reloads.
     */
    public final void setDefaultDates() {
        toDate = new DateTime();
        presenter.setToDate(toDate, false);

        fromDate = toDate.minusDays(7);
        presenter.setFromDate(fromDate, false);
        // Unlike initFilters, this overwrites any dates already set before it reloads.
        presenter.loadTransactions(false);
    }

    public final int getResetLabelRes() {
        // Uses the same rule as ApplyFilterListener: a position above 1 is a specific type. For
        // example, position 3 with a date filter gives the dates-and-filters label and position 3
        // alone gives the filters label. Anything else, including a null filter, gives the dates
        // label.
        final boolean hasTransCategoryFilter = presenter.filter != null
                && presenter.filter.getFilterItemPos() > 1;
        if (hasTransCategoryFilter && presenter.hasDateFilter()) {
            return StringIds.reset_dates_filters;
        } else if (hasTransCategoryFilter) {
            return StringIds.reset_filters;
        }

        return StringIds.reset_dates;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. Each nested lookup below records its id, so the final throw
        // names the first view that is missing.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_transactions, null, false);
        FrameLayout root = (FrameLayout) view;
        int id = ViewIds.i_reset_filter;
        View resetFilterView = ViewFinder.findChildViewById(view, id);
        if (resetFilterView != null) {
            int resetLayoutId = app.resources3.ViewIds.ll_reset_filter;
            // The inner reset layout is looked up under the reset include, not the root, so it has
            // its own throw with its own id.
            LinearLayout resetLayout = (LinearLayout) ViewFinder.findChildViewById(resetFilterView, resetLayoutId);
            if (resetLayout == null) {
                String missingId = resetFilterView.getResources().getResourceName(resetLayoutId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            LayoutPair resetFilter = new LayoutPair((LinearLayout) resetFilterView, resetLayout);
            id = ViewIds.img_filter;
            ImageView filterIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (filterIcon != null) {
                id = ViewIds.ll_date_filter_transaction;
                LinearLayout filterLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                if (filterLayout != null) {
                    id = ViewIds.ll_from_layout;
                    LinearLayout fromDateLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                    if (fromDateLayout != null) {
                        id = ViewIds.ll_transaction_btns;
                        LinearLayout buttonsLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                        if (buttonsLayout != null) {
                            id = ViewIds.rl_balance;
                            RelativeLayout balanceLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                            if (balanceLayout != null) {
                                id = ViewIds.tb_transactions;
                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = ViewIds.tv_add_funds;
                                    TextView addFundsView = (TextView) ViewFinder.findChildViewById(view, id);
                                    if (addFundsView != null) {
                                        id = ViewIds.tv_balance;
                                        TextView balanceView = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (balanceView != null) {
                                            id = ViewIds.tv_current_balance_title;
                                            TextView balanceTitleView = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (balanceTitleView != null) {
                                                id = ViewIds.tv_from_date;
                                                TextView fromDateView = (TextView) ViewFinder.findChildViewById(view, id);
                                                if (fromDateView != null) {
                                                    id = ViewIds.tv_from_title;
                                                    TextView fromTitleView = (TextView) ViewFinder.findChildViewById(view, id);
                                                    if (fromTitleView != null) {
                                                        id = ViewIds.tv_to_date;
                                                        TextView toDateView = (TextView) ViewFinder.findChildViewById(view, id);
                                                        if (toDateView != null) {
                                                            id = ViewIds.tv_to_title;
                                                            TextView toTitleView = (TextView) ViewFinder.findChildViewById(view, id);
                                                            if (toTitleView != null) {
                                                                id = ViewIds.tv_withdraw_funds;
                                                                TextView withdrawFundsView = (TextView) ViewFinder.findChildViewById(view, id);
                                                                if (withdrawFundsView != null) {
                                                                    id = ViewIds.v_not_available;
                                                                    View notAvailableRoot = ViewFinder.findChildViewById(view, id);
                                                                    if (notAvailableRoot != null) {
                                                                        PushManager notAvailableView = PushManager.bindWithLayout(notAvailableRoot);
                                                                        // 9 selects the transactions screen variant of the shared binding class
                                                                        binding = new ConnectionComponents(root, root, resetFilter, filterIcon,
                                                                                filterLayout, fromDateLayout, buttonsLayout, balanceLayout,
                                                                                toolbar, addFundsView, balanceView, balanceTitleView, fromDateView,
                                                                                fromTitleView, toDateView, toTitleView, withdrawFundsView,
                                                                                notAvailableView, 9);
                                                                        // Listeners are attached only after the binding
                                                                        // exists. Each ClickHandler kind maps to one view: 0
                                                                        // to date, 1 from date, 2 filter icon, 3 add funds,
                                                                        // 4 withdraw funds, 5 reset bar.
                                                                        toDateView.setOnClickListener(new ClickHandler(this, 0));
                                                                        ((TextView)binding.fromDateView).setOnClickListener(new ClickHandler(this, 1));
                                                                        ((ImageView)binding.filterIcon).setOnClickListener(new ClickHandler(this, 2));
                                                                        ((TextView)binding.addFundsView).setOnClickListener(new ClickHandler(this, 3));
                                                                        ((TextView)binding.withdrawFundsView).setOnClickListener(new ClickHandler(this, 4));
                                                                        ((LayoutPair)binding.resetFilter).bottom.setOnClickListener(new ClickHandler(this, 5));
                                                                        return binding.getContainer();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets up the empty state once. showEmptyState refreshes its action label again later as
        // the filter changes.
        emptyState.showStateWithAction(getEmptyTitleRes(), getEmptySubtitleRes(),
                getEmptyIconRes(), getResetLabelRes());
        emptyState.retryListener = new ApplyFilterListener(this, 0);

        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ClickHandler(this, 6));

        // The popup is anchored to the filter icon, 200dp wide, shifted 20dp sideways, and given a
        // fully transparent background through ColorDrawable(0).
        filterPopup = new ListPopupWindow(o7());
        filterPopup.setAnchorView((ImageView) binding.filterIcon);
        filterPopup.setWidth(Logger2.dpToPx(o7(), 200.0F));
        filterPopup.setAnimationStyle(ViewIds2.logged_menu_animation);
        filterPopup.setModal(true);
        filterPopup.setHorizontalOffset(Logger2.dpToPx(o7(), 20.0F));
        filterPopup.setBackgroundDrawable(new ColorDrawable(0));

        // Limited markets leave out bets and winnings but keep the same values, so transfers ("5")
        // sit at index 4 here and at index 6 otherwise. In both lists index 0 is the heading and
        // index 1 is "All".
        if (RegionFlags.isLimitedMarket()) {
            filterItems = new FilterMenuItem[]{
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_transaction_type), ""),
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_all), "0"),
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_deposits), "1"),
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_withdrawals), "2"),
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_transfers), "5")};
        } else {
            filterItems = new FilterMenuItem[]{
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_transaction_type), ""),
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_all), "0"),
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_deposits), "1"),
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_withdrawals), "2"),
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_bets), "3"),
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_winnings), "4"),
                    new FilterMenuItem(getString(app.transactions.di.StringIds.label_transfers), "5")};
        }
        // Menu selections come back to this fragment through its FilterListener implementation.
        filterAdapter = new FilterMenuAdapter(o7(), filterItems);
        filterAdapter.listener = this;
        filterPopup.setAdapter(filterAdapter);

        // Kind 1 makes the empty-state action always clear the type filter and restore the default
        // week.
        emptyState.retryListener = new ApplyFilterListener(this, 1);

        // restore the filter saved in preferences
        AppPreferences preferences = (AppPreferences) presenter.preferences;
        // The filter is stored as JSON under "tfilter". With no saved value Gson returns null, and
        // the else branch then installs a new TransactionsFilter.
        TransactionsFilter filter = (TransactionsFilter) preferences.gson.fromJson(
                preferences.sharedPreferences.getString("tfilter", null), TransactionsFilter.class);
        presenter.filter = filter;
        // Saved dates are passed on only when present. A position of 1 or more goes through
        // setFilterItemPos, so filterIndex is set before initFilters reads it.
        if (filter != null) {
            if (filter.getFromDateTime() != null) {
                presenter.setFromDate(presenter.filter.getFromDateTime(), false);
            }
            if (presenter.filter.getToDateTime() != null) {
                presenter.setToDate(presenter.filter.getToDateTime(), false);
            }
            if (presenter.filter.getFilterItemPos() >= 1) {
                presenter.view.setFilterItemPos(presenter.filter.getFilterItemPos());
            }
        } else {
            presenter.filter = new TransactionsFilter();
        }
        // Must run last: initFilters checks this fragment's own date fields, fills any that are
        // still null and starts the load with the restored state.
        presenter.view.initFilters();
    }
}
