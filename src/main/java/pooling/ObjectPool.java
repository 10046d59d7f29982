package pooling;

/**
 * A free list of reusable objects linked through their own next field; head is the first free
 * one, or null when the pool is empty.
 */
public final class ObjectPool {
    public Object head;
}
