package app.retry;

/**
 * Retry policy of the connection tasks: after reset() the next run is immediate; each advance()
 * counts a retry and sets the delay before it, starting at the initial delay and growing by the
 * multiplier up to the cap. Once more than maxAttempts retries were asked for, delayMillis is -1.
 */
public final class CacheConfig {
    public final int maxAttempts;
    public final long initialDelayMillis;
    public final long maxDelayMillis;
    public final double backoffMultiplier;
    public int retryNumber;
    public long delayMillis;

    public CacheConfig(CacheConfigBuilder builder) {
        this.maxAttempts = builder.maxAttempts;
        this.initialDelayMillis = builder.initialDelayMillis;
        this.maxDelayMillis = builder.maxDelayMillis;
        this.backoffMultiplier = builder.backoffMultiplier;
        reset();
    }

    public void reset() {
        retryNumber = 0;
        delayMillis = 0L;
    }

    public void advance() {
        retryNumber++;
        if (retryNumber > maxAttempts) {
            delayMillis = -1L;
            return;
        }
        double delay = initialDelayMillis * Math.pow(backoffMultiplier, retryNumber - 1);
        delayMillis = (long) Math.min(delay, (double) maxDelayMillis);
    }
}
