package app.dialog;

import android.view.View;

/**
 * Click listener of the casino deposit dialog: kind 0 the close icon, kind 1 the deposit row; both
 * go to onDepositClick, which tells them apart by view id.
 */
public final class DepositFundsClickListener implements View.OnClickListener {

    public final DepositFundsDialog dialog;
    public final int kind;

    public DepositFundsClickListener(DepositFundsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.onDepositClick(view);
    }
}
