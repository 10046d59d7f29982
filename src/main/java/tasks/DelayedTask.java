package tasks;

import app.shake.ShakeSample;
import pooling.ObjectPool;

/**
 * The window of recent accelerometer samples that ShakeDetector keeps (kind 2): a queue linked
 * from oldest to newest, the number of samples and of those above the threshold, and the pool
 * that dropped samples go back to.
 */
public final class DelayedTask {
    public final int kind;
    public final ObjectPool pool = new ObjectPool();
    public Object oldest;
    public Object newest;
    public int count;
    public int aboveThresholdCount;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    /** Returns every sample to the pool and empties the window. */
    public void clear() {
        while (oldest != null) {
            ShakeSample removed = (ShakeSample) oldest;
            oldest = removed.next;
            removed.next = (ShakeSample) pool.head;
            pool.head = removed;
        }
        newest = null;
        count = 0;
        aboveThresholdCount = 0;
    }
}
