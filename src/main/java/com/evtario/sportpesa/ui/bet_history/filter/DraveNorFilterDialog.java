/*
 * Presents a full-screen bottom sheet where the user picks bet statuses (checkbox rows, the first
 * meaning all) and one time period (radio rows, the fifth revealing from/to date rows), then saves
 * the choice. The pending choice lives in this fragment's fields and is compared against the saved
 * filter object to enable or disable the apply and reset buttons. Views are wired to
 * FilterClickListener instances, and the view model's LiveData to FilterObserver instances, each
 * told apart by an index. Apply writes an updated filter to the view model's preferences and posts
 * true on its apply event.
 */
package com.evtario.sportpesa.ui.bet_history.filter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import betfilter.FilterClickListener;
import betfilter.FilterObserver;

import callbacks.CallbackDispatcher;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.DatePickerDialog;
import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;

import databinding.DialogFragmentBethistoryFilterBinding;

import datetime.DateTimeValue;

import java.util.ArrayList;

import listeners.FilterListener;

import utils.DateUtils;
import utils.ResultCallback;
import utils.ValidationUtils;

import viewmodel.ViewModelFactory;

/**
 * Bottom dialog used for managing bet history filter selections.
 */

@SuppressLint({ "UseSparseArrays", "NonConstantResourceId" })
public class DraveNorFilterDialog extends BaseBottomDialogFragmentMVVM<DraveNorFilterViewModel> {

    // Order matters: the code below treats status index 0 as the all row, and time-period indexes
    // 0 to 4 as today, yesterday, last 7 days, last 30 days and custom.
    public ArrayList<FilterItem> timePeriodItems, statusItems;
    // Keys of the checked status rows, never including the all row's key; null until a status is
    // first toggled or the filter is reset.
    public ArrayList<String> selectedStatuses;
    // Key of the chosen period; the empty string means none, and "custom" turns on the date
    // comparison.
    public String selectedTimePeriod;
    public FilterListener listener2;
    // Range for the custom period, shown in the date rows and compared with the saved filter's
    // dates.
    public DateTimeValue fromDateTime, toDateTime;
    // Saved filter that the button logic compares the pending selection against.
    public DraveNorFilter filter;
    // When non-null at recreation, the dialog is not dismissed; see the restore check below.
    public ResultCallback pendingRestore;
    public boolean initialFlag;
    public static final int NO_VALUE = 0;
    // Set when the view is created; every view access below goes through it, so those methods need
    // the view to exist.
    public DialogFragmentBethistoryFilterBinding binding;

    @Override
    public final BaseViewModel createViewModel() {
        // Builds the view model through a factory bound to this fragment and casts it to the
        // filter view model type.
        return (DraveNorFilterViewModel) new j_2(this, new ViewModelFactory(this)).v(DraveNorFilterViewModel.class);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_fragment_dravenor_filter;
    }

    @Override
    public final int getTitleRes() {
        return 0;
    }

    @Override
    public final int getMenuRes() {
        return 0;
    }

    @Override
    public final int getPeekHeight() {
        return 0;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        Bundle bundle = m;
        if (bundle != null) {
            // Copies the flag only when arguments exist; otherwise the field keeps Java's default
            // false.
            initialFlag = bundle.getBoolean("any_bool");
        }
        ((DraveNorFilterViewModel) viewModel).filterState.observe(this, new FilterObserver(this, 0));
        ((DraveNorFilterViewModel) viewModel).applyEvent.observe(this, new FilterObserver(this, 1));
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DialogFragmentBethistoryFilterBinding.inflate(e0());
        // Each listener gets the fragment and an index: 0 for reset, 1 for apply, 2 for the
        // toolbar's navigation button.
        binding.btnResetFilter.setOnClickListener(new FilterClickListener(this, 0));
        ((Button) binding.btnApplyFilter).setOnClickListener(new FilterClickListener(this, 1));
        ((Toolbar) binding.tbFilter).setNavigationOnClickListener(new FilterClickListener(this, 2));
        return binding.getRoot();
    }

