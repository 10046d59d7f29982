/*
 * Forwards each click to handleClick of its TransferChipsTaxesConfirmDialog; mode is stored, but
 * every mode takes the same default branch.
 */
package funds.chips;

import android.view.View;

public final class TransferDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final TransferChipsTaxesConfirmDialog owner;

    public TransferDialogClickListener(TransferChipsTaxesConfirmDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            default:
                owner.handleClick(v);
                return;
        }
    }
}
