/*
 * Shows the user's transactions between two dates, with a type filter, the current balance and
 * buttons to add or withdraw funds. The date range lives both here and in the presenter:
 * resetDates and the date picker update both and then call searchTransactions. The
 * TransactionsView methods receive the formatted dates, the balance, the currency and the results.
 * setTransactions keeps the full list and, once the filter popup has been opened, reapplies the
 * chosen type through applyFilter; onItemClick changes that type. When the host context implements
 * TransactionsInteractionCallback, it receives the add and withdraw requests.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.ui.FilterMenuAdapter;
import com.evtario.sportpesa.commonmodule.ui.FilterMenuCallback;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.transactionsmodule.R;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class TransactionsFragment extends CommonBaseRViewFragment
        implements FilterMenuCallback, TransactionsView {

    @BindView(R.id.tv_from_date)
    TextView tvFromDate;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.tb_transactions)
    Toolbar tbTransactions;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @BindColor(R.color.calendar_header_light)
    int calendarColor;

    /**
     * Assigned by TransactionsFragment$$PresentersBinder, which is why the field is not private.
     */
    TransactionsPresenter presenter;

    private TransactionsAdapter adapter;

    private ListPopupWindow filterPopup;
    private FilterMenuAdapter filterAdapter;

    /**
     * Position 0 is a header with an empty value; positions 1 to 5 carry "0" to "4", which
     * applyFilter uses, and "0" means every type.
     */
    private FilterMenuItem filterMenuItems[];

    /**
     * Both ends are set by resetDates from onViewCreated, before the date picker can read them.
     */
    private DateTime fromDateTime;
    private DateTime toDateTime;

    private BalanceResponse userBalance;
    /**
     * The last unfiltered list; applyFilter always starts from it, so switching filters never
     * loses rows.
     */
    private List<TransactionResponse> transactions;

    private TransactionsInteractionCallback transactionsInteractionCallback;

    /**
     * Index into the filter values, one less than the popup position because position 0 is a
     * non-selectable header; 0 means "All".
     */
    private int posSelected = 0;

    public static TransactionsFragment newInstance() {
        return new TransactionsFragment();
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_transactions;
    }


    @Override
    public BaseRViewAdapter getAdapter() {
        // Created on first request and reused; onDestroy sets it back to null, so a later call
        // builds a new one.
        if (adapter == null) {
            adapter = new TransactionsAdapter();
            adapter.setCtx(getContext());
        }
        return adapter;
    }


    @Override
    public void onLoadMore() {
    }

    @Override
    public void onPullToRefresh() {
        // Re-runs the search over the date range the presenter already holds.
        presenter.searchTransactions(false, true);
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.at_no_results_during_time;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.at_try_other_parameters;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_double_arrow;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only when the host implements the interface; otherwise it stays null.
        if (context instanceof TransactionsInteractionCallback)
            this.transactionsInteractionCallback = (TransactionsInteractionCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        tbTransactions.setNavigationOnClickListener(vw -> {
            getActivity().onBackPressed();
        });

        // Filter popup
        filterPopup = new ListPopupWindow(getContext());
        filterPopup.k = imgFilter;
        filterPopup.f = ContextUtils.dp2pixels(getContext(), 200);
        filterPopup.a(R.style.logged_menu_animation);
        filterPopup.b();
        filterPopup.b(ContextUtils.dp2pixels(getContext(), 20));
        filterPopup.a(new ColorDrawable(Color.TRANSPARENT));

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the filter items here; the popup adapter is made from them only when the filter
        // is first opened.
        getFilterMenuItems();
        // The empty-results view's action also resets the range to the last seven days and
        // searches again.
        notAvailableHolder.setCallback(this::resetDates);
        resetDates();
    }

    /**
     * The default range runs from seven days before the current instant, at the same time of day,
     * up to now. Both ends reach the presenter before searchTransactions, so the search uses the
     * new range.
     */
    void resetDates() {
        toDateTime = new DateTime();
        presenter.setToDateTime(toDateTime);

        fromDateTime = toDateTime.minusDays(7);
        presenter.setFromDateTime(fromDateTime);

        presenter.searchTransactions(false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.clearItems();
            adapter = null;
        }
    }


    // Filter data
    /* ---------------------------------------------------------------------------------------------------- */

    private void getFilterMenuItems() {
        filterMenuItems = new FilterMenuItem[]{
                new FilterMenuItem(getString(R.string.label_transaction_type), ""),
                new FilterMenuItem(getString(R.string.label_all), "0"),
                new FilterMenuItem(getString(R.string.label_deposits), "1"),
                new FilterMenuItem(getString(R.string.label_withdrawals), "2"),
                new FilterMenuItem(getString(R.string.label_bets), "3"),
                new FilterMenuItem(getString(R.string.label_winnings), "4")
        };
    }

    private void prepareListPopupWindow() {
        if (filterAdapter == null) {
            filterAdapter = new FilterMenuAdapter(getContext(), filterMenuItems);
            // "All" at position 1 is highlighted on first creation, matching posSelected 0.
            filterAdapter.setPositionSelected(1);
        }
        // The adapter is reused, but the callback and the popup adapter are set again on every
        // opening.
        filterAdapter.setCallback(this);
        filterPopup.setAdapter(filterAdapter);
    }

    // Click to show Date Picker
    @OnClick({R.id.tv_to_date, R.id.tv_from_date})
    public void fromClicked(TextView tv) {
        // Both date fields share this handler; the clicked view's id picks which end of the range
        // to edit.
        showDatePicker(tv.getId() == R.id.tv_to_date);
    }

    @OnClick(R.id.img_filter)
    public void filterClicked() {
        openFilterMenuFragment();
    }

    // Show DatePicker dialog
    void showDatePicker(boolean isToDate) {

        // The picker's months are zero-based and Joda's are one-based, hence +1 here and -1 when
        // opening. For example, picker month 0 becomes month 1, January, at midnight. A change to
        // either end reruns the search.
        DatePickerDialog.OnDateSetListener listener = (view, year, monthOfYear, dayOfMonth) -> {
            if (isToDate) {
                toDateTime = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                presenter.setToDateTime(toDateTime);
            } else {
                fromDateTime = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                presenter.setFromDateTime(fromDateTime);
            }
            presenter.searchTransactions(false, false);
        };

        DatePickerDialog dpd = DatePickerDialog.newInstance(listener, (isToDate ? toDateTime : fromDateTime)
                        .getYear(),
                (isToDate ? toDateTime : fromDateTime).getMonthOfYear() - 1,
                (isToDate ? toDateTime : fromDateTime).getDayOfMonth());

        dpd.n();

        if (isToDate) dpd.a(fromDateTime.toGregorianCalendar());
        else dpd.b(toDateTime.toGregorianCalendar());

        int clr = ThemeUtils.getColorAttr(getContext(), R.attr.calendar_color);

        dpd.a(clr != calendarColor);
        dpd.b(clr);
        dpd.c(calendarColor);
        dpd.d(ThemeUtils.getColorAttr(getContext(), R.attr.calendar_cancel_color));

        dpd.show(getActivity().getFragmentManager(), "DatePicker");
    }


    // Interface methods
    /* ---------------------------------------------------------------------------------------------------- */

    @Override
    public void setFromDate(String fromDate) {
        tvFromDate.setText(fromDate);
    }

    @Override
    public void setToDate(String toDate) {
        tvToDate.setText(toDate);
    }

    @Override
    public void disableCalendarButtons() {
        // Dimmed to 30% alpha while disabled; enableCalendarButtons restores full opacity.
        tvToDate.setEnabled(false);
        tvToDate.setAlpha(0.3f);
        tvFromDate.setEnabled(false);
        tvFromDate.setAlpha(0.3f);
    }

    @Override
    public void enableCalendarButtons() {
        tvToDate.setEnabled(true);
        tvToDate.setAlpha(1f);
        tvFromDate.setEnabled(true);
        tvFromDate.setAlpha(1f);
    }

    @Override
    public void openFilterMenuFragment() {
        prepareListPopupWindow();
        filterPopup.d();
    }

    @Override
    public void setTransactions(List<TransactionResponse> transactions) {
        // Kept unfiltered so that later filter changes can reuse it without another search.
        this.transactions = transactions;

        // filterAdapter exists only after the popup has been opened once. In that case the
        // selection is re-highlighted at posSelected + 1, because of the header, and reapplied.
        // For example, posSelected 2 highlights position 3 and filters by "2". Without the
        // adapter, a non-empty list is shown whole and an empty one changes nothing here.
        if (filterAdapter != null) {
            filterAdapter.setPositionSelected(posSelected + 1);
            applyFilter(String.valueOf(posSelected));

        } else {
            if (!transactions.isEmpty()) setObject(transactions);
        }
    }

    @Override
    public void setCurrency(String currency) {
        adapter.setCurrency(currency);
    }

    @OnClick(R.id.tv_add_funds)
    void addFunds() {
        // Neither fund button acts until setUserBalance has stored a balance; add passes tab 0 and
        // withdraw passes tab 1.
        if (userBalance != null) transactionsInteractionCallback.openFunds(0);
    }

    @OnClick(R.id.tv_withdraw_funds)
    void withdrawalFunds() {
        if (userBalance != null) transactionsInteractionCallback.openFunds(1);
    }

    @Override
    public void setUserBalance(BalanceResponse userBalance, String currency) {
        this.userBalance = userBalance;
        tvBalance.setText(String.valueOf(currency + " " + MoneyUtils.getMoneyFormat(this.userBalance.getBalance())));
    }


    // FilterMenuCallback methods
    /* ---------------------------------------------------------------------------------------------------- */
    @Override
    public void onItemClick(int position) {

        // Position 0 is the header, so tapping it selects nothing. Tapping position 2 sets
        // posSelected 1, highlights it, passes its label to setAnalyticsEvent and filters by "1".
        if (position > 0) {
            posSelected = position - 1;
            filterAdapter.setPositionSelected(position);
            presenter.setAnalyticsEvent(filterMenuItems[position].getLabel());
            applyFilter(filterMenuItems[position].getValue());
        }

        filterPopup.e();
    }

    private void applyFilter(String val) {
        // With no data at all, the not-found view is shown whatever the filter.
        if (transactions == null || transactions.isEmpty()) {

            showNotFoundView(true);
            return;
        }

        if (val.equals("0")) {

            setObject(transactions);
            showNotFoundView(false);

        } else {

            List<TransactionResponse> trans = new ArrayList<>();

            // Keeps only the transactions whose getTt() value, as a string, equals the filter
            // value; for example, "3" keeps those where getTt() is 3.
            for (TransactionResponse transaction : transactions) {
                if (String.valueOf(transaction.getTt()).equals(val)) {
                    trans.add(transaction);
                }
            }

            // When nothing matches, the list is not updated and the not-found view is shown
            // instead.
            if (!trans.isEmpty()) {
                setObject(trans);
                showNotFoundView(false);

            } else {
                showNotFoundView(true);
            }
        }
    }
}
