package analytics;

import app.analytics.ConversationLogger;

import java.util.List;

public final class EventLogger extends ConversationLogger {

    /**
     * A shared instance built at class load, bound to the service in AnalyticsHolder.
     */
    public static final EventLogger INSTANCE;

    public EventLogger() {
        super(AnalyticsHolder.analyticsService);
    }

    /**
     * Called before a send starts. The logger keeps no connection of its own (events go through
     * the service it is bound to), so there is nothing to open.
     */
    public final void prepare() {
    }

    /** Where the brand's remote logs go: its fenratec url and the keys its certificates are pinned to. */
    public String brandId;
    public String remoteUrl;
    public List pinningKeys;

    public final void configure(String brandId, String remoteUrl, List pinningKeys) {
        this.brandId = brandId;
        this.remoteUrl = remoteUrl;
        this.pinningKeys = pinningKeys;
    }

    static {
        EventLogger logger = new EventLogger();
        INSTANCE = logger;
    }
}
