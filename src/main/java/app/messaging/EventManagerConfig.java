package app.messaging;

import android.content.Context;

/**
 * Settings of the SDK's event manager service: the brand and app it reports for, the domain that
 * CSDS gives for the "eventManager" service, and the token and configuration it was last
 * initialized with.
 */
public final class EventManagerConfig {

    /** Holds the application context the event manager works with. */
    public static final class ContextHolder {
        public Context context;

        /** Keeps the application context, never an activity's. */
        public final void attach(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
        }
    }

    public final ContextHolder contextHolder = new ContextHolder();
    public String brandId;
    public String appId;
    public String domain;
    public String token;
    public Object configuration;
    public boolean initialized;

    /** Points the event manager at a brand with the given token; it is ready once a domain is known. */
    public final void initialize(String brandId, String token, Object configuration) {
        this.brandId = brandId;
        this.token = token;
        this.configuration = configuration;
        this.initialized = domain != null && domain.length() != 0;
    }

    /**
     * Reports one chat event of the brand's conversation (transactionId) to the event manager of
     * config: type 2 = an outbound-campaign message was shown (proactive when it came unasked).
     * Nothing is sent before config is initialized.
     */
    public final void scheduleEvent(String brandId, String transactionId, boolean proactive, int type, String campaignId,
                                    String engagementId, EventManagerConfig config) {
        if (config == null || !config.initialized) {
            return;
        }
        try {
            org.json.JSONObject event = new org.json.JSONObject();
            event.put("type", type);
            event.put("brandId", brandId);
            event.put("transactionId", transactionId);
            event.put("proactive", proactive);
            event.put("campaignId", campaignId);
            event.put("engagementId", engagementId);
            event.put("time", System.currentTimeMillis());
            java.util.ArrayList events = new java.util.ArrayList();
            events.add(event);
            new app.requests.EventManagerRequest(config.domain, brandId, config.token, events, null, null).execute();
        } catch (org.json.JSONException e) {
            app.callbacks.Logger2.instance.warning("EventManagerConfig", "scheduleEvent: event not built", e);
        }
    }
}
