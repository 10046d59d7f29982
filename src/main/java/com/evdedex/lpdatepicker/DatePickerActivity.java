/*
 * Hosts a date picker screen that is started with a CalendarInitInfo parcelable under the intent
 * extra "CALENDAR_INIT_INFO". When that extra is absent or null, the screen finishes with
 * RESULT_CANCELED. onCreate inflates the layout and looks up every required view, throwing a
 * NullPointerException that names the first one missing. It then builds a DatePickerBinding, picks
 * a starting date inside the allowed range, fills the month and year spinners from monthList and
 * yearList, and configures the LPDateRangeCalendarView. The spinner, calendar and button listeners
 * are all handed the binding and this activity, so they reach its state, such as currentDate,
 * through the public fields and getCurrentDate.
 */
package com.evdedex.lpdatepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.CalendarHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView;
import com.evdedex.lpdatepicker.ui.CustomButton;
import com.evdedex.lpdatepicker.ui.CustomTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import types.CalendarTypeUtils;

import app.datepicker.DateRangeBinder;
import app.resources2.LayoutIds;
import app.datepicker.MonthSelectedListener;
import app.datepicker.SpinnerBinder;
import resources.ViewIds;
import app.datepicker.YearSelectionListener;

import app.range.RangeType;

import appointment.ui.ActionClickListener;

import viewbinding.DatePickerBinding;

/**
 * Declared final, so no subclass can change how onCreate builds the screen or how cancellation is
 * reported.
 */
public final class DatePickerActivity extends AppCompatActivity {

    /**
     * The result sent back by finishWithCancel: the platform's RESULT_CANCELED constant from
     * Activity.
     */
    public static final int DEFAULT_RESULT_CODE = Activity.RESULT_CANCELED;
    /**
     * Backing list for the year spinner's adapter. ArrayAdapter keeps the list it is given, so
     * this field and the spinner's items are the same list. onCreate only appends to it, so it
     * starts empty on each new instance.
     */
    public final ArrayList<Integer> yearList = new ArrayList<>();
    /**
     * Backing list for the month spinner's adapter. It is filled in onCreate from CalendarHelper.m
     * and shared with its adapter in the same way as yearList.
     */
    public final ArrayList<String> monthList = new ArrayList<>();

    /**
     * onCreate does not write this field or endMillis, because its locals of the same names shadow
     * them while it reads the range ends.
     */
    public Long startMillis;
    public Long endMillis;
    /**
     * The date the calendar and spinners open on. onCreate sets it to the current time clamped
     * into the allowed range; it is null until then.
     */
    public Calendar currentDate;
    /**
     * Holds every looked-up view. It is assigned only after all lookups succeed, then passed to
     * each listener built in onCreate.
     */
    public DatePickerBinding binding;

    /**
     * Reports a cancelled result and closes the screen. onCreate uses it when the start intent
     * carries no usable CalendarInitInfo. setResult comes before finish so the caller receives the
     * cancelled code.
     */
    public final void finishWithCancel() {
        setResult(DEFAULT_RESULT_CODE);
        finish();
    }

    /**
     * Static accessor that returns the field as it stands, so it gives null if called before
     * onCreate has assigned currentDate.
     */
    public static final Calendar getCurrentDate(DatePickerActivity activity) {
        return activity.currentDate;
    }

