package com.evdedex.infra.messaging_ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.ui.ChatViewHelper;
import app.conversation3.ClickDispatcher;
import common.Announcer;
import scroll.ScrollIndicatorListener;

/**
 * The button over the chat list that shows while the newest messages are scrolled out of sight,
 * with the number of unread ones; a tap scrolls down (ClickDispatcher kind 2).
 */
public class ScrollDownIndicator extends AppCompatTextView implements ScrollIndicatorListener {
    public Announcer announcer;
    public int unreadCount;

    public ScrollDownIndicator(Context context) {
        this(context, null);
    }

    public ScrollDownIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setText("\u2193");
    }

    public void setAnnouncer(Announcer announcer) {
        this.announcer = announcer;
    }

    @Override
    public void attach(ChatViewHelper helper) {
        setOnClickListener(new ClickDispatcher(helper, 2));
    }

    @Override
    public void onScrollPositionChanged(boolean atBottom, int unreadCount) {
        boolean newUnread = unreadCount > this.unreadCount;
        this.unreadCount = unreadCount;
        setVisibility(atBottom ? GONE : VISIBLE);
        setText(unreadCount > 0 ? unreadCount + " \u2193" : "\u2193");
        if (!atBottom && newUnread && announcer != null) {
            announcer.announce(getText());
        }
    }
}
