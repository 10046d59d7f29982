/*
 * Handles a completed range selection on the date picker screen. onRangeChanged reveals the bottom
 * wrapper, stores both ends on the activity as whole seconds, and writes the texts from
 * CalendarHelper into the binding's date views. When info.type is 1, the start and end dates, both
 * day-of-week labels and the arrow between them are shown; any other type shows only the start
 * date and its day of week, centred horizontally. onDateChanged ignores single-date changes. The
 * binding, activity and info references are fixed at construction, so one binder serves one
 * screen.
 */
package app.datepicker;

import messaging.ui.R;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.CalendarHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdedex.lpdatepicker.CalendarInitInfo;
import com.evdedex.lpdatepicker.DatePickerActivity;
import com.evdedex.lpdatepicker.ui.CustomTextView;

import java.util.Calendar;

import app.dimens.StringResources;
import app.scheduling.CalendarListener;
import checks.Preconditions2;
import viewbinding.DatePickerBinding;

public final class DateRangeBinder implements CalendarListener {
    /**
     * Instantiates a new date range binder.
     *
     * @param binding  view binding
     * @param activity DatePickerActivity
     * @param info     Calendar initialization info
     */
    public DateRangeBinder(DatePickerBinding binding, DatePickerActivity activity, CalendarInitInfo info) {
        this.binding = binding;
        this.activity = activity;
        this.info = info;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRangeChanged(Calendar startDate, Calendar endDate) {
        ConstraintLayout bottomWrapper = binding.bottomWrapper;
        Preconditions2.checkNotNullExpressionValue(bottomWrapper, "bottomWrapper");
        // The wrapper is made visible on every range change, and nothing in this class hides it
        // again, so it stays shown after the first selection.
        bottomWrapper.setVisibility(View.VISIBLE);
        // Selected dates are kept in seconds
        activity.startMillis = startDate.getTimeInMillis() / 1000;
        activity.endMillis = endDate.getTimeInMillis() / 1000;

        // Type 1 shows an end date next to the start date
        if (info.type == 1) {
            CustomTextView tvEndDate = (CustomTextView) binding.tvEndDate;
            Preconditions2.checkNotNullExpressionValue(tvEndDate, "tvEndDate");
            // The end views and arrow are only ever set to VISIBLE here; this class never hides
            // them.
            tvEndDate.setVisibility(View.VISIBLE);
            CustomTextView tvEndDayOfWeek = (CustomTextView) binding.tvEndDayOfWeek;
            Preconditions2.checkNotNullExpressionValue(tvEndDayOfWeek, "tvEndDayOfWeek");
            tvEndDayOfWeek.setVisibility(View.VISIBLE);
            ImageView imgArrow = binding.imgArrow;
            Preconditions2.checkNotNullExpressionValue(imgArrow, "imgArrow");
            imgArrow.setVisibility(View.VISIBLE);

            CustomTextView tvStartDate = (CustomTextView) binding.tvStartDate;
            Preconditions2.checkNotNullExpressionValue(tvStartDate, "tvStartDate");

            // The same format resource id serves the start and end dates in both branches, so
            // changing that resource changes every date text this binder writes.
            String startFormat = activity.getString(StringResources.lp_datepicker_date_text_format);
            Preconditions2.checkNotNullExpressionValue(startFormat, "getString(R.string.lp_datepicker_date_text_format)");
            String startDateText = CalendarHelper.f(startDate, startFormat, activity);
            tvStartDate.setText(startDateText);

            CustomTextView tvStartDayOfWeek = (CustomTextView) binding.tvStartDayOfWeek;
            Preconditions2.checkNotNullExpressionValue(tvStartDayOfWeek, "tvStartDayOfWeek");
            String startDayOfWeekText = CalendarHelper.g(startDate, activity);
            tvStartDayOfWeek.setText(startDayOfWeekText);

            // Reads the same binding field as tvEndDate above, so both locals name one view.
            CustomTextView tvEndDate2 = (CustomTextView) binding.tvEndDate;
            Preconditions2.checkNotNullExpressionValue(tvEndDate2, "tvEndDate");

            String endFormat = activity.getString(StringResources.lp_datepicker_date_text_format);
            Preconditions2.checkNotNullExpressionValue(endFormat, "getString(R.string.lp_datepicker_date_text_format)");
            String endDateText = CalendarHelper.f(endDate, endFormat, activity);
            tvEndDate2.setText(endDateText);

            CustomTextView tvEndDayOfWeek2 = (CustomTextView) binding.tvEndDayOfWeek;
            Preconditions2.checkNotNullExpressionValue(tvEndDayOfWeek2, "tvEndDayOfWeek");
            String endDayOfWeekText = CalendarHelper.g(endDate, activity);
            tvEndDayOfWeek2.setText(endDayOfWeekText);
        } else {
            CustomTextView tvStartDate = (CustomTextView) binding.tvStartDate;
            Preconditions2.checkNotNullExpressionValue(tvStartDate, "tvStartDate");
            // Centring happens only in this branch; the type 1 branch sets no gravity and leaves
            // whatever the layout gives.
            tvStartDate.setGravity(Gravity.CENTER_HORIZONTAL);

            CustomTextView tvStartDayOfWeek = (CustomTextView) binding.tvStartDayOfWeek;
            Preconditions2.checkNotNullExpressionValue(tvStartDayOfWeek, "tvStartDayOfWeek");
            tvStartDayOfWeek.setGravity(Gravity.CENTER_HORIZONTAL);

            // Same view as tvStartDate above, read again from the binding.
            CustomTextView tvStartDate2 = (CustomTextView) binding.tvStartDate;
            Preconditions2.checkNotNullExpressionValue(tvStartDate2, "tvStartDate");

            String startFormat = activity.getString(StringResources.lp_datepicker_date_text_format);
            Preconditions2.checkNotNullExpressionValue(startFormat, "getString(R.string.lp_datepicker_date_text_format)");
            String startDateText = CalendarHelper.f(startDate, startFormat, activity);
            tvStartDate2.setText(startDateText);

            CustomTextView tvStartDayOfWeek2 = (CustomTextView) binding.tvStartDayOfWeek;
            Preconditions2.checkNotNullExpressionValue(tvStartDayOfWeek2, "tvStartDayOfWeek");
            String startDayOfWeekText = CalendarHelper.g(startDate, activity);
            tvStartDayOfWeek2.setText(startDayOfWeekText);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDateChanged(Calendar calendar) {
    }


    public final DatePickerBinding binding;
    /**
     * Receives startMillis and endMillis on every range change; those two fields are the only
     * activity state this class writes.
     */
    public final DatePickerActivity activity;
    /**
     * Only its type field is read, once per range change, to choose the branch.
     */
    public final CalendarInitInfo info;
}
