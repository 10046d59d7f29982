/*
 * Closes ChipsTransferDialog's Dialog when run. showWalletDebitInfo posts one with kind 0 and
 * showThreeStringDialog one with kind 1, each 100 ms after handing off to its follow-up dialog,
 * and both switch branches dismiss in the same way.
 */
package funds.chips;

import androidx.fragment.app.DialogFragment;

public final class DismissDialogRunnable implements Runnable {
    public final int kind;
    public final ChipsTransferDialog owner;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                DialogFragment dialogFragment = this.owner;
                int flag = ChipsTransferDialog.NO_FLAG;
                dialogFragment.getDialog().dismiss();
                return;
            }
            default: {
                DialogFragment dialogFragment = this.owner;
                int flag = ChipsTransferDialog.NO_FLAG;
                dialogFragment.getDialog().dismiss();
                return;
            }
        }
    }

    public DismissDialogRunnable(ChipsTransferDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
