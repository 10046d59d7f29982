/*
 * Shows one calendar day as its day-of-month number inside an inflated text view. setDate stores
 * the Day and sets the text, setActive swaps the selected background on or off, and
 * setClickListener wires taps on the number. Two views are equal when their days share year, month
 * and day of month, whatever the time of day. setDate must run before equals or hashCode, since
 * currentDay is lateinit and reading it unset throws.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evtario.sportpesa.tz.R
import com.evdedex.lpappointmentscheduler.databinding.LpAppointmentWeekDayLayoutBinding
import com.evdedex.lpappointmentscheduler.models.Day
import java.util.Calendar

class LPAppointmentDateView : FrameLayout {
    private val dayOfMonthText: CustomTextView
    lateinit var currentDay: Day

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot false and then calling addView places the layout as this
        // frame's only child.
        val dayOfMonthTextInflated = layoutInflater.inflate(R.layout.lp_appointment_week_day_layout, this, false)
        addView(dayOfMonthTextInflated)
        val binding = LpAppointmentWeekDayLayoutBinding.bind(dayOfMonthTextInflated)
        dayOfMonthText = binding.dayOfMonthText
    }

    override fun equals(other: Any?): Boolean =
        other != null && other::class == LPAppointmentDateView::class &&
                currentDay.calendarDay[Calendar.YEAR] == (other as LPAppointmentDateView).currentDay.calendarDay[Calendar.YEAR] &&
                currentDay.calendarDay[Calendar.MONTH] == (other).currentDay.calendarDay[Calendar.MONTH] &&
                currentDay.calendarDay[Calendar.DAY_OF_MONTH] == (other).currentDay.calendarDay[Calendar.DAY_OF_MONTH]

    override fun hashCode(): Int {
        // Gives 961 × year + 31 × month + day (MONTH is zero-based), so it agrees with equals:
        // equal views always hash alike.
        var result = currentDay.calendarDay[Calendar.YEAR]
        result = 31 * result + currentDay.calendarDay[Calendar.MONTH]
        result = 31 * result + currentDay.calendarDay[Calendar.DAY_OF_MONTH]
        return result
    }

    fun setActive(isActive: Boolean) {
        val background = if (isActive) {
            context.getDrawable(R.drawable.lp_selected_appointment_date_bg)
        } else {
            null
        }
        // A null background removes the highlight.
        dayOfMonthText.background = background
    }

    fun setDate(day: Day) {
        currentDay = day
        dayOfMonthText.text = day.calendarDay[Calendar.DATE].toString()
    }

    fun setClickListener(listener: View.OnClickListener) {
        dayOfMonthText.setOnClickListener(listener)
    }
}
