package app.chat.ui;

import android.text.TextUtils;

import app.messages.MessageItem;
import messaging.support.AppContainer;

/**
 * Kind 0: the brand's active conversation started at timestamp, so the welcome rows of the list
 * (target: its AppContainer) take that time.
 */
public final class DbUpdateTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final long value;
    public final int kind;

    public DbUpdateTask(Object target, Object first, Object second, long value, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        MessagesAsListLoader loader = (MessagesAsListLoader) ((AppContainer) target).target;
        if (!TextUtils.equals((String) first, loader.brandId)) {
            return;
        }
        synchronized (loader) {
            for (Object item : loader.welcomeHelper) {
                ((MessageItem) item).message.timeStamp = value;
            }
        }
        loader.updateAdapterItems();
    }
}
