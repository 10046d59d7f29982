package base;

/**
 * The live chat hooks of the auth module's screens: the inactivity prompt that shows the chat
 * button, and the chat's life events.
 */
public interface LiveChatListener {
    void setChatVisible(int textRes, boolean visible);

    void onChatReady();

    void onChatOpened();

    void onChatClosed();

    void onFlagsUpdated(boolean[] changes);
}
