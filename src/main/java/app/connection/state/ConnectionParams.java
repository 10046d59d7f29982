package app.connection.state;

import java.util.HashMap;

import app.prefs.AppPreferences;

/**
 * The service domains of one brand as the CSDS lookup gave them (asyncMessagingEnt, tokenizer,
 * idp, pusher, acCdnDomain, leCdnDomain, fenratec, swift, msgHist, eventManager), kept in the
 * SDK's preferences under the service name and the brand id, and whether the brand has auto
 * messages.
 */
public final class ConnectionParams {
    public final String brandId;
    public String asyncMessagingDomain;
    public String tokenizerDomain;
    public String idpDomain;
    public String pusherDomain;
    public String acCdnDomain;
    public String leCdnDomain;
    public String fenratecDomain;
    public String swiftDomain;
    public String msgHistDomain;
    public String eventManagerDomain;
    public boolean autoMessagesEnabled;
    /** The next connection must run the whole flow (CSDS lookup and configuration) again. */
    public boolean fullConnectionFlowRequired;
    /** The lowest SDK versions that the brand's CDN configurations ask for. */
    public String acCdnVersion;
    public String leCdnVersion;

    public ConnectionParams(String brandId) {
        this.brandId = brandId;
        AppPreferences prefs = AppPreferences.getInstance();
        asyncMessagingDomain = prefs.getString("asyncMessagingEnt", brandId, null);
        tokenizerDomain = prefs.getString("tokenizer", brandId, null);
        idpDomain = prefs.getString("idp", brandId, null);
        pusherDomain = prefs.getString("pusher", brandId, null);
        acCdnDomain = prefs.getString("acCdnDomain", brandId, null);
        leCdnDomain = prefs.getString("leCdnDomain", brandId, null);
        fenratecDomain = prefs.getString("fenratec", brandId, null);
        swiftDomain = prefs.getString("swift", brandId, null);
        msgHistDomain = prefs.getString("msgHist", brandId, null);
        eventManagerDomain = prefs.getString("eventManager", brandId, null);
        autoMessagesEnabled = prefs.getBoolean("auto_messages_enabled_key", brandId, false);
        fullConnectionFlowRequired = prefs.getBoolean("full_connection_flow_required_key", brandId, true);
    }

    /** The domain of a service by its CSDS name, null when unknown. */
    public String getDomain(String service) {
        switch (service) {
            case "asyncMessagingEnt": return asyncMessagingDomain;
            case "tokenizer": return tokenizerDomain;
            case "idp": return idpDomain;
            case "pusher": return pusherDomain;
            case "acCdnDomain": return acCdnDomain;
            case "leCdnDomain": return leCdnDomain;
            case "fenratec": return fenratecDomain;
            case "swift": return swiftDomain;
            case "msgHist": return msgHistDomain;
            case "eventManager": return eventManagerDomain;
            default: return AppPreferences.getInstance().getString(service, brandId, null);
        }
    }

    /** True when every domain the messaging connection needs is known. */
    public boolean isValid() {
        return asyncMessagingDomain != null && idpDomain != null;
    }

    /**
     * Takes the domain of service key from domains when it is there: stores it and keeps it here.
     * True only when a known domain changed.
     */
    public boolean updateDomain(HashMap domains, String key, String current) {
        String value = (String) domains.get(key);
        if (value == null) {
            return false;
        }
        AppPreferences.getInstance().putString(key, brandId, value);
        switch (key) {
            case "asyncMessagingEnt": asyncMessagingDomain = value; break;
            case "tokenizer": tokenizerDomain = value; break;
            case "idp": idpDomain = value; break;
            case "pusher": pusherDomain = value; break;
            case "acCdnDomain": acCdnDomain = value; break;
            case "leCdnDomain": leCdnDomain = value; break;
            case "fenratec": fenratecDomain = value; break;
            case "swift": swiftDomain = value; break;
            case "msgHist": msgHistDomain = value; break;
            case "eventManager": eventManagerDomain = value; break;
            default: break;
        }
        return current != null && !current.equals(value);
    }
}
