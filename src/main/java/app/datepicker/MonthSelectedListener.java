package app.datepicker;

import android.view.View;
import android.widget.AdapterView;

import com.evdedex.lpdatepicker.DatePickerActivity;
import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView;

import java.util.Calendar;
import java.util.List;

import viewbinding.DatePickerBinding;

/**
 * Moves the calendar view to the month picked in the month spinner.
 */
public final class MonthSelectedListener implements AdapterView.OnItemSelectedListener {
    public MonthSelectedListener(DatePickerBinding binding, List months, DatePickerActivity activity) {
        this.binding = binding;
        this.months = months;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The spinner position indexes activity.monthList, which may order months differently, so the
        // label is mapped back through the months list; a label not in that list gives -1.
        int monthIndex = this.months.indexOf(this.activity.monthList.get(position));
        // The activity's calendar is changed in place and then handed to the view, so the month
        // must be set before the view is updated.
        DatePickerActivity.getCurrentDate(this.activity).set(Calendar.MONTH, monthIndex);
        ((LPDateRangeCalendarView)this.binding.calendarView).setCurrentMonth(DatePickerActivity.getCurrentDate(this.activity));
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    public final DatePickerBinding binding;
    public final List months;
    public final DatePickerActivity activity;
}
