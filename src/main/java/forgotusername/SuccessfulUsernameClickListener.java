/*
 * Click listener that broadcasts the open-main-activity event whatever its action value.
 */
package forgotusername;

import android.content.Intent;
import android.view.View;

import app.events5.AppEvents;
import com.evtario.sportpesa.authmodule.ui.forgot_user.SuccessfullySetUsernameActivity;

public final class SuccessfulUsernameClickListener implements View.OnClickListener {
    public final SuccessfullySetUsernameActivity activity;

    public SuccessfulUsernameClickListener(SuccessfullySetUsernameActivity successfullySetUsernameActivity, int action) {
        this.action = action;
        this.activity = successfullySetUsernameActivity;
    }

    /**
     * The activity is not finished here; only the broadcast is sent.
     */
    private void openMainScreen(View view) {
        this.activity.sendBroadcast(new Intent().setAction(AppEvents.openMainActivityEvent));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Action 0 and every other value take the same path, so the stored action has no effect on
        // the result.
        switch (action) {
            case 0:
                openMainScreen(view);
                return;
            default:
                openMainScreen(view);
                return;
        }
    }

    public final int action;
}
