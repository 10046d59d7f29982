/*
 * Shows a dialog with a month calendar for choosing a start and an end date, and returns the pair
 * to the caller as a fragment result. The starting range comes from the from_date_time and
 * to_date_time arguments, or from DateGenerator values when the first is missing, and is kept in
 * selectedRange. onCreateView binds every required view. onViewCreated then tints the window,
 * shows the range labels, sets up the day binder, the weekday legend and a twelve-month calendar,
 * and wires the buttons. OK writes both ends with the same keys and text pattern as the input
 * arguments, so a result can be passed straight back in.
 */
package com.evtario.sportpesa.commonmodule.utils.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.session.j_2
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import calendar.MonthHeaderBinder
import com.kizitonwose.calendar.view.CalendarView
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM
import commonresources.ColorIds
import common.CommonLayoutIds
import commonresources.CommonViewIds
import commonresources.DrawableRes
import commonutils.ColorUtils
import commonutils.DateTextUtils
import databinding.DatePickerBinding
import dates.DateGenerator
import drawables.ImageLoader
import includes.IncludedLayoutBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import selection.SelectionHelper
import viewmodel.FragmentViewModelFactory

class DatePickerDialog : CommonBaseDialogFragmentMVVM<BaseViewModel>() {

    override fun getLayoutResId(): Int = CommonLayoutIds.dialog_date_picker
    override fun createViewModel(): BaseViewModel =
        j_2(this, FragmentViewModelFactory(this)).v(BaseViewModel::class.java) as BaseViewModel

    /**
     * Filled in onCreateView and read by onViewCreated and updateDateLabels, so neither of those
     * may run before the view exists.
     */
    private lateinit var binding: DatePickerBinding

