/*
 * Keeps the date picker's current date inside the allowed range when a year is picked from a
 * spinner. It writes the chosen year into the activity's currentDate and clamps it to startDate or
 * endDate if it falls outside. It then refills the activity's monthList, moves the calendar view
 * to the current month and selects a month spinner position based on which clamp happened.
 */
package app.datepicker

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.app.CalendarHelper

import viewbinding.DatePickerBinding

import com.evdedex.lpdatepicker.DatePickerActivity
import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView

import java.util.Calendar

class YearSelectionListener(val binding: DatePickerBinding,
                             val startDate: Calendar,
                             val endDate: Calendar,
                             val adapter: ArrayAdapter<*>,
                             val activity: DatePickerActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        activity.currentDate.set(Calendar.YEAR, activity.yearList.get(position).toInt())

        // Records the clamp outcome (0 in range, 1 clamped to start, 2 clamped to end), which
        // picks the month spinner position below.
        var status = 0

        if (activity.currentDate.before(startDate)) {
            // A clone is stored because Calendar is mutable, so later set calls on currentDate
            // leave startDate itself unchanged; the same holds for endDate below.
            activity.currentDate = startDate.clone() as Calendar
            status = 1
        } else if (activity.currentDate.after(endDate)) {
            activity.currentDate = endDate.clone() as Calendar
            status = 2
        }

        // The list is cleared and refilled in place, so anything holding this list reference sees
        // the new months.
        activity.monthList.clear()
        activity.monthList.addAll(CalendarHelper.m(startDate, endDate, activity.currentDate, activity))
        (binding.calendarView as LPDateRangeCalendarView).setCurrentMonth(activity.currentDate)

        when (status) {
            1 -> {
                // Checking position 0 after year selection
                (binding.spMonth as Spinner).setSelection(0)
            }

            2 -> {
                // Checking last position after year selection
                (binding.spMonth as Spinner).setSelection((activity.monthList.lastIndex))
            }

            else -> {
                // Checking currently selected month after year selection
                (binding.spMonth as Spinner).setSelection(activity.monthList.indexOf(CalendarHelper.n(activity.currentDate, activity)))
            }
        }
        // Runs after the month selection, once monthList already holds the refilled contents.
        adapter.notifyDataSetChanged()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
