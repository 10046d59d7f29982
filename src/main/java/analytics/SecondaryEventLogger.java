/*
 * Singleton ConversationLogger bound to AnalyticsHolder's shared service; its one instance is
 * built in the static initializer when the class loads.
 */
package analytics;

import app.analytics.ConversationLogger;

public final class SecondaryEventLogger extends ConversationLogger {

    public static final SecondaryEventLogger INSTANCE;

    public SecondaryEventLogger() {
        super(AnalyticsHolder.analyticsService);
    }

    static {
        SecondaryEventLogger logger = new SecondaryEventLogger();
        INSTANCE = logger;
    }
}
