package app.chat.ui;

import android.view.View;

import app.velderio.fragments.BaseFragment;

/**
 * A view change posted to the main thread: kind says whose and which; target is the screen and
 * payload the value. Kind 2 shows or hides a screen's progress wheel.
 */
public final class UiUpdateTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public UiUpdateTask(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    public UiUpdateTask(Object target, int kind) {
        this(target, null, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The message store tells its listener whether an update is still on its way.
                ((app.messages.ChatStore) target).getListener().setIdle((Boolean) payload);
                break;
            case 2:
                ((BaseFragment) target).progressWheel.setVisibility((Boolean) payload ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }
}
