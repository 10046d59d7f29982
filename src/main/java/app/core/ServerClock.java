package app.core;

/**
 * How far the device clock is ahead of the messaging server's (device minus server, in ms), as
 * the last GetClock answer showed; 0 until one arrives. Adding it turns a server time into a
 * device time.
 */
public final class ServerClock {
    public volatile long difference;

    /** The same server serves every brand, so the brand does not change the difference. */
    public long getTimeDifference(String brandId) {
        return difference;
    }
}
