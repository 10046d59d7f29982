package app.listeners;

/**
 * Told of a quick reply click so the quick replies bar can be dismissed; the chat screen's
 * preview owner is the one handed to the view builders.
 */
public interface QuickReplyListener {
}
