package session;

/**
 * The screen told when the session ends; the main screen.
 */
public interface SessionView {
}