    @Override
    public final void w0(Bundle savedInstanceState) {
        super.w0(savedInstanceState);

        // Replaces the dialog window's animation style with the right-to-left transition.
        o0.getWindow().getAttributes().windowAnimations
                 = R.style.RightToLeftDialogTransaction;

        // dismiss when recreated without a callback
        if (savedInstanceState != null && pendingRestore == null) {
            q1(false, false);
        }

    }

    // Apply turns on when the pending choice differs from the saved filter: the status sets differ
    // (checked both ways with containsAll, so order and duplicates are ignored), the period
    // differs, both are "custom" but a date differs, or the saved side is null while the pending
    // side is non-empty. Example: saved [a], pending [a, b]; saved.containsAll(pending) is false,
    // so apply is enabled. Reset ignores the saved filter and turns on whenever anything is
    // selected.
    public final void updateButtonStates() {

        // A null selection counts as empty so the set comparison can run before any status was
        // toggled.
        ArrayList<String> statuses = selectedStatuses != null ? selectedStatuses : new ArrayList<>();
        boolean enableApplyButton = filter.getBetStatusFilter() != null &&
                (!filter.getBetStatusFilter().containsAll(statuses) ||
                        !statuses.containsAll(filter.getBetStatusFilter())) ||
                (filter.getTimePeriodFilter() != null &&
                        !filter.getTimePeriodFilter().equals(selectedTimePeriod)) ||

                (filter.getTimePeriodFilter() != null &&
                        filter.getTimePeriodFilter().equals(selectedTimePeriod) &&
                        selectedTimePeriod.equals("custom") && (
                        !filter.getFromDateTime().equals(fromDateTime) ||
                                !filter.getToDateTime().equals(toDateTime))) ||

                (filter.getBetStatusFilter() == null && statuses.size() > 0) ||
                (filter.getTimePeriodFilter() == null && !selectedTimePeriod.equals(""));

        // apply
        ((Button) binding.btnApplyFilter).setEnabled(enableApplyButton);

        // reset
        boolean enableResetButton = (!selectedTimePeriod.equals("") ||
                (selectedStatuses != null && selectedStatuses.size() > 0));
        ((Button) binding.btnResetFilter).setEnabled(enableResetButton);
        ((Button) binding.btnResetFilter).setSelected(enableResetButton);
    }

    // Shows or hides the custom date rows; showing also fills both labels from the current dates,
    // so those should be set first.
    public final void setDateRowsVisible(boolean visible) {
        if (visible) {
            ((View) binding.llFromDate).setVisibility(View.VISIBLE);
            ((View) binding.llToDate).setVisibility(View.VISIBLE);
            ((TextView) binding.tvFromDate).setText(DateUtils.formatDate(fromDateTime));
            ((TextView) binding.tvToDate).setText(DateUtils.formatDate(toDateTime));
        } else {
            ((View) binding.llFromDate).setVisibility(View.GONE);
            ((View) binding.llToDate).setVisibility(View.GONE);
        }

        // make from - to rows clickable only when visible
        ((View) binding.llFromDate).setClickable(visible);
        ((View) binding.llToDate).setClickable(visible);
    }

    // Linear scan of the selected keys; returns false without scanning when hasItems rejects the
    // list.
    public final boolean isStatusSelected(String status) {
        if (ValidationUtils.hasItems(selectedStatuses)) {
            for (String s : selectedStatuses) {
                if (status.equals(s)) return true;
            }
        }
        return false;
    }

    // True only when a period is chosen and equals the argument; with no period chosen every
    // argument gives false.
    public final boolean isTimePeriodSelected(String period) {
        if (ValidationUtils.hasText(selectedTimePeriod)) return selectedTimePeriod.equals(period);
        return false;
    }

    // State lives in the view's tag: the two state setters write "checked" or the empty string, so
    // any other tag counts as unchecked.
    public final boolean isUnchecked(ImageView view) {
        return !view.getTag().equals("checked");
    }

