/*
 * Fills a row of seven week-day titles from a layout. It first builds the short names for Sunday
 * to Saturday with the "EEEEE" pattern, using the locale from CalendarHelper.h. It then writes
 * them into the container's first seven children, shifted by CalendarHelper.a so that the row
 * starts on the configured first day. Each constructor inflates the layout once, so the titles
 * match the value of CalendarHelper.a at construction time.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.CalendarHelper
import androidx.appcompat.widget.AppCompatTextView
import com.evtario.sportpesa.tz.R
import logging.AppointmentLogger as Logger
import java.text.SimpleDateFormat
import java.util.Calendar

class LPAppointmentWeekDayView : LinearLayout {

    constructor(context: Context) : super(context) {
        resources.getBoolean(R.bool.lp_appointment_is_right_to_left)
        setWeekDayTitles(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        resources.getBoolean(R.bool.lp_appointment_is_right_to_left)
        setWeekDayTitles(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        resources.getBoolean(R.bool.lp_appointment_is_right_to_left)
        setWeekDayTitles(context)
    }

    fun setWeekDayTitles(context: Context) {
        // With attachToRoot true, inflate returns this LinearLayout, which already holds the
        // inflated content.
        val view = LayoutInflater.from(context).inflate(R.layout.lp_appointment_calendar_week_days_layout, this, true) as LinearLayout
        val llTitleWeekContainer = view.findViewById<LinearLayout>(R.id.llTitleWeekContainer)
        val allWeekDays = arrayListOf<String>()
        val simpleDateFormat = SimpleDateFormat("EEEEE", CalendarHelper.h(context))
        val fixedDays = arrayOf(Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY)
        val calendarInstance = Calendar.getInstance()
        fixedDays.indices.forEach { index ->
            calendarInstance.set(Calendar.DAY_OF_WEEK, fixedDays[index])
            allWeekDays.add(simpleDateFormat.format(calendarInstance.time))
        }
        Logger.debug(Companion.logTag, "Setting week day titles (S, M, T....")
        // When CalendarHelper.a is 0, child 0 shows Sunday. A missing child comes back null and,
        // like any child that is not an AppCompatTextView, is logged and left unchanged.
        for (i in 0..6) {
            val childAt = llTitleWeekContainer!!.getChildAt(i)
            if (childAt is AppCompatTextView) {
                // When CalendarHelper.a is 1, child 0 shows Monday and child 6 shows Sunday, since (1 + 6) %
                // 7 = 0.
                childAt.text = allWeekDays[(CalendarHelper.a + i) % 7]
            } else {
                Logger.error(Companion.logTag, "Failed to set week day title.Child element is not of type AppCompatTextView")
            }
        }
    }

    companion object {
        private const val logTag = "LPAppointmentWeekDayView"
    }
}
