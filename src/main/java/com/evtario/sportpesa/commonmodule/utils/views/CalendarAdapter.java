package com.evtario.sportpesa.commonmodule.utils.views;

import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.view.ViewContainer;

/**
 * One day cell of the date picker's calendar and the day it currently shows.
 */
public final class CalendarAdapter extends ViewContainer {
    public final TextView dayText;
    public CalendarDay day;

    public CalendarAdapter(View view) {
        super(view);
        this.dayText = (TextView) view;
    }

    public CalendarDay getDay() {
        return day;
    }
}