    // Position 0 is the all row and sets every status at once; other rows add or remove one key.
    // After an add, the all box turns on only when the selection holds one fewer key than there
    // are items, that is every row but the all row: with six items, the fifth pick checks it.
    // Unchecking any single row clears the all box.
    public final void onStatusItemChecked(FilterItem item, int position, boolean checked) {

        // create container if needed
        if (selectedStatuses == null) {
            // Created on first use so the add and remove calls below have a list to work on.
            selectedStatuses = new ArrayList<>();
        }

        // checked or not
        if (checked) {
            if (position == 0) {
                setAllStatusesChecked(true);
            } else {
                selectedStatuses.add(item.getKey());
                setCheckboxState((ImageView) binding.imgCbAllStatuses,
                        selectedStatuses.size() == statusItems.size() - 1 ? true : false);
            }
        } else {
            if (position == 0) {
                setAllStatusesChecked(false);
            } else {
                setCheckboxState((ImageView) binding.imgCbAllStatuses, false);
                selectedStatuses.remove(item.getKey());
            }
        }

        // update buttons
        updateButtonStates();
    }

    // Records the picked key and clears the radio of every other index; this method does not set
    // the picked row's own radio. Leaving index 4 also hides the date rows.
    public final void onTimePeriodItemSelected(FilterItem item, int position) {
        selectedTimePeriod = "";
        selectedTimePeriod = item.getKey();

        // Indexes past 4 match no case and change nothing.
        for (int i = 0; i < timePeriodItems.size(); i++) {
            if (position != i) {
                // deselect others
                switch (i) {
                    // today
                    case 0:
                        setRadioState((ImageView) binding.imgRbToday, false);
                        break;
                    // yesterday
                    case 1:
                        setRadioState((ImageView) binding.imgRbYesterday, false);
                        break;
                    // last 7 days
                    case 2:
                        setRadioState((ImageView) binding.imgRbLast7Days, false);
                        break;
                    // last 30
                    case 3:
                        setRadioState((ImageView) binding.imgRbLast30Days, false);
                        break;
                    // custom dates
                    case 4:
                        setRadioState((ImageView) binding.imgRbCustomDate, false);

                        // hide date rows
                        ((View) binding.llFromDate).setVisibility(View.GONE);
                        ((View) binding.llToDate).setVisibility(View.GONE);
                        break;
                }
            }
        }

        // update buttons
        updateButtonStates();
    }

    // Acts on the reset and apply ids; any other id passes both blocks and does nothing.
    public final void onButtonClick(View view) {
        int viewId = view.getId();

        //region button reset filter
        if (viewId == R.id.btn_reset_filter) {
            // update stuff
            selectedTimePeriod = "";
            // An empty list rather than null, so later toggles and the button checks see an empty
            // selection.
            selectedStatuses = new ArrayList<>();

            // Runs after the new empty list is in place, so its removals work on that list.
            setAllStatusesChecked(false);

            setRadioState((ImageView) binding.imgRbToday, false);
            setRadioState((ImageView) binding.imgRbYesterday, false);
            setRadioState((ImageView) binding.imgRbLast7Days, false);
            setRadioState((ImageView) binding.imgRbLast30Days, false);
            setRadioState((ImageView) binding.imgRbCustomDate, false);

            // hide date rows
            ((View) binding.llFromDate).setVisibility(View.GONE);
            ((View) binding.llToDate).setVisibility(View.GONE);

            // update vars
            selectedTimePeriod = "";

            // With nothing selected reset disables itself; apply stays on only if the saved filter
            // still holds statuses or a non-empty period.
            updateButtonStates();
        }
        //endregion

        //region button apply filter
        if (viewId == R.id.btn_apply_filter) {
            // Builds the stored filter from the pending selection; dates are read back from the
            // on-screen labels and parsed with DateUtils.dateFormat.
            DraveNorFilterViewModel model = (DraveNorFilterViewModel) viewModel;
            String period = selectedTimePeriod;
            ArrayList<String> statuses = selectedStatuses;
            String fromDate = ((TextView) binding.tvFromDate).getText().toString();
            String toDate = ((TextView) binding.tvToDate).getText().toString();

            // update the stored filter
            DraveNorFilter savedFilter = ((PreferencesStoreImpl) model.preferences).getDraveNorFilter();
            // With nothing stored yet, the first apply starts from an empty filter object.
            if (savedFilter == null) {
                savedFilter = new DraveNorFilter();
            }
            // A missing or empty period is stored as the empty string; otherwise the normalized
            // key is stored.
            savedFilter.setTimePeriodFilter(ValidationUtils.hasText(period) ? ValidationUtils.normalize(period) : "");
            savedFilter.setBetStatusFilter(statuses);
            // Dates are kept only for the custom period and cleared for any other, so a fixed
            // period never carries an old range.
            if (ValidationUtils.hasText(period) && period.equals("custom")) {
                savedFilter.setFromDateTime(DateUtils.parseDate(fromDate, DateUtils.dateFormat));
                savedFilter.setToDateTime(DateUtils.parseDate(toDate, DateUtils.dateFormat));
            } else {
                savedFilter.setFromDateTime(null);
                savedFilter.setToDateTime(null);
            }
            ((PreferencesStoreImpl) model.preferences).setDraveNorFilter(savedFilter);

            // notify once, then replace the event holder
            model.applyEvent.q(Boolean.TRUE);
            model.applyEvent = new MutableLiveData();
        }
        //endregion

    }

