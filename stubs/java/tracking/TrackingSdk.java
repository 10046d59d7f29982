// Stand-in for the user-tracking SDK (not served): its started instance, null until an app starts it.
package tracking;

public final class TrackingSdk {

    /** The started SDK; null while tracking is off, and then nothing is identified. */
    public static TrackingSdk instance;
}
