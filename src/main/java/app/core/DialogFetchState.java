package app.core;

/** A dialog whose messages are being fetched (FetchConversationManager skips it meanwhile). */
public enum DialogFetchState {
    STARTED
}
