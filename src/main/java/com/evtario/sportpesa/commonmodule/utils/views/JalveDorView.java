/*
 * Binds each day cell of the date picker's month calendar from the dialog's current selection and
 * minDate. create() wires the cell's click to the dialog, and bind() redraws the cell each time
 * the calendar binds it. Days outside the shown month are blanked and made unclickable.
 */
package com.evtario.sportpesa.commonmodule.utils.views;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import java.time.LocalDate;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.MonthDayBinder;

import app.conversation3.ClickActionListener;

/**
 * Binds the date picker's day cells: the ends of the selected range get the single-day
 * background, the days between them the continuous one, and days after the picker's minDate are
 * dimmed. Days of the neighbouring months stay empty. A click goes to ClickActionListener kind 7,
 * which updates the selection.
 */
public final class JalveDorView implements MonthDayBinder<CalendarAdapter> {
    public final DatePickerDialog2 dialog;
    public final Drawable rangeBackground;
    public final TypedValue dayBackground;
    public final Drawable endBackground;

    public JalveDorView(DatePickerDialog2 dialog, Drawable rangeBackground, TypedValue dayBackground, Drawable endBackground) {
        this.dialog = dialog;
        this.rangeBackground = rangeBackground;
        this.dayBackground = dayBackground;
        this.endBackground = endBackground;
    }

    @Override
    public CalendarAdapter create(View view) {
        CalendarAdapter container = new CalendarAdapter(view);
        view.setOnClickListener(new ClickActionListener(container, dialog, 7));
        return container;
    }

    @Override
    public void bind(CalendarAdapter container, CalendarDay day) {
        // The day is stored before the early return, so anything holding the container, such as
        // the listener made in create(), finds the day the cell now shows.
        container.day = day;
        if (day.getPosition() != DayPosition.MonthDate) {
            container.dayText.setText("");
            container.dayText.setBackground(null);
            container.dayText.setClickable(false);
            return;
        }
        LocalDate date = day.getDate();
        container.dayText.setText(String.valueOf(date.getDayOfMonth()));
        container.dayText.setClickable(true);
        // Days after minDate are dimmed to 0.3 but stay clickable.
        container.dayText.setAlpha(date.isAfter(dialog.minDate) ? 0.3f : 1.0f);
        DateSelection selection = dialog.selection;
        LocalDate start = selection.start;
        LocalDate end = selection.end;
        // While the range is open, end is null and equals() is false, so only start matches.
        if (date.equals(start) || date.equals(end)) {
            container.dayText.setBackground(endBackground);
        } else if (start != null && end != null && date.isAfter(start) && date.isBefore(end)) {
            container.dayText.setBackground(rangeBackground);
        } else if (dayBackground.type >= TypedValue.TYPE_FIRST_COLOR_INT && dayBackground.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            container.dayText.setBackgroundColor(dayBackground.data);
        } else {
            container.dayText.setBackground(null);
        }
    }
}
