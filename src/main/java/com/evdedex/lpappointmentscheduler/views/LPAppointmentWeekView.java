/*
 * Builds a LinearLayout for an appointment week that reads, at construction, whether its layout
 * runs right to left from a boolean resource. The pager, appointment info and listener fields are
 * public and left for outside code to assign.
 */
package com.evdedex.lpappointmentscheduler.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;

import app.appointment.IntegerRes;

import checks.Preconditions2;

import app.appointment2.AppointmentSchedulerViewModel;

import app.appointment3.AppointmentWeekInterface;

public final class LPAppointmentWeekView extends LinearLayout implements AppointmentWeekInterface {
    /**
     * No constructor sets viewPager, appointmentInfo or listener, so each stays null until it is
     * assigned.
     */
    public ViewPager viewPager;
    public LPAppointmentInfo appointmentInfo;
    /**
     * A fixed tag string, the same for every instance.
     */
    public final String tag = "LPAppointmentWeekView";
    public AppointmentSchedulerViewModel listener;
    /**
     * The field is final, so each of the three constructors reads it from
     * IntegerRes.lp_appointment_is_right_to_left.
     */
    public final boolean isRightToLeft;

    public LPAppointmentWeekView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Preconditions2.checkParameterNotNull(context, "context");
        this.isRightToLeft = this.getResources().getBoolean(IntegerRes.lp_appointment_is_right_to_left);
    }

    public LPAppointmentWeekView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Preconditions2.checkParameterNotNull(context, "context");
        this.isRightToLeft = this.getResources().getBoolean(IntegerRes.lp_appointment_is_right_to_left);
    }

    public LPAppointmentWeekView(Context context) {
        super(context);
        Preconditions2.checkParameterNotNull(context, "context");
        this.isRightToLeft = this.getResources().getBoolean(IntegerRes.lp_appointment_is_right_to_left);
    }
}
