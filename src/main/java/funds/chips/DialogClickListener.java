/*
 * Adapts View clicks to ChipsTransferDialog.onViewClicked; a8 creates one instance per clickable
 * view, with kinds 0 to 6.
 */
package funds.chips;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Kind only picks a switch case; in the handler, the clicked view's id decides the outcome,
     * not the kind.
     */
    public final int kind;
    public final ChipsTransferDialog owner;

    // Every kind is routed to the same click handler of the dialog.
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.owner.onViewClicked(v);
                return;
            case 1:
                this.owner.onViewClicked(v);
                return;
            case 2:
                this.owner.onViewClicked(v);
                return;
            case 3:
                this.owner.onViewClicked(v);
                return;
            case 4:
                this.owner.onViewClicked(v);
                return;
            case 5:
                this.owner.onViewClicked(v);
                return;
            default:
                this.owner.onViewClicked(v);
                return;
        }
    }

    /**
     * Argument order is owner then kind, as in the calls in a8.
     */
    public DialogClickListener(ChipsTransferDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
