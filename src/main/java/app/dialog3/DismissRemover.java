/*
 * When a dialog is dismissed, removes a pending Runnable from its Handler, so a delayed task
 * posted for that dialog does not run after it closes. showSuccess pairs it with a task posted
 * 1500 ms ahead.
 */
package app.dialog3;

import android.content.DialogInterface;
import android.os.Handler;

public final class DismissRemover implements DialogInterface.OnDismissListener {
    public final Handler handler;
    public final Runnable callback;

    public DismissRemover(Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        handler.removeCallbacks(callback);
    }
}
