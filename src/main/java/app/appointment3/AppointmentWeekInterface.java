package app.appointment3;

/**
 * The week strip of the appointment scheduler (LPAppointmentWeekView): the type its page
 * listener and adapters are handed.
 */
public interface AppointmentWeekInterface {
}
