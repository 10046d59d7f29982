// Stand-in for Play services' update-received callback (zao, named User by the renamer; Play services do not run on the host): closes the updating dialog.
package api.call;

import android.app.Dialog;

public final class User {
    public final Runnable task;
    public final Dialog dialog;

    public User(Runnable task, Dialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    /** Play services finished updating. */
    public void onUpdated() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
