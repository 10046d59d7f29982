/*
 * Sends the broadcast that asks for the main screen when something on the password-reset success
 * screen is clicked. Both switch branches run the same steps, so the variant passed to the
 * constructor does not change the outcome.
 */
package resetpassword;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.reset_password.SuccessfullyResetActivity;

import java.util.Objects;

import app.events5.AppEvents;

public final class ResetFinishedClickListener implements View.OnClickListener {
    public final int variant;
    public final SuccessfullyResetActivity activity;

    @Override
    public final void onClick(View view) {
        // Each case checks that the activity is non-null and then broadcasts an Intent whose
        // action is AppEvents.openMainActivityEvent.
        switch (variant) {
            case 0:
                Context context = activity;
                int i = SuccessfullyResetActivity.DEFAULT_VALUE;
                // Throws NullPointerException before any broadcast when the listener was built
                // with a null activity.
                Objects.requireNonNull(context);
                context.sendBroadcast(new Intent().setAction(AppEvents.openMainActivityEvent));
                break;
            default:
                context = activity;
                i = SuccessfullyResetActivity.DEFAULT_VALUE;
                Objects.requireNonNull(context);
                context.sendBroadcast(new Intent().setAction(AppEvents.openMainActivityEvent));
                break;
        }
    }

    /**
     * The activity is used as the Context that sends the broadcast.
     */
    public ResetFinishedClickListener(SuccessfullyResetActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
