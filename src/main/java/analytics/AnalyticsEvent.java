/*
 * Named analytics event with its properties; the varargs array is stored as given, without
 * copying.
 */
package analytics;

public final class AnalyticsEvent {

    public final Object eventName;
    public final EventProperty[] eventProperties;

    public AnalyticsEvent(Object eventName, EventProperty... eventProperty) {
        this.eventName = eventName;
        eventProperties = eventProperty;
    }
}
