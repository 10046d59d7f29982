package app.menu;

/**
 * The host activity of the deposit and chips dialogs, which they cast to the main screen.
 */
public interface DepositHost {
    /** Reloads the sports balance on the main thread. */
    void runMainTask();

    /** Reloads the casino balance on the main thread. */
    void postRefreshRunnable();
}
