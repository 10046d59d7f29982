/*
 * Runs a bottom-sheet filter dialog where the user ticks any number of bet statuses and picks at
 * most one time period, including a custom from/to date range. onCreateView looks up every
 * required view, wraps them in a FilterBinding and wires the apply, reset and toolbar buttons.
 * applyFilter then copies a preloaded DraveNorFilter into working fields, draws the checkbox and
 * radio icons, and attaches the option click handlers. It must therefore run after the binding
 * exists. Toggle handlers edit the working fields and call updateApplyButton, which compares them
 * with the preloaded filter. Apply writes a filter to preferences and calls close on the
 * presenter's view, which reports the working state through callback.
 */
package app.gardavia;

import static app.ui.ValueUtils.isNotBlank;
import static app.ui.ValueUtils.isNotEmpty;
import static app.ui.ValueUtils.nonBlankOrEmpty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.dravenor.DraveNorView;
import app.dravenor.TransactionsPresenter;
import app.binding.FilterBinding;
import listeners.DatePickerListener;
import org.joda.time.DateTime;
import app.ui.DateHelper;
import app.ui.ResultCallback;
import app.ui.dialog.BaseErrorDialogFragment;
import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.utils.views.DatePickerDialog2;
import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Each checkbox and radio is an ImageView whose state lives in its tag ("checked" or ""), with the
 * drawable only mirroring it; see setCheckbox, setRadio and isUnchecked.
 */