    // Tag and icon change together so isUnchecked agrees with what the user sees.
    public final void setCheckboxState(ImageView view, boolean checked) {
        view.setTag(checked ? "checked" : "");
        view.setImageResource(checked
                ? R.drawable.ic_cb_checked
                : R.drawable.ic_cb_unchecked_light);
    }

    // Same tag convention as the checkbox helper, with radio icons.
    public final void setRadioState(ImageView view, boolean checked) {
        view.setTag(checked ? "checked" : "");
        view.setImageResource(
                checked ? R.drawable.ic_rb_checked_dark : R.drawable.ic_rb_unchecked_dark);
    }

    // Passes both label texts to the picker as arguments, then registers a callback on this
    // fragment and shows the picker, stopping before that if the picker's s0 check is true.
    public final void showDatePicker() {
        String fromDate = ((TextView) binding.tvFromDate).getText().toString();
        String toDate = ((TextView) binding.tvToDate).getText().toString();
        DatePickerDialog picker = new DatePickerDialog();
        Bundle args = new Bundle();
        args.putString("from_date_time", fromDate);
        args.putString("to_date_time", toDate);
        picker.i1(args);
        if (picker.s0()) return;

        picker.t1(true);
        picker.listener = new CallbackDispatcher(this, 24);
        picker.v1(a0(), "");
    }

    // Sets the six checkbox images, then brings the key list into line: checking adds every key
    // but index 0's, unchecking removes every key. selectedStatuses must be non-null before this
    // runs.
    public final void setAllStatusesChecked(boolean checked) {

        // set states
        setCheckboxState((ImageView) binding.imgCbAllStatuses, checked);
        setCheckboxState((ImageView) binding.imgCbActive, checked);
        setCheckboxState((ImageView) binding.imgCbWon, checked);
        setCheckboxState((ImageView) binding.imgCbNotWon, checked);
        setCheckboxState((ImageView) binding.imgCbRefunded, checked);
        setCheckboxState((ImageView) binding.imgCbCancelled, checked);

        // add/remove status(es)
        for (int i = 0; i < statusItems.size(); i++) {
            String item = statusItems.get(i).getKey();
            // Index 0 is the all row and its key is never added; contains prevents a second copy
            // when some keys were already checked.
            if (i != 0 && checked && !selectedStatuses.contains(item)) {
                selectedStatuses.add(item);
            } else if (!checked) {
                selectedStatuses.remove(item);
            }
        }
    }

}
