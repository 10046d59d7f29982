package app.host;

/**
 * The host activity of the login and pattern dialogs, which they cast to the main screen.
 */
public interface DialogHost {
}