    private lateinit var selectionHelper: SelectionHelper
    private val today = LocalDate.now()
    /**
     * Starts with both ends null and is replaced in onViewCreated before any label is drawn. A
     * null end keeps OK disabled.
     */
    private var selectedRange = DateRange(null, null)
    /**
     * Two-digit day, month and year separated by slashes, and a yy year parses into 2000 to 2099.
     * Parsing the arguments, drawing the labels and building the result all share this pattern, so
     * the text agrees in both directions.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd'/'MM'/'yy")
    private val themeValue = TypedValue()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(CommonLayoutIds.dialog_date_picker, null, false)
        // Bind the layout's views; the first missing one is reported below
        var id = CommonViewIds.btn_cancel
        val btnCancel = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnCancel != null) {
            id = CommonViewIds.btn_ok
            val btnOk = ViewBindings.findChildViewById<AppCompatButton>(view, id)
            if (btnOk != null) {
                id = CommonViewIds.calendarView
                val calendarView = ViewBindings.findChildViewById<CalendarView>(view, id)
                if (calendarView != null) {
                    // The root must be a FrameLayout, or this cast throws. The same object fills
                    // two slots of DatePickerBinding.
                    val rootLayout = view as FrameLayout
                    id = CommonViewIds.legendLayout
                    val legendView = ViewBindings.findChildViewById<View>(view, id)
                    if (legendView != null) {
                        // The included legend needs a LinearLayout root for this wrapper.
                        val legend = IncludedLayoutBinding(legendView as LinearLayout, 0)
                        id = CommonViewIds.ll_end_date
                        val llEndDate = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (llEndDate != null) {
                            id = CommonViewIds.ll_header
                            val llHeader = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (llHeader != null) {
                                id = CommonViewIds.ll_start_date
                                val llStartDate = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (llStartDate != null) {
                                    id = CommonViewIds.text_view_end_date
                                    val textViewEndDate = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (textViewEndDate != null) {
                                        id = CommonViewIds.text_view_start_date
                                        val textViewStartDate = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textViewStartDate != null) {
                                            id = CommonViewIds.tv_title
                                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvTitle != null) {
                                                id = CommonViewIds.view_separator
                                                val viewSeparator = ViewBindings.findChildViewById<View>(view, id)
                                                if (viewSeparator != null) {
                                                    binding = DatePickerBinding(
                                                        rootLayout, btnCancel, btnOk, calendarView, rootLayout, legend,
                                                        llEndDate, llHeader, llStartDate, textViewEndDate,
                                                        textViewStartDate, tvTitle, viewSeparator
                                                    )
                                                    return binding.root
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
        // id still holds the lookup that returned null, and getResourceName renders it as
        // package:type/entry text.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the window background with the theme's shadow color, so the area around the
        // dialog content takes that tint.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ColorUtils.getThemeColor(context, ColorIds.bg_shadow_dialog)))
        context?.theme?.resolveAttribute(ColorIds.calendar_month_header, themeValue, true)

        // Both arguments must follow the dateFormatter pattern. When from_date_time is null or
        // empty, to_date_time is ignored and both ends come from DateGenerator instead.
        val from_date = requireArguments().getString("from_date_time")
        val to_date = requireArguments().getString("to_date_time")
        selectedRange = if (from_date.isNullOrEmpty()) DateRange(LocalDate.parse(DateTextUtils.formatDate(DateGenerator().minus(3)), dateFormatter), LocalDate.parse(DateTextUtils.formatDate(DateGenerator()), dateFormatter))
        else DateRange(LocalDate.parse(from_date, dateFormatter), LocalDate.parse(to_date, dateFormatter))
        // Runs before the calendar is set up, so the labels and the OK state show the starting
        // range as soon as the dialog appears.
        updateDateLabels()

        val typedValue = TypedValue()
        val container = requireContext()

        val selectionDrawable = ImageLoader.getDrawable(container, DrawableRes.bg_continuous_selected_middle)
        val selectedStartDrawable = ImageLoader.getDrawable(container, DrawableRes.bg_single_selected)

        // Resolved into typedValue before DayBinder receives that object below, so the binder gets
        // it already filled.
        context?.theme?.resolveAttribute(ColorIds.date_picker_background, typedValue, true)

        // OK posts date_picker_result through requireFragmentManager, with an end left null if it
        // is unset, and then dismisses. Cancel only dismisses, so it sends no result.
        binding.apply {
            (calendarView as CalendarView).dayBinder = DayBinder(this@DatePickerDialog, selectionDrawable, typedValue, selectedStartDrawable)
            (calendarView as CalendarView).monthHeaderBinder = MonthHeaderBinder()

            // DayOfWeek.values() runs MONDAY to SUNDAY and MONDAY's ordinal is 0. So takeLast(7)
            // keeps all seven days, take(0) adds none, and the week starts on Monday.
            val daysOfWeek = DayOfWeek.values()
            val daysOrdered = daysOfWeek.takeLast(7 - DayOfWeek.MONDAY.ordinal) + daysOfWeek.take((daysOfWeek.size - (7 - DayOfWeek.MONDAY.ordinal)).coerceAtLeast(0))
            val legendLayout = (legend as IncludedLayoutBinding).root // Fetch included legend layout
            // Indexes daysOrdered by child position, so the legend may hold at most seven
            // children. Each label takes the first three letters of the enum name and recases
            // them, so MONDAY becomes Mon.
            for (index in 0 until (legendLayout as ViewGroup).childCount) {
                val container = legendLayout.getChildAt(index)
                val text = daysOrdered[index].toString().substring(0, 3)
                (container as TextView).text = text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1).lowercase(Locale.getDefault())
            }

            // The calendar spans the current month and the eleven before it, twelve months in all.
            // It opens on the current month and uses daysOrdered[0] as its first weekday, matching
            // the legend.
            val currentMonth = YearMonth.now()
            (calendarView as CalendarView).setup(currentMonth.minusMonths(11), currentMonth, daysOrdered[0])
            (calendarView as CalendarView).scrollToMonth(currentMonth)

            (btnCancel as AppCompatButton).setOnClickListener { dismiss() }
            (btnOk as AppCompatButton).setOnClickListener { requireFragmentManager().setFragmentResult(
                "date_picker_result", bundleOf(
                    "from_date_time" to selectedRange.start?.let { dateFormatter.format(it) },
                    "to_date_time" to selectedRange.end?.let { dateFormatter.format(it) })); dismiss() }

        }
    }

    /**
     * Copies each non-null end of selectedRange into its label and leaves a label unchanged when
     * its end is null. OK is enabled only when both ends are set.
     */
    private fun updateDateLabels() {
        binding.apply {
            selectedRange.start?.let {
                (textViewStartDate as TextView).text = dateFormatter.format(it)
            }

            selectedRange.end?.let {
                (textViewEndDate as TextView).text = dateFormatter.format(it)
            }

            (btnOk as AppCompatButton).isEnabled = selectedRange.start != null && selectedRange.end != null
        }
    }
}
