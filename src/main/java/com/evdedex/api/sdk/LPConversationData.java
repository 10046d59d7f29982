package com.evdedex.api.sdk;

/**
 * What the host app's conversation callbacks receive: the conversation id and, in h, the detail
 * of the event (the close reason of a resolved conversation, or the sequence of a message).
 */
public class LPConversationData {
    public final String conversationId;
    public Object h;

    public LPConversationData(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public String toString() {
        return "LPConversationData{conversationId=" + conversationId + ", h=" + h + "}";
    }
}
