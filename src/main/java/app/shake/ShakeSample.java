package app.shake;

/**
 * Singly linked node reused through a pool to avoid allocating per sensor event.
 */
public final class ShakeSample {

    public long timestampNanos; // timestamp
    public boolean aboveThreshold; // accel mag above threshold?
    public ShakeSample next; // next sample in the queue
}
