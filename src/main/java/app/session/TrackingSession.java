package app.session;

/**
 * The tracking session of the push SDK, with the listener for device id changes.
 */
public final class TrackingSession {
    public static TrackingSession instance;

    public DeviceIdListener listener;
}
