package androidx.recyclerview.widget;

import org.json.JSONObject;

/** The "delay" object of a conversation: h is the time it lasts until (tillTime, -1 when absent). */
public final class ConversationDelay {
    public final long h;

    public ConversationDelay(JSONObject delay) {
        this.h = delay.optLong("tillTime", -1);
    }
}
