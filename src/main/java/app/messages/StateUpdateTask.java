package app.messages;

/** RowStateUpdateTask for a message found by its event id. */
public final class StateUpdateTask extends RowStateUpdateTask {
    public StateUpdateTask(ChatStore store, MessageState state, String eventId, int kind) {
        super(store, state, eventId, kind);
    }
}
