package scroll;

import app.chat.ui.ChatViewHelper;

/**
 * Told by the chat list where it is scrolled to, so that a scroll-down indicator can show while
 * the newest messages are out of sight.
 */
public interface ScrollIndicatorListener {
    void attach(ChatViewHelper helper);

    void onScrollPositionChanged(boolean atBottom, int unreadCount);
}
