package events;

/** The conversation list was scrolled: the consumer's conversation and the rows now in view. */
public final class ScrollEvent {
    public final String consumerId;
    public final String conversationId;
    public final int firstVisiblePosition;
    public final int lastVisiblePosition;

    public ScrollEvent(String consumerId, String conversationId, int firstVisiblePosition, int lastVisiblePosition) {
        this.consumerId = consumerId;
        this.conversationId = conversationId;
        this.firstVisiblePosition = firstVisiblePosition;
        this.lastVisiblePosition = lastVisiblePosition;
    }
}
