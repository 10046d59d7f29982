/*
 * Asks the activity to send its start-playing broadcast when the view is clicked.
 */
package registration;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;

public final class StartPlayingClickListener implements View.OnClickListener {
    public final StartPlayingActivity activity;
    public final int type;

    public StartPlayingClickListener(StartPlayingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both selector values, and any other value through default, call the same method, so type
        // does not change the outcome.
        switch (type) {
            default:
            case 0:
                activity.sendPlayingBroadcast();
                break;

            case 1:
                activity.sendPlayingBroadcast();
                break;
        }
    }
}
