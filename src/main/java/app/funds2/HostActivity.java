package app.funds2;

import app.velderio.fragments.ChatHostListener;

/**
 * The host activity of the unverified-account screens, which they cast to the main screen; as the
 * fragments' ChatHostListener it takes each shown screen's header flags and live-chat button.
 */
public interface HostActivity extends ChatHostListener {
    /** Shows the whole header again (a section's content was created). */
    void expandAppBar();

    /** state: [1] back-button mode, [2] toolbar, [3] tabs, [4] bet-slip bar. */
    void updateHeaderVisibility(boolean[] state);

    /** Shows the live-chat button with its message (a string id, 0 keeps the text), or hides it. */
    void setFloatingActionState(int msgRes, boolean show);

    /** The bet slip dialog was closed. */
    void onRefreshCompleted();

    @Override
    default void applySelection(boolean[] items) {
        updateHeaderVisibility(items);
    }

    @Override
    default void openLiveChat(int type, boolean allow) {
        setFloatingActionState(type, allow);
    }

    @Override
    default void onDismiss() {
        onRefreshCompleted();
    }
}
