package app.conversation;

/**
 * Marks a connection task that ConnectingState runs only for a brand whose conversation is in
 * view (ConfigRegistry knows it); for other brands the task is stepped over.
 */
public interface SecondaryEvent {
}
