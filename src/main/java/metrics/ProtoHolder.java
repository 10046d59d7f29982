package metrics;

/**
 * Wraps one DelayedTask. The static block also constructs a b_2 object and discards it.
 */
public final class ProtoHolder {
    public static final int DEFAULT_VALUE;
    public final DelayedTask wrapper;

    static {
        DEFAULT_VALUE = 0;
        new com.google.android.material.bottomappbar.b_2(21);
    }

    public ProtoHolder(DelayedTask delayedTask) {
        this.wrapper = delayedTask;
    }
}
