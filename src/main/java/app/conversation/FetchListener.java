package app.conversation;

/** Told when a conversation fetch (a transfer or query-messages command) has completed. */
public interface FetchListener {
    void onLoadComplete();
}
