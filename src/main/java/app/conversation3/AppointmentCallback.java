package app.conversation3;

public interface AppointmentCallback {
}
