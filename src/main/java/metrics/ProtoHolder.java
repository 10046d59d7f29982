package metrics;

/**
 * Wraps one DelayedTask. The static block also constructs a NetworkAndKeyHelper object and discards it.
 */
public final class ProtoHolder {
    public static final int DEFAULT_VALUE;
    public final DelayedTask wrapper;

    static {
        DEFAULT_VALUE = 0;
        new com.google.android.material.bottomappbar.NetworkAndKeyHelper(21);
    }

    public ProtoHolder(DelayedTask delayedTask) {
        this.wrapper = delayedTask;
    }
}
