/*
 * Forwards every click to the deposit dialog's onDepositClick with the clicked view; the stored
 * kind never changes that route.
 */
package app.dialog;

import android.view.View;

public final class CasinoClickListener implements View.OnClickListener {
    public final int kind;
    public final DepositFundsDialog fragment;

    public CasinoClickListener(DepositFundsDialog depositFundsDialog, int i) {
        this.kind = i;
        this.fragment = depositFundsDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default:
                this.fragment.onDepositClick(v);
                return;
        }
    }
}
