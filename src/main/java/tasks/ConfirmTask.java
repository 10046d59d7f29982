package tasks;

import base.ActivityCallback;

import com.evtario.sportpesa.ui.MainActivity;

/**
 * The main screen's answer to a closed login prompt; kind 2 restarts the main screen with the
 * token-expired flag and the action to resume (imgName), which opens the login.
 */
public final class ConfirmTask implements ActivityCallback {
    public final MainActivity activity;
    public final boolean show;
    public final String confirmText;
    public final String imgName;
    public final int kind;

    public ConfirmTask(MainActivity activity, boolean show, String confirmText, String imgName, int kind) {
        this.activity = activity;
        this.show = show;
        this.confirmText = confirmText;
        this.imgName = imgName;
        this.kind = kind;
    }

    @Override
    public void openSettings() {
        activity.startActivity(MainActivity.createTokenExpiredIntent(activity).setAction(imgName));
    }
}
