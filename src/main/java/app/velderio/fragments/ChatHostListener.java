package app.velderio.fragments;

/**
 * Host callbacks for fragments, including live chat.
 */
public interface ChatHostListener {
    /**
     * Callbacks the hosting context provides to fragments that find it implements this interface.
     */
    void onBackPressed();

    void applySelection(boolean[] items);

    void openLiveChat(int type, boolean allow);

    void onRetry();

    void onDismiss();
}
