package app.retry;

/** Settings of a CacheConfig retry policy; the owner fills the fields and builds once. */
public final class CacheConfigBuilder {
    public int maxAttempts;
    public long initialDelayMillis;
    public long maxDelayMillis;
    public double backoffMultiplier;
}
