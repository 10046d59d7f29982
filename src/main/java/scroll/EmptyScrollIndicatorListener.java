package scroll;

import app.chat.ui.ChatViewHelper;

/** The scroll listener used when the scroll-down indicator is turned off: it shows nothing. */
public final class EmptyScrollIndicatorListener implements ScrollIndicatorListener {
    @Override
    public void attach(ChatViewHelper helper) {
    }

    @Override
    public void onScrollPositionChanged(boolean atBottom, int unreadCount) {
    }
}
