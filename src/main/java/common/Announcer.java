package common;

/**
 * Reads a text out to accessibility services (the conversation screen's live region).
 */
public interface Announcer {
    void announce(CharSequence text);
}
