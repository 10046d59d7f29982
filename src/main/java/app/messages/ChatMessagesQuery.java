package app.messages;

import app.database.DbCommandSource;

/**
 * Reads a brand's messages between two times (-1 leaves a bound open), at most limit of them (-1 =
 * all), as the conversation list's items.
 */
public final class ChatMessagesQuery implements DbCommandSource {
    public final ChatStore store;
    public final String brandId;
    public final int limit;
    public final long newestTime;
    public final long oldestTime;

    public ChatMessagesQuery(ChatStore store, String brandId, int limit, long newestTime, long oldestTime) {
        this.store = store;
        this.brandId = brandId;
        this.limit = limit;
        this.newestTime = newestTime;
        this.oldestTime = oldestTime;
    }

    @Override
    public Object call() {
        return store.loadMessages(LoadMessagesMode.BRAND, brandId, limit, newestTime, oldestTime);
    }
}
