package app.conversation;

/**
 * One progress entry of a conversation fetch, put on the queue its history task drains: the fetch
 * index, the count (-1 marks the end of the results), the conversation and whether it is part of
 * a sync.
 */
public final class QueryRequest {
    public final int index;
    public final int count;
    public final Object conversationData;
    public final boolean sync;

    public QueryRequest(int index, int count, Object conversationData, boolean sync) {
        this.index = index;
        this.count = count;
        this.conversationData = conversationData;
        this.sync = sync;
    }
}
