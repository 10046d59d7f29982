/*
 * Forwards every click to the activity's onItemClick with the clicked view. The action code is
 * stored, but the switch has only a default branch, so any value behaves the same.
 */
package app.menu;

import android.view.View;

import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;

public final class ShutdownClickListener implements View.OnClickListener {
    public final int action;
    public final TemporalyShutdownActivity activity;

    public ShutdownClickListener(TemporalyShutdownActivity activity,
                                 int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        switch (action) {

            default:
                activity.onItemClick(view);
        }
    }
}
