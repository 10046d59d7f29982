package meta;

import org.json.JSONObject;

/** When the dialog metadata of a conversation was last updated (-1 when not given). */
public final class DialogMeta {
    public final long lastUpdateTs;

    public DialogMeta(JSONObject conversation) {
        this.lastUpdateTs = conversation.optLong("metaDataLastUpdateTs", -1);
    }
}
