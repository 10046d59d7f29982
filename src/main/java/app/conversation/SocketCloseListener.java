/*
 * Watches one socket URL and finishes the close task once, on the first closed-like state or
 * disconnect. Each finish also unregisters the listener and logs how long the close took.
 */
package app.conversation;

import app.callbacks.Logger2;
import app.helpers.DrawableLoader;
import app.socket.SocketManager;
import app.socket.SocketState;
import listeners.SocketStateListener;

/** Finishes the close-socket task (VariantTask kind 0) once its socket is closed. */
public final class SocketCloseListener implements SocketStateListener {
    public final VariantTask task;
    public final String connectionUrl;
    public boolean done;

    public SocketCloseListener(VariantTask task, String connectionUrl) {
        this.task = task;
        this.connectionUrl = connectionUrl;
    }

    @Override
    public void onStateChanged(SocketState state) {
        // Any of these three states counts as closed; other states are ignored.
        if (state == SocketState.CLOSED || state == SocketState.ERROR || state == SocketState.INIT) {
            finish();
        }
    }

    @Override
    public void onDisconnected(String reason, int code) {
        finish();
    }

    private void finish() {
        // done is checked and set under the lock, so two notifications that race still finish the
        // task only once.
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        SocketManager.getInstance().unregisterStateListener(connectionUrl, this);
        // The elapsed time is measured from DrawableLoader.closeConnectionStartTime.
        Logger2.instance.debugFlow("AmsConnectionAnalytics", 2, "CloseConnectionTask: task time = "
                + (System.currentTimeMillis() - DrawableLoader.closeConnectionStartTime) + " millis");
        task.callback.onFinished();
    }
}
