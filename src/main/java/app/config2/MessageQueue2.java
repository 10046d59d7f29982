package app.config2;

import android.database.ContentObserver;

/**
 * Watches a content provider for changes. DynamicHolder registers one on the Google services
 * settings (GservicesUris) so that a change is seen; a conversation keeps one for its target.
 */
public final class MessageQueue2 extends ContentObserver {
    /** The target it was made for, or null. */
    public final String targetId;
    /** Set when the watched content changed since it was last read. */
    public volatile boolean changed;

    public MessageQueue2() {
        this(null);
    }

    public MessageQueue2(String targetId) {
        super(null);
        this.targetId = targetId;
    }

    @Override
    public void onChange(boolean selfChange) {
        changed = true;
    }
}