    /**
     * Builds the whole screen in one pass: view lookup, binding, reading the start intent, then
     * filling the spinners and the calendar. On a cancel path it returns early; any failed lookup
     * ends in a thrown exception.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prefix of the exception message for a failed view lookup; the resource name of the
        // failing ID is appended at the end of the method.
        String missingViewMessage = "Missing required view with ID: ";
        // Inflating with a null parent and attachToRoot false returns the layout's root
        // unattached; setContentView attaches it once the binding exists.
        View rootView = this.getLayoutInflater().inflate(LayoutIds.activity_date_picker, (ViewGroup) null, false);

        // Each lookup stores its ID in id before calling findViewById. If any call returns null,
        // the nesting falls through to the throw with id still naming that view. For example, if
        // clMonth is absent, id holds ViewIds.clMonth and the message ends with that resource
        // name.
        int id = ViewIds.bottomWrapper;
        ConstraintLayout bottomWrapper = (ConstraintLayout) rootView.findViewById(id);
        if (bottomWrapper != null) {
            id = ViewIds.btnConfirm;
            CustomButton btnConfirm = (CustomButton) rootView.findViewById(id);
            if (btnConfirm != null) {
                id = ViewIds.calendar;
                LPDateRangeCalendarView calendar = (LPDateRangeCalendarView) rootView.findViewById(id);
                if (calendar != null) {
                    id = ViewIds.clMonth;
                    ConstraintLayout clMonth = (ConstraintLayout) rootView.findViewById(id);
                    if (clMonth != null) {
                        id = ViewIds.clYear;
                        ConstraintLayout clYear = (ConstraintLayout) rootView.findViewById(id);
                        if (clYear != null) {
                            id = ViewIds.datesWrapper;
                            ConstraintLayout datesWrapper = (ConstraintLayout) rootView.findViewById(id);
                            if (datesWrapper != null) {
                                id = ViewIds.divider;
                                View divider = rootView.findViewById(id);
                                if (divider != null) {
                                    id = ViewIds.divider2;
                                    View divider2 = rootView.findViewById(id);
                                    if (divider2 != null) {
                                        id = ViewIds.guideline;
                                        Guideline guideline = (Guideline) rootView.findViewById(id);
                                        if (guideline != null) {
                                            id = ViewIds.imgArrow;
                                            ImageView imgArrow = (ImageView) rootView.findViewById(id);
                                            if (imgArrow != null) {
                                                id = ViewIds.imgClose;
                                                ImageView imgClose = (ImageView) rootView.findViewById(id);
                                                if (imgClose != null) {
                                                    id = ViewIds.imgMonthArrow;
                                                    ImageView imgMonthArrow = (ImageView) rootView.findViewById(id);
                                                    if (imgMonthArrow != null) {
                                                        id = ViewIds.imgYearArrow;
                                                        ImageView imgYearArrow = (ImageView) rootView.findViewById(id);
                                                        if (imgYearArrow != null) {
                                                            id = ViewIds.spMonth;
                                                            Spinner spMonth = (Spinner) rootView.findViewById(id);
                                                            if (spMonth != null) {
                                                                id = ViewIds.spYear;
                                                                Spinner spYear = (Spinner) rootView.findViewById(id);
                                                                if (spYear != null) {
                                                                    id = ViewIds.tvEndDate;
                                                                    CustomTextView tvEndDate = (CustomTextView) rootView.findViewById(id);
                                                                    if (tvEndDate != null) {
                                                                        id = ViewIds.tvEndDayOfWeek;
                                                                        CustomTextView tvEndDayOfWeek = (CustomTextView) rootView.findViewById(id);
                                                                        if (tvEndDayOfWeek != null) {
                                                                            id = ViewIds.tvHeader;
                                                                            CustomTextView tvHeader = (CustomTextView) rootView.findViewById(id);
                                                                            if (tvHeader != null) {
                                                                                id = ViewIds.tvStartDate;
                                                                                CustomTextView tvStartDate = (CustomTextView) rootView.findViewById(id);
                                                                                if (tvStartDate != null) {
                                                                                    id = ViewIds.tvStartDayOfWeek;
                                                                                    CustomTextView tvStartDayOfWeek = (CustomTextView) rootView.findViewById(id);
                                                                                    if (tvStartDayOfWeek != null) {
                                                                                        id = ViewIds.verticalGuideline;
                                                                                        Guideline verticalGuideline = (Guideline) rootView.findViewById(id);
                                                                                        if (verticalGuideline != null) {
                                                                                            // Reached only when all twenty-one lookups found a
                                                                                            // view. The root itself must be a ConstraintLayout,
                                                                                            // or this cast throws ClassCastException.
                                                                                            binding = new DatePickerBinding((ConstraintLayout) rootView, bottomWrapper, btnConfirm, calendar,
                                                                                                    clMonth, clYear, datesWrapper, divider, divider2, guideline, imgArrow, imgClose, imgMonthArrow,
                                                                                                    imgYearArrow, spMonth, spYear, tvEndDate, tvEndDayOfWeek, tvHeader, tvStartDate,
                                                                                                    tvStartDayOfWeek, verticalGuideline);
                                                                                            setContentView((View) (ConstraintLayout) rootView);
                                                                                            // Two cancel paths exist. Without the extra, the
                                                                                            // outer else below cancels. With the extra present
                                                                                            // but yielding null, the inner check cancels and
                                                                                            // returns before any view is filled.
                                                                                            Intent intentFromPlugin = this.getIntent();
                                                                                            if (intentFromPlugin.hasExtra("CALENDAR_INIT_INFO")) {
                                                                                                CalendarInitInfo calendarInitInfo = (CalendarInitInfo) intentFromPlugin.getParcelableExtra("CALENDAR_INIT_INFO");
                                                                                                if (calendarInitInfo == null) {
                                                                                                    finishWithCancel();
                                                                                                    return;
                                                                                                }

                                                                                                ((CustomTextView) binding.tvHeader).setText(calendarInitInfo.title);
                                                                                                // Both range ends come from the info's startTime and
                                                                                                // endTime, which are compared below with
                                                                                                // Calendar.getTimeInMillis and so are epoch
                                                                                                // milliseconds.
                                                                                                Calendar startCalendar = CalendarHelper.c(calendarInitInfo.startTime);
                                                                                                Calendar endCalendar = CalendarHelper.c(calendarInitInfo.endTime);

                                                                                                // Start on today, clamped into the selectable range
                                                                                                Calendar today = Calendar.getInstance();
                                                                                                long todayMillis = today.getTimeInMillis();
                                                                                                long startMillis = calendarInitInfo.startTime;
                                                                                                // Clamping example with startTime 1000 and endTime
                                                                                                // 5000: a current time of 3000 uses 3000, 500 uses
                                                                                                // 1000, and 7000 falls to the last branch and uses
                                                                                                // 5000. The inner check in that branch always holds,
                                                                                                // because reaching it means the time is at least
                                                                                                // startTime yet outside the range.
                                                                                                if (todayMillis >= startMillis && todayMillis <= calendarInitInfo.endTime) {
                                                                                                    currentDate = CalendarHelper.c(todayMillis);
                                                                                                } else if (todayMillis < startMillis) {
                                                                                                    currentDate = CalendarHelper.c(startMillis);
                                                                                                } else {
                                                                                                    long endMillis = calendarInitInfo.endTime;
                                                                                                    if (todayMillis > endMillis) {
                                                                                                        currentDate = CalendarHelper.c(endMillis);
                                                                                                    }
                                                                                                }
                                                                                                // monthsArrayList is indexed below by
                                                                                                // Calendar.MONTH, which is zero-based, so it needs
                                                                                                // an entry for each month index. monthList holds
                                                                                                // only the entries that CalendarHelper.m returns for
                                                                                                // the range and currentDate.
                                                                                                List<String> monthsArrayList = CalendarHelper.l(this);
                                                                                                monthList.addAll(CalendarHelper.m(startCalendar, endCalendar, currentDate, this));
                                                                                                int spinnerItemId = LayoutIds.lp_spinner_item;
                                                                                                ArrayAdapter<String> monthsArrayAdapter = new ArrayAdapter<>(this, spinnerItemId, monthList);

                                                                                                ((Spinner) binding.spMonth).setAdapter(monthsArrayAdapter);
                                                                                                ((Spinner) binding.spMonth).setSelected(false);
                                                                                                // The current month is found by its string. The full
                                                                                                // list maps the Calendar.MONTH value to a string,
                                                                                                // and indexOf finds that string's position in the
                                                                                                // narrower monthList, which is -1 if it is absent.
                                                                                                // The selection is set before the month listener is
                                                                                                // attached.
                                                                                                int currentMonth = currentDate.get(Calendar.MONTH);
                                                                                                String month = monthsArrayList.get(currentMonth);
                                                                                                int currentMonthIndex = monthList.indexOf(month);
                                                                                                ((Spinner) binding.spMonth).setSelection(currentMonthIndex, true);

                                                                                                ((Spinner) binding.spMonth).setOnItemSelectedListener(new MonthSelectedListener(binding, monthsArrayList, this));
                                                                                                // Collects every year from the start year to the end
                                                                                                // year inclusive. For example, a start year Y and an
                                                                                                // end year Y+2 give three entries. If the start year
                                                                                                // is after the end year, the list stays empty.
                                                                                                ArrayList<Integer> years = new ArrayList<>();
                                                                                                int year = startCalendar.get(Calendar.YEAR);
                                                                                                while (year <= endCalendar.get(Calendar.YEAR)) {
                                                                                                    Integer yearValue = year;
                                                                                                    year++;
                                                                                                    years.add(yearValue);
                                                                                                }
                                                                                                yearList.addAll(years);
                                                                                                spinnerItemId = LayoutIds.lp_spinner_item;
                                                                                                ArrayAdapter<Integer> yearsArrayAdapter = new ArrayAdapter<>(this, spinnerItemId, yearList);

                                                                                                ((Spinner) binding.spYear).setAdapter(yearsArrayAdapter);
                                                                                                ((Spinner) binding.spYear).setSelected(false);
                                                                                                // currentMonthIndex is reused here to hold the
                                                                                                // position of currentDate's year in yearList. When
                                                                                                // startTime is not after endTime, currentDate lies
                                                                                                // in the range, so its year is one of the collected
                                                                                                // years.
                                                                                                currentMonthIndex = yearList.indexOf(currentDate.get(Calendar.YEAR));
                                                                                                ((Spinner) binding.spYear).setSelection(currentMonthIndex, true);
                                                                                                ((Spinner) binding.spYear).setOnItemSelectedListener(new YearSelectionListener(binding, startCalendar, endCalendar, monthsArrayAdapter, this));

                                                                                                // Visible months and selectable dates both cover the
                                                                                                // same start-to-end range, and the view opens on
                                                                                                // currentDate's month. The selection mode is set to
                                                                                                // FREE_RANGE and then overwritten: an ordinal of 0
                                                                                                // for the info's type keeps FREE_RANGE, and any
                                                                                                // other value gives SINGLE.
                                                                                                LPDateRangeCalendarView calendarView = (LPDateRangeCalendarView) binding.calendar;
                                                                                                calendarView.setVisibleMonthRange(startCalendar, endCalendar);
                                                                                                calendarView.setSelectableDateRange(startCalendar, endCalendar);
                                                                                                ((LPDateRangeCalendarView) binding.calendar).setCurrentMonth(currentDate);
                                                                                                ((LPDateRangeCalendarView) binding.calendar).setSelectMode(RangeType.FREE_RANGE);
                                                                                                ((LPDateRangeCalendarView) binding.calendar).setSelectMode(CalendarTypeUtils.ordinal(calendarInitInfo.type) != 0 ?
                                                                                                        RangeType.SINGLE : RangeType.FREE_RANGE);

                                                                                                // The selection listener receives the binding, this
                                                                                                // activity and the init info. The page-change
                                                                                                // listener receives both spinner adapters and both
                                                                                                // range ends, alongside the binding and activity.
                                                                                                calendarView.setCalendarListener(new DateRangeBinder(binding, this, calendarInitInfo));
                                                                                                calendarView.setOnPageChangeListener(new SpinnerBinder(binding, startCalendar, endCalendar, monthsArrayAdapter, yearsArrayAdapter, this));
                                                                                                // The close icon's and confirm button's listeners
                                                                                                // each receive this activity and the init info, and
                                                                                                // the confirm listener also receives the binding.
                                                                                                // The integer arguments are passed to their
                                                                                                // constructors as given.
                                                                                                binding.imgClose.setOnClickListener(new androidx.appcompat.widget.SharedClickListener(this, calendarInitInfo, 5));
                                                                                                ((CustomButton) binding.btnConfirm).setOnClickListener(new ActionClickListener(binding, this, calendarInitInfo, 1));
                                                                                            } else {
                                                                                                // The start intent has no CALENDAR_INIT_INFO extra
                                                                                                // at all, so the screen closes with the cancelled
                                                                                                // result.
                                                                                                finishWithCancel();
                                                                                            }
                                                                                            // This return keeps the successful path, and both
                                                                                            // cancel paths inside it, from reaching the throw
                                                                                            // below.
                                                                                            return;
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

        // Reached only when a lookup returned null. getResourceName turns the ID still stored in
        // id into its resource name for the exception message.
        Resources resources = rootView.getResources();
        throw new NullPointerException(missingViewMessage + resources.getResourceName(id));
    }

}
