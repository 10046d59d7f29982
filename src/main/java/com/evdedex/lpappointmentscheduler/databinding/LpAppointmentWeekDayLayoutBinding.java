/*
 * Binds the week-day layout, whose root view is itself the day-of-month text: bind checks the
 * root's id and returns the same CustomTextView as both rootView and dayOfMonthText, so getRoot
 * and the field are one object.
 */
package com.evdedex.lpappointmentscheduler.databinding;

import android.view.View;

import com.evdedex.lpappointmentscheduler.views.CustomTextView;
import com.evtario.sportpesa.tz.R;

/**
 * View binding of layout lp_appointment_week_day_layout: its root is the day-of-month text.
 */
public final class LpAppointmentWeekDayLayoutBinding {
    public final CustomTextView rootView;
    public final CustomTextView dayOfMonthText;

    private LpAppointmentWeekDayLayoutBinding(CustomTextView rootView, CustomTextView dayOfMonthText) {
        this.rootView = rootView;
        this.dayOfMonthText = dayOfMonthText;
    }

    public CustomTextView getRoot() {
        return rootView;
    }

    public static LpAppointmentWeekDayLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must carry the dayOfMonthText id itself; any other id fails with the expected
        // id's resource name, as there are no children to search.
        if (rootView.getId() != R.id.dayOfMonthText) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.dayOfMonthText));
        }
        CustomTextView text = (CustomTextView) rootView;
        return new LpAppointmentWeekDayLayoutBinding(text, text);
    }
}
