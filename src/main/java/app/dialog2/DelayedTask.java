package app.dialog2;

/**
 * Whoever opened the fingerprint dialog to switch fingerprint login on or off (the settings row);
 * told whether enrolment succeeded when the dialog closes.
 */
public interface DelayedTask {
}
