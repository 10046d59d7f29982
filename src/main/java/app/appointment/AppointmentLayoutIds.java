/*
 * Re-exports three appointment scheduler layout ids from the app's generated R class, so their
 * values follow that class.
 */
package app.appointment;

import com.evtario.sportpesa.tz.R;

/**
 * Layout resource ids.
 */
public abstract class AppointmentLayoutIds {
    public static final int appointment_list_item = R.layout.appointment_list_item;
    public static final int appointment_scheduler_fragment = R.layout.appointment_scheduler_fragment;
    public static final int lp_appointment_week_days_container_layout = R.layout.lp_appointment_week_days_container_layout;
}
