package androidx.recyclerview.widget;

import org.json.JSONObject;

/** The "delay" object of a conversation: h is the time it lasts until (tillTime, -1 when absent). */
public final class i_2 {
    public final long h;

    public i_2(JSONObject delay) {
        this.h = delay.optLong("tillTime", -1);
    }
}
