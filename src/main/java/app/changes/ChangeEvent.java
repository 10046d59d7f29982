package app.changes;

/**
 * One change of a conversation-change notification: the operation ("UPSERT" or "DELETE") and
 * the conversation it applies to (a ConversationInfo).
 */
public class ChangeEvent {
    public Object operation;
    public Object info;
}
