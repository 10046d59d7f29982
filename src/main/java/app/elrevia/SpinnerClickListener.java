/*
 * Sends every click on its view to the dialog's onActionClick.
 */
package app.elrevia;

import android.view.View;

public final class SpinnerClickListener implements View.OnClickListener {
    public final QuickDepositSuccessDialog dispatcher;
    public final int kind;

    public SpinnerClickListener(QuickDepositSuccessDialog dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onClick(View view) {
        // kind is stored, but every value takes the default branch.
        switch (kind) {
            default:
                dispatcher.onActionClick(view);
                return;
        }
    }
}
