package app.conversation3;

/**
 * The feedback (CSAT) screen, as the toolbar and the feedback buttons know it.
 */
public interface FeedbackScreen {
}
