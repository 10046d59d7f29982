package app.datepicker;

import android.widget.ArrayAdapter;

import com.evdedex.lpdatepicker.DatePickerActivity;

import java.util.Calendar;

import app.scheduling.SpinnerDataSource;
import viewbinding.DatePickerBinding;

/**
 * Holds the views, the start and end calendars and their adapters, which the spinner data source
 * uses together.
 */
public final class SpinnerBinder implements SpinnerDataSource {
    /**
     * Instantiates a new spinner binder.
     *
     * @param binding          view binding
     * @param startCalendar    the start calendar
     * @param endCalendar      the end calendar
     * @param startDateAdapter the start date adapter
     * @param endDateAdapter   the end date adapter
     * @param activity         DatePickerActivity
     */
    public SpinnerBinder(DatePickerBinding binding, Calendar startCalendar, Calendar endCalendar, ArrayAdapter startDateAdapter, ArrayAdapter endDateAdapter, DatePickerActivity activity) {
        this.binding = binding;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.startAdapter = startDateAdapter;
        this.endAdapter = endDateAdapter;
        // All references are kept as given, so changes to the calendars or adapters made elsewhere
        // show up here.
        this.activity = activity;
    }

    public final DatePickerBinding binding;
    public final DatePickerActivity activity;
    /**
     * The start and end calendars are held as separate objects so each spinner can track its own
     * date.
     */
    public final Calendar startCalendar;
    public final Calendar endCalendar;
    public final ArrayAdapter startAdapter;
    public final ArrayAdapter endAdapter;
}
