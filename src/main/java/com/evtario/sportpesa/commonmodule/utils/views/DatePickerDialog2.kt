/*
 * Shows a dialog in which the user picks a date range on a calendar covering the current month and
 * the eleven before it, then reports the range through a DatePickerListener. onCreateView inflates
 * the layout and packs its required children into a LiveStreamBinding. onViewCreated then themes
 * the window and seeds selection from the "from_date_time" and "to_date_time" arguments, or from a
 * default of three months back to today. It also wires the calendar binders, the weekday legend
 * and both buttons. selection is the shared state: updateDisplay renders it and the OK button
 * hands it to listener, and binding must exist before either runs.
 */
package com.evtario.sportpesa.commonmodule.utils.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings
import app.velderio.fragments.BaseDialogFragment
import app.core.ListDiffHelper
import app.binding3.LayoutSwitcher
import com.kizitonwose.calendar.view.CalendarView
import com.evtario.sportpesa.tz.R
import app.binding2.LiveStreamBinding
import app.util3.Logger2
import listeners.DatePickerListener
import app.ui.DateHelper
import app.ui.ThemeUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

class DatePickerDialog2 : BaseDialogFragment() {

    @JvmField val minDate = LocalDate.now()
    /**
     * Replaced in onViewCreated before the first updateDisplay; while either end is null, OK stays
     * disabled.
     */
    @JvmField var selection = DateSelection(null, null)
    /**
     * Both the argument strings and the default dates are parsed with this pattern, so inputs must
     * be day, month and two-digit year joined by slashes; anything else makes LocalDate.parse
     * throw.
     */
    val dateFormatter = DateTimeFormatter.ofPattern("dd'/'MM'/'yy")

    /**
     * Filled from the calendar_month_header theme attribute in onViewCreated.
     */
    val themeValue = TypedValue()


    lateinit var binding: LiveStreamBinding

    /**
     * Set by the caller after creating the dialog; the OK handler checks isInitialized before
     * using it.
     */
    lateinit var listener: DatePickerListener

    override fun getLayoutRes() = R.layout.dialog_date_picker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and not attached; the returned root becomes the dialog's
        // content.
        val view = layoutInflater.inflate(
            R.layout.dialog_date_picker,
            null, false
        )

        // Finds a required child view or fails with the missing view's resource name.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val btnCancel = requireChild<AppCompatButton>(R.id.btn_cancel)
        val btnOk = requireChild<AppCompatButton>(R.id.btn_ok)
        val calendarView = requireChild<CalendarView>(R.id.calendarView)
        // The layout's root must be a FrameLayout, or this cast throws.
        val root = view as FrameLayout
        val calendarLegend =
            LayoutSwitcher(requireChild<View>(R.id.legendLayout) as LinearLayout, 0)
        val llEndDate = requireChild<LinearLayout>(R.id.ll_end_date)
        val llHeader = requireChild<LinearLayout>(R.id.ll_header)
        val llStartDate = requireChild<LinearLayout>(R.id.ll_start_date)
        val textViewEndDate = requireChild<TextView>(R.id.text_view_end_date)
        val textViewStartDate = requireChild<TextView>(R.id.text_view_start_date)
        val tvTitle = requireChild<TextView>(R.id.tv_title)
        val viewSeparator = requireChild<View>(R.id.view_separator)

        // The arguments are positional, so their order must match the LiveStreamBinding
        // constructor; later code gets each view back by casting its binding field to the expected
        // type. root is passed twice.
        binding = LiveStreamBinding(
            root, btnCancel, btnOk, calendarView,
            root, calendarLegend, llEndDate, llHeader, llStartDate,
            textViewEndDate, textViewStartDate, tvTitle, viewSeparator
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(ThemeUtils.resolveAttrData(context, R.attr.bg_shadow_dialog))
        )

        context?.theme?.resolveAttribute(
            R.attr.calendar_month_header,
            themeValue, true
        )

        // When from_date_time is non-empty, to_date_time must also be present and parseable,
        // because LocalDate.parse is called on it without a check.
        val fromDate = requireArguments().getString("from_date_time")
        val toDate = requireArguments().getString("to_date_time")

        // The default range turns Joda dates into text with DateHelper.formatShortYearDate and
        // parses them back with dateFormatter, so it works only if that helper produces the same
        // dd/MM/yy form.
        selection = if (fromDate.isNullOrEmpty()) {
            DateSelection(
                LocalDate.parse(
                    DateHelper.formatShortYearDate(org.joda.time.DateTime().minusMonths(3)),
                    dateFormatter
                ),
                LocalDate.parse(DateHelper.formatShortYearDate(org.joda.time.DateTime()), dateFormatter)
            )
        }else{
            DateSelection(
                LocalDate.parse(fromDate, dateFormatter),
                LocalDate.parse(toDate, dateFormatter)
            )
        }


