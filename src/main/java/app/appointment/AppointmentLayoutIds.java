package app.appointment;

import com.evtario.sportpesa.tz.R;

/**
 * Layout resource ids.
 */
public abstract class AppointmentLayoutIds {
    public static final int appointment_list_item = R.layout.appointment_list_item;
}
