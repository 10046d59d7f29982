package base;

/**
 * Told once the invalid-session dialog closes (confirmed or cancelled), to leave the ended
 * session.
 */
public interface ActivityCallback {
    void openSettings();
}
