package app.session;

/**
 * Told when the push server gives this device a new id.
 */
public interface DeviceIdListener {
    void onDeviceIdChanged();
}
