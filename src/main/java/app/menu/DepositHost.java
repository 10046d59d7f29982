package app.menu;

/**
 * The host activity of the deposit and chips dialogs, which they cast to the main screen.
 */
public interface DepositHost {
}