@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class DraveNorFilterDialog extends BaseErrorDialogFragment
        implements DraveNorView {
    public static final int INITIAL_MODE = 0;
    // Key of the chosen time period: "today", "yesterday", "last_week", "last_month" or "custom",
    // and "" when nothing is chosen; applyFilter and the reset branch turn null and blank into "".
    public String timePeriodKey;
    // Working list of checked status keys, edited in place by the toggle handlers and compared
    // with filter's own list in updateApplyButton. The "All" key "" is never added to it by
    // setAllStatuses.
    public ArrayList<String> betStatusKeys;
    // When true, applyFilter hides the whole bet-status section; betStatusKeys is still kept and
    // still saved on apply.
    public boolean hideFilters;
    // Positions are fixed by applyFilter and the code relies on them: status index 0 is the "All"
    // entry with key "", 1 to 5 are single statuses, and time period index 4 is "custom".
    public ArrayList<FilterItem> statusItems, timePeriodItems;
    // Only read for the "custom" period; applyFilter loads them only in that case, so otherwise
    // they keep whatever they held before (null on a fresh instance).
    public DateTime fromDate, toDate;
    // Preloaded filter from applyFilter; it is the baseline updateApplyButton compares against and
    // the object close writes the working state into. It must be set before updateApplyButton
    // runs.
    public DraveNorFilter filter;
    public FilterTabListener dialogHost;
    // Set once in onCreateView; every method that touches a view dereferences it without a null
    // check.
    public FilterBinding binding;
    // Used only by the apply branch of onClick, which casts presenter.preferences to
    // AppPreferencesImpl and presenter.view to DraveNorView.
    public TransactionsPresenter presenter;
    // Receives the filter from close; it must be set before close runs, because close calls it
    // without a null check.
    public ResultCallback callback;

    // Reads the hide flag before any view exists, so applyFilter sees it when it sets visibility.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getBoolean returns false when the key is missing, so without that argument
            // the status section stays visible.
            hideFilters = args.getBoolean("any_bool");
        }
    }

    // Runs after the dialog and its window exist, which the getDialog().getWindow() chain below
    // needs.
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the enter/exit animation on the dialog window; getDialog() must be non-null here,
        // so the fragment must be shown as a dialog.
        getDialog().getWindow().getAttributes()
                .windowAnimations = R.style.RightToLeftDialogTransaction;

        // callback is an ordinary field that this class never writes to the saved state, so a
        // recreated instance starts with it null unless the host sets it again. close dereferences
        // it, which is why a restored dialog without one is sent away at once.
        if (savedInstanceState != null && callback == null) {
            A8(false, false); // Dismiss if restored without a result callback
        }
    }

    // Entry point that seeds the dialog; a null filter returns at once and leaves every field and
    // view as it was.
    @Override
    public final void applyFilter(DraveNorFilter filter) {
        if (filter == null) return;
        this.filter = filter;

        // Rebuilt on every call; index 0 is the "All" pseudo-status whose key "" stands for the
        // whole group and is never stored as a status.
        statusItems = new ArrayList<>();
        statusItems.add(new FilterItem("", getString(
                R.string.label_all_bet_status)));
        statusItems.add(new FilterItem("active",
                getString(R.string.label_active)));
        statusItems.add(new FilterItem("won",
                getString(R.string.label_won)));
        statusItems.add(new FilterItem("not won",
                getString(R.string.label_not_won)));
        statusItems.add(new FilterItem("refund",
                getString(R.string.label_refunded)));
        statusItems.add(new FilterItem("cancelled",
                getString(R.string.label_canceled)));

        // Five periods; the radio handlers below reach them by index, so "custom" must stay at
        // index 4.
        timePeriodItems = new ArrayList<>();
        timePeriodItems.add(new FilterItem("today",
                getString(R.string.label_today)));
        timePeriodItems.add(new FilterItem("yesterday",
                getString(R.string.label_yesterday)));
        timePeriodItems.add(new FilterItem("last_week",
                getString(R.string.label_last_week)));
        timePeriodItems.add(new FilterItem("last_month",
                getString(R.string.label_last_month)));
        timePeriodItems.add(new FilterItem("custom",
                getString(R.string.label_custom_time_period)));

        // Null or blank periods become "", so later equals calls on timePeriodKey cannot hit null.
        timePeriodKey = isNotBlank(filter.getTimePeriodFilter())
                ? filter.getTimePeriodFilter() : "";

        // Starts from an empty list when the filter has none, so later code can add to
        // betStatusKeys without a null check.
        if (filter.getBetStatusFilter() == null) {
            betStatusKeys = new ArrayList<>();

        } else if (filter.getBetStatusFilter() != null) {
            // The ArrayList copy constructor gives the dialog its own list, so toggles change
            // betStatusKeys but not the preloaded filter's list that updateApplyButton compares
            // against.
            betStatusKeys = new ArrayList<>(filter.getBetStatusFilter());

            Collections.copy(betStatusKeys, filter.getBetStatusFilter());
        }

        // Dates are taken from the filter only for "custom"; for any other period the date fields
        // and labels are left untouched.
        if (isNotBlank(timePeriodKey)
                && timePeriodKey.equals("custom")) {
            fromDate = filter.getFromDateTime();
            toDate = filter.getToDateTime();

            // Writes to the binding, so onCreateView must already have run; before that binding is
            // null and this line throws.
            binding.tvFromDate.setText(DateHelper.formatShortYearDate(fromDate));
            ((TextView) binding.tvToDate).setText(
                    DateHelper.formatShortYearDate(toDate));
        }

        // filter was set above and betStatusKeys is non-null by now, which updateApplyButton
        // needs. The "All" checkbox is then ticked only when the count of stored keys equals the
        // count of real statuses; with five stored keys, 5 == 6 - 1, so it is ticked.
        updateApplyButton();

        // **************************** BET STATUS FILTER ***********************

        setCheckbox(binding.imgCbAllStatuses, betStatusKeys != null
                && betStatusKeys.size() == statusItems.size() - 1);

        // Each option gets a FilterClickListener holding this dialog and its own integer code; the
        // single-status boxes use 4 to 8, in the same order as statusItems 1 to 5.
        binding.imgCbAllStatuses.setOnClickListener(
                new FilterClickListener(this, 0));

        // Each single-status icon reflects whether its key is in betStatusKeys, looked up by its
        // fixed index in statusItems.
        setCheckbox(binding.imgCbActive, isStatusSelected(
                statusItems.get(1).getKey()));
        binding.imgCbActive.setOnClickListener(
                new FilterClickListener(this, 4));

        setCheckbox(((ImageView) binding.imgCbWon), isStatusSelected(
                statusItems.get(2).getKey()));
        ((ImageView) binding.imgCbWon).setOnClickListener(
                new FilterClickListener(this, 5));

        setCheckbox(((ImageView) binding.imgCbNotWon), isStatusSelected(
                statusItems.get(3).getKey()));
        ((ImageView) binding.imgCbNotWon).setOnClickListener(
                new FilterClickListener(this, 6));

        setCheckbox(((ImageView) binding.imgCbRefunded), isStatusSelected(
                statusItems.get(4).getKey()));
        ((ImageView) binding.imgCbRefunded).setOnClickListener(
                new FilterClickListener(this, 7));

        setCheckbox(((ImageView) binding.imgCbCancelled), isStatusSelected(
                statusItems.get(5).getKey()));
        ((ImageView) binding.imgCbCancelled).setOnClickListener(
                new FilterClickListener(this, 8));

        // **************************** TIME PERIOD FILTER ***********************

        setRadio(((ImageView) binding.imgRbToday), isTimePeriodSelected(
                timePeriodItems.get(0).getKey()));
        ((ImageView) binding.imgRbToday).setOnClickListener(
                new FilterClickListener(this, 9));

        // Radio icons reflect timePeriodKey; when it is "" every radio starts cleared.
        setRadio(((ImageView) binding.imgRbYesterday), isTimePeriodSelected(
                timePeriodItems.get(1).getKey()));
        ((ImageView) binding.imgRbYesterday).setOnClickListener(
                new FilterClickListener(this, 10));

        setRadio(((ImageView) binding.imgRbLast7Days), isTimePeriodSelected(
                timePeriodItems.get(2).getKey()));
        ((ImageView) binding.imgRbLast7Days).setOnClickListener(
                new FilterClickListener(this, 11));

        setRadio(((ImageView) binding.imgRbLast30Days), isTimePeriodSelected(
                timePeriodItems.get(3).getKey()));
        ((ImageView) binding.imgRbLast30Days).setOnClickListener(
                new FilterClickListener(this, 12));

        setRadio(((ImageView) binding.imgRbCustomDate), isTimePeriodSelected(
                timePeriodItems.get(4).getKey()));
        // The date rows are shown only when "custom" is the stored period; setCustomDateVisible
        // also refreshes their text from fromDate and toDate.
        setCustomDateVisible(isTimePeriodSelected(
                timePeriodItems.get(4).getKey()));
        ((ImageView) binding.imgRbCustomDate).setOnClickListener(
                new FilterClickListener(this, 1));

        // The date rows get listeners even while hidden; setCustomDateVisible turns their
        // clickability on and off together with their visibility.
        binding.llFromDate.setOnClickListener(
                new FilterClickListener(this, 2));
        binding.llToDate.setOnClickListener(
                new FilterClickListener(this, 3));

        // Only the bet-status widgets and the separator follow hideFilters; the time-period
        // widgets always stay visible.
        int visibility = hideFilters ? View.GONE : View.VISIBLE;
        binding.tvBetStatusTitle.setVisibility(visibility); // TextView: Bet Status title
        binding.imgCbAllStatuses.setVisibility(visibility); // CheckBox: All Status
        binding.tvLabelAllStatuses.setVisibility(visibility); // TextView: All Status
        binding.imgCbActive.setVisibility(visibility); // CheckBox: Active
        binding.tvLabelActive.setVisibility(visibility); // TextView: Active
        ((ImageView) binding.imgCbWon).setVisibility(visibility); // CheckBox: Won
        ((TextView) binding.tvLabelWon).setVisibility(visibility); // TextView: Won
        ((ImageView) binding.imgCbNotWon).setVisibility(visibility); // CheckBox: Not Won
        ((TextView) binding.tvLabelNotWon).setVisibility(visibility); // TextView: Not Won
        ((ImageView) binding.imgCbRefunded).setVisibility(visibility); // CheckBox: Refunded
        ((TextView) binding.tvLabelRefunded).setVisibility(visibility); // TextView: Refunded
        ((ImageView) binding.imgCbCancelled).setVisibility(visibility); // CheckBox: Canceled
        binding.tvLabelCancelled.setVisibility(visibility); // TextView: Canceled
        ((View) binding.vSeparator).setVisibility(visibility); // Separator
    }

    // Writes the working state into the same DraveNorFilter object passed to applyFilter, so its
    // fields change before the callback sees it.
    @Override
    public final void close() {
        // An empty period is written as "" rather than null.
        filter.setTimePeriodFilter(isNotBlank(timePeriodKey)
                ? nonBlankOrEmpty(timePeriodKey) : "");
        // The dates are written whatever the period, so a non-custom filter can still carry the
        // last fromDate and toDate held here.
        filter.setBetStatusFilter(betStatusKeys);
        filter.setFromDateTime(fromDate);
        filter.setToDateTime(toDate);

        // Throws NullPointerException when callback was never set; onActivityCreated handles that
        // case for restored instances.
        callback.onResult(filter);

        // Dismissed only while the dialog is showing, so calling close on a dialog that is not
        // showing still reports the result but does nothing more.
        if (getDialog().isShowing()) {
            // Dismiss the dialog
            A8(false, false);
        }
    }

    // Ticks or clears all six status icons together, then brings betStatusKeys into line.
    // betStatusKeys must be non-null here.
    public final void setAllStatuses(boolean checked) {
        setCheckbox(binding.imgCbAllStatuses, checked);
        setCheckbox(binding.imgCbActive, checked);
        setCheckbox(((ImageView) binding.imgCbWon), checked);
        setCheckbox(((ImageView) binding.imgCbNotWon), checked);
        setCheckbox(((ImageView) binding.imgCbRefunded), checked);
        setCheckbox(((ImageView) binding.imgCbCancelled), checked);

        // Walks every status item; with checked true, index 0 is skipped so "" is never stored,
        // and keys already present are not added twice, so the list ends with all five real keys.
        for (int i = 0; i < statusItems.size(); i++) {
            String key = statusItems.get(i).getKey();

            if (i != 0 && checked && !betStatusKeys.contains(key)) {
                betStatusKeys.add(key);

            } else if (!checked) {
                // Clearing removes every key, the "" of index 0 included; removing a key that is
                // not in the list leaves the list unchanged.
                betStatusKeys.remove(key);
            }
        }
    }

    // Handles a tick or untick of one status box; position is its index in statusItems, so 0 means
    // the "All" box and 1 to 5 map to the single statuses.
    public final void onStatusItemToggled(FilterItem item,
                                    int position, boolean isChecked) {
        // The list can still be null if this runs before applyFilter has set it.
        if (betStatusKeys == null) {
            betStatusKeys = new ArrayList<>();
        }

        if (isChecked) {
            // Ticking "All" stores every real key through setAllStatuses instead of storing "".
            if (position == 0) {
                // All Statuses
                setAllStatuses(true);

            } else {
                // The key is added with no duplicate check. "All" is then re-ticked when the count
                // reaches five; with four keys stored, ticking the fifth gives 5 == 6 - 1.
                betStatusKeys.add(item.getKey());
                setCheckbox(binding.imgCbAllStatuses, betStatusKeys.size()
                        == statusItems.size() - 1);
            }

        } else {
            if (position == 0) {
                setAllStatuses(false);

            } else {
                // Clearing any single status also clears "All", since the group is no longer
                // complete.
                setCheckbox(binding.imgCbAllStatuses,false);
                betStatusKeys.remove(item.getKey());
            }
        }
        updateApplyButton();
    }

    // Records the chosen period and clears every other radio; position must be the item's index in
    // timePeriodItems. The chosen radio's own icon and the date rows for "custom" are not changed
    // here.
    public final void onTimePeriodSelected(FilterItem item, int position) {
        timePeriodKey = "";
        // Only the second assignment decides the stored key.
        timePeriodKey = item.getKey();

        // For example, position 2 ("last_week") skips i = 2, clears the other four radios and,
        // through case 4, also hides the date rows.
        for (int i = 0; i < timePeriodItems.size(); i++) {
            if (position == i) continue;

            switch (i) {
                case 0:
                    setRadio(((ImageView) binding.imgRbToday), false);
                    break;
                case 1:
                    setRadio(((ImageView) binding.imgRbYesterday), false);
                    break;
                case 2:
                    setRadio(((ImageView) binding.imgRbLast7Days), false);
                    break;
                case 3:
                    setRadio(((ImageView) binding.imgRbLast30Days), false);
                    break;
                // Choosing any period other than "custom" hides both date rows, but fromDate and
                // toDate keep their values.
                case 4:
                    setRadio(((ImageView) binding.imgRbCustomDate), false);
                    binding.llFromDate.setVisibility(View.GONE); // From Date
                    binding.llToDate.setVisibility(View.GONE); // To Date
                    break;
            }
        }
        // Re-evaluates the buttons against the preloaded filter after each change of period.
        updateApplyButton();
    }

    // The tag, not the drawable, is the state isUnchecked reads; checkboxes and radios share the
    // same tag values and differ only in icons.
    public final void setCheckbox(ImageView iv, boolean checked) {
        iv.setTag(checked ? "checked" : "");
        iv.setImageResource(checked ? R.drawable.ic_cb_checked
                : R.drawable.ic_cb_unchecked_light);
    }

    // Same tag scheme as setCheckbox, so isUnchecked works on radios too.
    public final void setRadio(ImageView iv, boolean checked) {
        iv.setTag(checked ? "checked" : "");
        iv.setImageResource(checked ? R.drawable.ic_rb_checked_dark
                : R.drawable.ic_rb_unchecked_dark);
    }

    // Compares the tag with "checked"; a view that has never been through setCheckbox or setRadio
    // may have no tag, and then getTag() returns null and this call throws.
    public final boolean isUnchecked(ImageView iv) {
        return !iv.getTag().equals("checked");
    }

    // Shows or hides both date rows together and keeps their clickability in step, so hidden rows
    // do not respond to taps.
    public final void setCustomDateVisible(boolean visible) {
        if (visible) {
            binding.llFromDate.setVisibility(View.VISIBLE); // From Date
            binding.llToDate.setVisibility(View.VISIBLE); // To Date
            // Refreshes both labels from the current date fields each time the rows are shown.
            binding.tvFromDate.setText(DateHelper.formatShortYearDate(fromDate));
            ((TextView) binding.tvToDate).setText(
                    DateHelper.formatShortYearDate(toDate));

        } else {
            binding.llFromDate.setVisibility(View.GONE); // From Date
            binding.llToDate.setVisibility(View.GONE); // To Date
        }

        // Clickability follows the same flag as visibility in both branches.
        binding.llFromDate.setClickable(visible);
        binding.llToDate.setClickable(visible);
    }

    // Opens the date picker seeded with the dates as currently displayed, not the DateTime fields.
    public final void showDatePicker() {
        // The label text goes to the picker under "from_date_time" and "to_date_time", so the
        // labels must hold the format the picker expects.
        String selectedFromDate =
                binding.tvFromDate.getText().toString();
        String selectedToDate =
                ((TextView) binding.tvToDate).getText().toString();

        DatePickerDialog2 picker = new DatePickerDialog2();
        Bundle args = new Bundle();
        args.putString("from_date_time", selectedFromDate);
        args.putString("to_date_time", selectedToDate);
        picker.setArguments(args);

        if (picker.isAdded()) return;

        picker.D8(true);
        // The picker's result goes to a DatePickerListener holding this dialog and code 21.
        picker.listener = new DatePickerListener(this, 21);
        picker.F8(m7(), "");
    }

    // Linear scan of betStatusKeys; a null or empty list gives false. key must be non-null because
    // equals is called on it.
    public final boolean isStatusSelected(String key) {
        if (isNotEmpty(betStatusKeys))
            for (String str : betStatusKeys)
                if (key.equals(str))
                    return true;

        return false;
    }

    // A blank stored period gives false for every key, "" included, so no radio counts as chosen
    // after a reset. For example, with "today" stored, "today" gives true and "custom" gives
    // false.
    public final boolean isTimePeriodSelected(String key) {
        if (isNotBlank(timePeriodKey)) {
            return timePeriodKey.equals(key);
        }
        return false;
    }

    // Dispatches the apply and reset buttons by view id; any other id falls through and does
    // nothing.
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply_filter:
                // For the "custom" period, the dates saved on apply are parsed back from the
                // displayed text in shortDateFormatter, not taken from fromDate and toDate.
                // The text must therefore stay in the format that formatShortYearDate produces.
                String fromText = binding.tvFromDate.getText().toString();
                String toText = ((TextView) binding.tvToDate).getText().toString();
                // Starts from the filter already kept in preferences, or a fresh one when none
                // exists, and overwrites its period, statuses and dates. Preferences are written
                // before close runs, and close reports fromDate and toDate rather than the parsed
                // label dates stored here.
                DraveNorFilter savedFilter =
                        ((AppPreferencesImpl) presenter.preferences).getDraveNorFilter();
                if (savedFilter == null) {
                    savedFilter = new DraveNorFilter();
                }
                // An empty period is stored as "", matching close.
                savedFilter.setTimePeriodFilter(isNotBlank(timePeriodKey)
                        ? nonBlankOrEmpty(timePeriodKey) : "");
                savedFilter.setBetStatusFilter(betStatusKeys);
                // Dates are saved only for "custom"; any other period clears them to null, so no
                // stale range stays in preferences.
                if (isNotBlank(timePeriodKey) && timePeriodKey.equals("custom")) {
                    savedFilter.setFromDateTime(
                            DateHelper.parseSafely(fromText, DateHelper.shortDateFormatter));
                    savedFilter.setToDateTime(
                            DateHelper.parseSafely(toText, DateHelper.shortDateFormatter));
                } else {
                    // Clearing both dates keeps a non-custom saved filter free of an old custom
                    // range.
                    savedFilter.setFromDateTime(null);
                    savedFilter.setToDateTime(null);
                }
                ((AppPreferencesImpl) presenter.preferences).setDraveNorFilter(savedFilter);
                ((DraveNorView) presenter.view).close();
                break;

            // Reset only clears the working state and the icons; nothing is saved or reported
            // until apply is pressed.
            case R.id.btn_reset_filter:
                timePeriodKey = "";
                // A fresh list is needed before setAllStatuses, which adds to and removes from
                // betStatusKeys.
                betStatusKeys = new ArrayList<>();

                // Clears all six status icons; with the list already empty, its removals change
                // nothing.
                setAllStatuses(false);

                setRadio(((ImageView) binding.imgRbToday),false);
                setRadio(((ImageView) binding.imgRbYesterday), false);
                setRadio(((ImageView) binding.imgRbLast7Days), false);
                setRadio(((ImageView) binding.imgRbLast30Days), false);
                setRadio(((ImageView) binding.imgRbCustomDate), false);
                // Hides the date rows, but fromDate and toDate keep their values, so choosing
                // "custom" again shows the old range.
                binding.llFromDate.setVisibility(View.GONE);
                binding.llToDate.setVisibility(View.GONE);

                timePeriodKey = "";
                // With the period "" and the list empty, this disables reset, and apply is enabled
                // only if the preloaded filter had a selection.
                updateApplyButton();
        }
    }

    // Enables apply when the working state differs from the preloaded filter and reset when
    // anything is selected. filter, betStatusKeys and timePeriodKey must all be non-null here.
    public final void updateApplyButton() {
        boolean enabled = false;

        // Containment checked both ways amounts to set equality, ignoring order and duplicates.
        // For example, preloaded ["won"] against working ["won", "active"] fails
        // filter.containsAll, so apply is enabled.
        if (filter.getBetStatusFilter() != null
                && ((!filter.getBetStatusFilter().containsAll(betStatusKeys)
                || !betStatusKeys.containsAll(filter.getBetStatusFilter())))) {
            // Enable apply button if the selected bet status filters differ from the preloaded data
            enabled = true;

        } else if (filter.getTimePeriodFilter() != null
                && !filter.getTimePeriodFilter().equals(timePeriodKey)) {
            // Enable apply button if the selected time period filter differs from the preloaded data
            enabled = true;
        } else if (filter.getTimePeriodFilter() != null
                && filter.getTimePeriodFilter().equals(timePeriodKey)
                && timePeriodKey.equals("custom")
                && (!Objects.equals(filter.getFromDateTime(), fromDate)
                || !Objects.equals(filter.getToDateTime(), toDate))) {
            // Enable apply button if the selected custom from and to dates differ from the preloaded data
            enabled = true;

        } else if (filter.getBetStatusFilter() == null && betStatusKeys.size() > 0) {
            // Enable apply button if bet statuses are selected while the preloaded data has none
            enabled = true;

        } else if (filter.getTimePeriodFilter() == null && !timePeriodKey.equals("")) {
            // Enable apply button if a time period is selected while the preloaded data has none
            enabled = true;
        }

        ((Button) binding.btnApplyFilter).setEnabled(enabled);

        // Enable reset button if either bet status filter and/or time period filter is selected
        enabled = true;
        // Reset stays enabled unless both the period and the status list are empty; for example,
        // period "" with ["won"] keeps it enabled. setSelected mirrors the enabled state below.
        if (timePeriodKey.equals("")
                && (betStatusKeys == null || betStatusKeys.size() <= 0)) {
            enabled = false;
        }
        ((Button) binding.btnResetFilter).setEnabled(enabled);
        ((Button) binding.btnResetFilter).setSelected(enabled);
    }

    // Hooks read by BaseErrorDialogFragment: 0 is returned for the description here and for the
    // icon and title below.
    @Override
    public final int getDescriptionResId() { return 0; }

    // Returning true asks the base class for bottom-sheet presentation.
    @Override
    public final boolean isBottomSheet() { return true; }

    // Names the same layout that onCreateView inflates itself.
    @Override
    public final int getContentLayoutId() { return R.layout.dialog_fragment_dravenor_filter; }

    // 0 is returned for the icon, as for the description and title.
    @Override
    public final int getIconResId() {
        return 0;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    // Builds the binding by hand: every required view is looked up in turn, and the first missing
    // one ends the chain at the throw at the bottom.
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Build Data Bindings
        View rootView = getLayoutInflater().inflate(R.layout.dialog_fragment_dravenor_filter, null, false);

        // i always holds the id currently being looked up, so when a lookup fails the exception
        // can name that exact view.
        int i = R.id.btn_apply_filter;
        // Inflating with a null parent means the layout_ attributes on the root are not applied
        // against any parent. The root is also inflated from getLayoutInflater() rather than the
        // inflater passed in.
        Button btnApplyFilter = (Button) ViewFinder.findChildView(rootView, R.id.btn_apply_filter);

        // Each later lookup runs only when the previous view was found, so the checks follow the
        // order of the lookups.
        if (btnApplyFilter != null) {
            i = R.id.btn_reset_filter;
            Button btnResetFilter = (Button) ViewFinder.findChildView(rootView, R.id.btn_reset_filter);

            if (btnResetFilter != null) {
                i = R.id.cl_filter;
                ConstraintLayout clFilter = (ConstraintLayout) ViewFinder.findChildView(rootView, R.id.cl_filter);

                if (clFilter != null) {
                    i = R.id.cl_filter_options;
                    ConstraintLayout clFilterOptions = (ConstraintLayout) ViewFinder.findChildView(rootView, R.id.cl_filter_options);

                    if (clFilterOptions != null) {
                        // The root of dialog_fragment_dravenor_filter must be a FrameLayout; any
                        // other root type makes this cast throw ClassCastException.
                        FrameLayout flContainer = ((FrameLayout) rootView);

                        i = R.id.guideline;
                        Guideline vGuideline = (Guideline) ViewFinder.findChildView(rootView, R.id.guideline);

                        if (vGuideline != null) {
                            i = R.id.img_cb_active;
                            ImageView cbImageActive = (ImageView) ViewFinder.findChildView(rootView, R.id.img_cb_active);

                            if (cbImageActive != null) {
                                i = R.id.img_cb_all_statuses;
                                ImageView cbImageAllStatuses = (ImageView) ViewFinder.findChildView(rootView, R.id.img_cb_all_statuses);

                                if (cbImageAllStatuses != null) {
                                    i = R.id.img_cb_cancelled;
                                    ImageView cbImageCancelled = (ImageView) ViewFinder.findChildView(rootView, R.id.img_cb_cancelled);

                                    if (cbImageCancelled != null) {
                                        i = R.id.img_cb_not_won;
                                        ImageView cbImageNotWon = (ImageView) ViewFinder.findChildView(rootView, R.id.img_cb_not_won);

                                        if (cbImageNotWon != null) {
                                            i = R.id.img_cb_refunded;
                                            ImageView cbImageRefunded = (ImageView) ViewFinder.findChildView(rootView, R.id.img_cb_refunded);

                                            if (cbImageRefunded != null) {
                                                i = R.id.img_cb_won;
                                                ImageView cbImageWon = (ImageView) ViewFinder.findChildView(rootView, R.id.img_cb_won);

                                                if (cbImageWon != null) {
                                                    i = R.id.img_rb_custom_date;
                                                    ImageView rvImageCustom = (ImageView) ViewFinder.findChildView(rootView, R.id.img_rb_custom_date);

                                                    if (rvImageCustom != null) {
                                                        i = R.id.img_rb_last_30_days;
                                                        ImageView rvImageLast30Days = (ImageView) ViewFinder.findChildView(rootView, R.id.img_rb_last_30_days);

                                                        if (rvImageLast30Days != null) {
                                                            i = R.id.img_rb_last_7_days;
                                                            ImageView rvImageLast7Days = (ImageView) ViewFinder.findChildView(rootView, R.id.img_rb_last_7_days);

                                                            if (rvImageLast7Days != null) {
                                                                i = R.id.img_rb_today;
                                                                ImageView rvImageToday = (ImageView) ViewFinder.findChildView(rootView, R.id.img_rb_today);

                                                                if (rvImageToday != null) {
                                                                    i = R.id.img_rb_yesterday;
                                                                    ImageView rvImageYesterday = (ImageView) ViewFinder.findChildView(rootView, R.id.img_rb_yesterday);

                                                                    if (rvImageYesterday != null) {
                                                                        i = R.id.ll_from_date;
                                                                        LinearLayout llFromDate = (LinearLayout) ViewFinder.findChildView(rootView, R.id.ll_from_date);

                                                                        if (llFromDate != null) {
                                                                            i = R.id.ll_to_date;
                                                                            LinearLayout llToDate = (LinearLayout) ViewFinder.findChildView(rootView, R.id.ll_to_date);

                                                                            if (llToDate != null) {
                                                                                i = R.id.nsv;
                                                                                NestedScrollView nsvFilters = (NestedScrollView) ViewFinder.findChildView(rootView, R.id.nsv);

                                                                                if (nsvFilters != null) {
                                                                                    i = R.id.tb_filter;
                                                                                    Toolbar tbFilter = (Toolbar) ViewFinder.findChildView(rootView, R.id.tb_filter);

                                                                                    if (tbFilter != null) {
                                                                                        i = R.id.tv_bet_status_title;
                                                                                        TextView tvBetStatusTitle = (TextView) ViewFinder.findChildView(rootView, R.id.tv_bet_status_title);

                                                                                        if (tvBetStatusTitle != null) {
                                                                                            i = R.id.tv_from_date;
                                                                                            TextView tvFromDate = (TextView) ViewFinder.findChildView(rootView, R.id.tv_from_date);

                                                                                            if (tvFromDate != null) {
                                                                                                i = R.id.tv_label_active;
                                                                                                TextView tvLabelActive = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_active);

                                                                                                if (tvLabelActive != null) {
                                                                                                    i = R.id.tv_label_all_statuses;
                                                                                                    TextView tvLabelAllStatuses = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_all_statuses);

                                                                                                    if (tvLabelAllStatuses != null) {
                                                                                                        i = R.id.tv_label_cancelled;
                                                                                                        TextView tvLabelCancelled = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_cancelled);

                                                                                                        if (tvLabelCancelled != null) {
                                                                                                            i = R.id.tv_label_custom_date;
                                                                                                            TextView tvLabelCustomDate = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_custom_date);

                                                                                                            if (tvLabelCustomDate != null) {
                                                                                                                i = R.id.tv_label_last_30_days;
                                                                                                                TextView tvLabelLast30Days = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_last_30_days);

                                                                                                                if (tvLabelLast30Days != null) {
                                                                                                                    i = R.id.tv_label_last_7_days;
                                                                                                                    TextView tvLabelLast7Days = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_last_7_days);

                                                                                                                    if (tvLabelLast7Days != null) {
                                                                                                                        i = R.id.tv_label_not_won;
                                                                                                                        TextView tvLabelNotWon = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_not_won);

                                                                                                                        if (tvLabelNotWon != null) {
                                                                                                                            i = R.id.tv_label_refunded;
                                                                                                                            TextView tvLabelRefunded = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_refunded);

                                                                                                                            if (tvLabelRefunded != null) {
                                                                                                                                i = R.id.tv_label_today;
                                                                                                                                TextView tvLabelToday = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_today);

                                                                                                                                if (tvLabelToday != null) {
                                                                                                                                    i = R.id.tv_label_won;
                                                                                                                                    TextView tvLabelWon = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_won);

                                                                                                                                    if (tvLabelWon != null) {
                                                                                                                                        i = R.id.tv_label_yesterday;
                                                                                                                                        TextView tvLabelYesterday = (TextView) ViewFinder.findChildView(rootView, R.id.tv_label_yesterday);

                                                                                                                                        if (tvLabelYesterday != null) {
                                                                                                                                            i = R.id.tv_time_period_title;
                                                                                                                                            TextView tvTimePeriodTitle = (TextView) ViewFinder.findChildView(rootView, R.id.tv_time_period_title);

                                                                                                                                            if (tvTimePeriodTitle != null) {
                                                                                                                                                i = R.id.tv_to_date;
                                                                                                                                                TextView tvToDate = (TextView) ViewFinder.findChildView(rootView, R.id.tv_to_date);

                                                                                                                                                if (tvToDate != null) {
                                                                                                                                                    i = R.id.v_separator;
                                                                                                                                                    View vSeparator = ViewFinder.findChildView(rootView, R.id.v_separator);

                                                                                                                                                    if (vSeparator != null) {
                                                                                                                                                        i = R.id.v_separator2;
                                                                                                                                                        View vSeparator2 = ViewFinder.findChildView(rootView, R.id.v_separator2);

                                                                                                                                                        if (vSeparator2 != null) {
                                                                                                                                                            // Many arguments share a type (ImageView, TextView,
                                                                                                                                                            // LinearLayout), so the compiler cannot catch a
                                                                                                                                                            // swapped pair; the order here must match
                                                                                                                                                            // FilterBinding's parameter order exactly.
                                                                                                                                                            binding = new FilterBinding(flContainer, btnApplyFilter, btnResetFilter,
                                                                                                                                                                    clFilter, clFilterOptions, vGuideline, cbImageActive, cbImageAllStatuses, cbImageCancelled,
                                                                                                                                                                    cbImageNotWon, cbImageRefunded, cbImageWon, rvImageCustom, rvImageLast30Days,
                                                                                                                                                                    rvImageLast7Days, rvImageToday, rvImageYesterday, llFromDate, llToDate,
                                                                                                                                                                    tbFilter, tvBetStatusTitle, tvFromDate, tvLabelActive, tvLabelAllStatuses,
                                                                                                                                                                    tvLabelCancelled, tvLabelCustomDate, tvLabelLast7Days, tvLabelNotWon, tvLabelRefunded,
                                                                                                                                                                    tvLabelToday, tvLabelWon, tvToDate, vSeparator);

                                                                                                                                                            // The reset, apply and toolbar-navigation listeners
                                                                                                                                                            // get codes 13, 14 and 15. They are wired here
                                                                                                                                                            // rather than in applyFilter, so they exist as soon
                                                                                                                                                            // as the view is built.
                                                                                                                                                            btnResetFilter.setOnClickListener(
                                                                                                                                                                    new FilterClickListener(this, 13));
                                                                                                                                                            ((Button) binding.btnApplyFilter).setOnClickListener(
                                                                                                                                                                    new FilterClickListener(this, 14));
                                                                                                                                                            ((Toolbar) binding.tbFilter).setNavigationOnClickListener(
                                                                                                                                                                    new FilterClickListener(this, 15));

                                                                                                                                                            // Both branches return binding.root, which becomes
                                                                                                                                                            // this fragment's view.
                                                                                                                                                            switch (binding.variant) {
                                                                                                                                                                case 0:
                                                                                                                                                                    // Return root layout.
                                                                                                                                                                    return binding.root;
                                                                                                                                                                default:
                                                                                                                                                                    return binding.root;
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
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; i still holds that id, and getResourceName
        // gives its "package:id/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

}
