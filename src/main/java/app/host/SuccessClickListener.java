/*
 * Click listener that tells a SuccessfullySetActivity to send its success broadcast.
 */
package app.host;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;

public final class SuccessClickListener implements View.OnClickListener {


    public final int kind;
    public final SuccessfullySetActivity activity;

    public SuccessClickListener(SuccessfullySetActivity successfullySetActivity, int i) {
        this.kind = i;
        this.activity = successfullySetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0, kind 1 and the default branch run identical code, so the kind passed at
        // construction never changes what a click does. Each click sends one broadcast, so
        // repeated clicks send repeated broadcasts.
        switch (this.kind) {
            case 0:
                SuccessfullySetActivity successfullySetActivity = this.activity;
                int defaultValue = SuccessfullySetActivity.defaultValue;
                successfullySetActivity.sendSuccessBroadcast();
                return;
            case 1:
                SuccessfullySetActivity successfullySetActivity2 = this.activity;
                int defaultValue2 = SuccessfullySetActivity.defaultValue;
                successfullySetActivity2.sendSuccessBroadcast();
                return;
            default:
                SuccessfullySetActivity successfullySetActivity3 = this.activity;
                int defaultValue3 = SuccessfullySetActivity.defaultValue;
                successfullySetActivity3.sendSuccessBroadcast();
                return;
        }
    }
}