        // Must run after selection is assigned; both ends are non-null here, so OK starts
        // enabled.
        updateDisplay()

        // Calendar Initialization.

        val dateBackground = TypedValue()
        val drawableContext = requireContext()
        val backgroundContinuousSelected = Logger2.getRequiredDrawable(
            drawableContext,
            R.drawable.bg_continuous_selected_middle
        )
        val backgroundSelected =
            Logger2.getRequiredDrawable(drawableContext, R.drawable.bg_single_selected)
        // This call fills dateBackground from the theme before it is handed to the day binder
        // below.
        context?.theme
            ?.resolveAttribute(R.attr.date_picker_background, dateBackground, true)


        (binding.actionButton as CalendarView).dayBinder = JalveDorView(
            this, backgroundContinuousSelected,
            dateBackground, backgroundSelected
        )


        (binding.actionButton as CalendarView).monthHeaderBinder = ListDiffHelper()

        val firstDayOfWeek = DayOfWeek.MONDAY
        val daysOfWeek: Array<DayOfWeek> = DayOfWeek.values()

        // MONDAY has ordinal 0, so this is 7: daysBefore holds all seven days from Monday to
        // Sunday and daysAfter is empty. With TUESDAY (ordinal 1) it would be 6, so takeLast gives
        // Tuesday to Sunday and daysAfter is Monday, which rotates the week to start on Tuesday.
        val daysBeforeVar = 7 - firstDayOfWeek.ordinal
        require(daysBeforeVar >= 0) { "Requested element count $daysBeforeVar is less than zero." }
        val daysBefore: List<DayOfWeek> = when {
            daysBeforeVar == 0 -> emptyList()
            daysBeforeVar >= daysOfWeek.size -> daysOfWeek.toList()
            daysBeforeVar == 1 -> listOf(daysOfWeek[daysOfWeek.size - 1])
            else -> daysOfWeek.takeLast(daysBeforeVar)
        }

        val daysAfterVar = (daysOfWeek.size - daysBeforeVar).let { if (it < 0) 0 else it }

        val daysAfter: List<DayOfWeek> = when {
            daysAfterVar == 0 -> emptyList()
            daysAfterVar >= daysOfWeek.size -> daysOfWeek.toList()
            daysAfterVar == 1 -> listOf(daysOfWeek[0])
            else -> daysOfWeek.take(daysAfterVar)
        }

        val weekDays = (daysBefore + daysAfter).also { daysOfWeek2 ->
            val childCount = ((binding.liveBackground as LayoutSwitcher).layout as ViewGroup).childCount
            // Every legend child must be a TextView and there may be at most seven of them, or the
            // cast or the list index fails. Each label is the first three letters of the enum name
            // in title case, so MONDAY becomes "Mon".
            for (ix in 0 until childCount) {
                (((binding.liveBackground as LayoutSwitcher).layout as ViewGroup).getChildAt(ix) as TextView).text =
                    daysOfWeek2[ix]
                        .toString()
                        .substring(0, 3).let {
                            (it.substring(0, 1)
                                .uppercase(Locale.getDefault())) + (it.substring(1)
                                .lowercase(
                                    Locale.getDefault(),
                                ))
                        }
            }
        }

        val currentMonth = YearMonth.now()
        // Eleven months back plus the current one gives the calendar twelve months; weekDays[0]
        // sets its first column.
        val startMonth = currentMonth.minusMonths(11)
        (binding.actionButton as CalendarView).setup(startMonth, currentMonth, weekDays[0])
        (binding.actionButton as CalendarView).scrollToMonth(currentMonth)

        (binding.centerDivider as AppCompatButton).setOnClickListener {
            // This button closes the dialog without calling listener; the state-loss variant does
            // not throw if state has already been saved.
            dismissAllowingStateLoss()
        }
        (binding.pinText as AppCompatButton).setOnClickListener {
            // The OK click does nothing until listener is set; reading the lateinit property
            // earlier would throw. This listener does not dismiss the dialog.
            if (this::listener.isInitialized)
                listener.onDateSelected(selection)
        }
    }

    /**
     * Writes selection into the two date labels and enables or disables OK; call it after every
     * change to selection.
     */
    fun updateDisplay() {
        // A null end leaves that label's previous text in place rather than clearing it.
        selection.start?.let { (binding.titleText as TextView).text = dateFormatter.format(it) }
        selection.end?.let { (binding.descText as TextView).text = dateFormatter.format(it) }

        // Activate the button only if we have a complete range.
        (binding.pinText as AppCompatButton).isEnabled =
            selection.start != null && selection.end != null
    }

    companion object {
        const val defaultFlag = 0
    }
}
