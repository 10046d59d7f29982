package stores;

/** Whether an agent is typing in the conversation now (from the messaging events). */
public final class TypingTable {
    public volatile boolean typing;

    public void setTyping(boolean typing) {
        this.typing = typing;
    }
}
