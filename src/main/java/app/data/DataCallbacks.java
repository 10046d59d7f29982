package app.data;

/** The screen that opens live chat (main screen, more menu) and shows a network error when it cannot. */
public interface DataCallbacks {
    void showNetworkError(Exception exception);

    void openLiveChat();
}
