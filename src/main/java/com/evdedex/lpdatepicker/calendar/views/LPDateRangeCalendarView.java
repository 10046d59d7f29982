/*
 * Shows one month as a seven-column, Monday-first grid of day cells and keeps a selection of one
 * day or of a start and end day. Each accepted tap, and each setter other than
 * setVisibleMonthRange, rebuilds the whole grid through updateView, which colours every cell from
 * isSelectable and isSelected. Dates are held as copies cut to midnight by dayOf, so before/after
 * comparisons work by whole days. Picks are reported through delayedListener rather than to
 * listener directly.
 */
package com.evdedex.lpdatepicker.calendar.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import app.range.RangeType;
import app.scheduling.CalendarListener;
import app.scheduling.DelayedCalendarListener;
import app.scheduling.SpinnerDataSource;

/**
 * The month calendar of the date picker: one month at a time (setCurrentMonth), a grid of its
 * days from Monday, where the user picks one day (SINGLE) or a start and an end day (FREE_RANGE,
 * FIXED_RANGE). Days outside the selectable range are greyed out and cannot be picked. listener
 * hears each pick (through a DelayedCalendarListener, which redraws the grid afterwards).
 */
public class LPDateRangeCalendarView extends LinearLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CalendarListener listener;
    public SpinnerDataSource pageListener;
    public RangeType selectMode = RangeType.FREE_RANGE;
    public Calendar visibleStart;
    public Calendar visibleEnd;
    public Calendar selectableStart;
    public Calendar selectableEnd;
    public Calendar currentMonth = Calendar.getInstance();
    public Calendar startDate;
    public Calendar endDate;
    private final DelayedCalendarListener delayedListener = new DelayedCalendarListener(this);
    private final GridLayout grid;

    public LPDateRangeCalendarView(Context context) {
        this(context, null);
    }

    public LPDateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateView();
    }

    /**
     * Returns a clone with the time at midnight, so the caller's Calendar is untouched and a bound
     * such as selectableEnd counts as equal to a tapped day on the same date.
     */
    private static Calendar dayOf(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * Stores day copies of the bounds without redrawing the grid.
     */
    public void setVisibleMonthRange(Calendar start, Calendar end) {
        this.visibleStart = dayOf(start);
        this.visibleEnd = dayOf(end);
    }

    public void setSelectableDateRange(Calendar start, Calendar end) {
        this.selectableStart = dayOf(start);
        this.selectableEnd = dayOf(end);
        updateView();
    }

    /** Shows the month that holds the given date. */
    public void setCurrentMonth(Calendar month) {
        // Any date in the month will do: 17 March becomes 1 March at midnight, the anchor that
        // updateView counts from.
        this.currentMonth = dayOf(month);
        this.currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        updateView();
    }

    public void setSelectMode(RangeType mode) {
        // Changing mode drops the current selection, so a half-finished range does not carry over.
        this.selectMode = mode;
        this.startDate = null;
        this.endDate = null;
        updateView();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    public void setOnPageChangeListener(SpinnerDataSource pageListener) {
        this.pageListener = pageListener;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    private boolean isSelectable(Calendar day) {
        // A null bound leaves that side open; both bounds are inclusive.
        return (selectableStart == null || !day.before(selectableStart))
                && (selectableEnd == null || !day.after(selectableEnd));
    }

    private boolean isSelected(Calendar day) {
        if (startDate == null) {
            return false;
        }
        // While only a start is picked, the selection is that one day.
        Calendar end = endDate != null ? endDate : startDate;
        return !day.before(startDate) && !day.after(end);
    }

    /** A tap on a day: SINGLE picks it (a one-day range); a range starts there, or ends there when later. */
    public void onDayClicked(Calendar day) {
        // Checked again here because this method is public and can be called with any day, not
        // only from an enabled cell.
        if (!isSelectable(day)) {
            return;
        }
        if (selectMode == RangeType.SINGLE) {
            startDate = day;
            endDate = day;
            delayedListener.onRangeChanged(day, day);
        } else if (startDate == null || endDate != null || day.before(startDate)) {
            startDate = day;
            endDate = null;
            delayedListener.onDateChanged(day);
        } else {
            endDate = day;
            delayedListener.onRangeChanged(startDate, endDate);
        }
        updateView();
    }

    /** Draws the grid of the current month again. */
    public void updateView() {
        grid.removeAllViews();
        Calendar cursor = (Calendar) currentMonth.clone();
        cursor.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before day 1 in a Monday-first week, from Calendar's Sunday=1 numbering: a
        // month starting on Wednesday (4) gives (4+5)%7 = 2, Sunday (1) gives 6, and Monday (2)
        // gives 0.
        int offset = (cursor.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        for (int i = 0; i < offset; i++) {
            grid.addView(new TextView(getContext()));
        }
        int days = cursor.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            // A fresh Calendar for each day, so each click lambda keeps its own date.
            Calendar day = dayOf(cursor);
            day.set(Calendar.DAY_OF_MONTH, d);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(d));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(8, 16, 8, 16);
            boolean selectable = isSelectable(day);
            cell.setTextColor(selectable ? Color.BLACK : Color.LTGRAY);
            // Selected days replace the normal or greyed text colour with white on a filled
            // background.
            if (isSelected(day)) {
                cell.setBackgroundColor(Color.rgb(0x1B, 0x5E, 0x20));
                cell.setTextColor(Color.WHITE);
            }
            cell.setEnabled(selectable);
            cell.setOnClickListener(v -> onDayClicked(day));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero width with weight 1 splits each row into seven equal columns.
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            params.width = 0;
            grid.addView(cell, params);
        }
    }
}
