package analytics;

import app.analytics.ConversationLogger;

public final class EventLogger extends ConversationLogger {

    /**
     * A shared instance built at class load, bound to the service in AnalyticsHolder.
     */
    public static final EventLogger INSTANCE;

    public EventLogger() {
        super(AnalyticsHolder.analyticsService);
    }

    static {
        EventLogger logger = new EventLogger();
        INSTANCE = logger;
    }
}
