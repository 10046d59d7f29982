package app.messages;

/** Which messages ChatStore.loadMessages reads: a brand's, a dialog's or a conversation's. */
public enum LoadMessagesMode {
    BRAND,
    DIALOG,
    CONVERSATION
}
