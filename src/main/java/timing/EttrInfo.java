package timing;

import org.json.JSONObject;

/** The expected time to response of a conversation ("ttr"): its type (TtrType name) and value in seconds. */
public final class EttrInfo {
    public final String type;
    public final long value;

    public EttrInfo(JSONObject ttr) {
        this.type = ttr.optString("ttrType");
        this.value = ttr.optLong("value");
    }
}
