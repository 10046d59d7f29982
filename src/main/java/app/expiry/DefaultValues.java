/*
 * Shared durations: 300000 ms is five minutes; 259200 s is three days.
 */
package app.expiry;

public abstract class DefaultValues {
    public static final Long FIVE_MINUTES_MILLIS = 300000L;
    public static final Long THREE_DAYS_SECONDS = 259200L;
}
