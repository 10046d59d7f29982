package app.dialog2;

/**
 * Whoever opened the pattern dialog to switch pattern login on or off (the settings row); told the
 * final state when the dialog closes.
 */
public interface ValueListener {
}
