package app.conversation3;

/**
 * The conversation screen as the appointment scheduler and the message list see it (their calls
 * go to ConversationFragment, which implements this).
 */
public interface AppointmentCallback {
}
