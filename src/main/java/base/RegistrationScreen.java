package base;

/**
 * The registration screen's message dialog: an error flag and the message to show (the
 * description is not shown).
 */
public interface RegistrationScreen {
    void showDialog(boolean isError, String message, String description);
}
