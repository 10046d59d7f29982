/*
 * Each instance serves one dialog. A cancel calls onNo on the callback the kind selects. The kinds
 * are not the ones DialogButtonListener uses for the same dialogs.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * Reports a cancelled AlertDialogBuilder dialog as its "no" answer: kind 0 remove all, 2 confirm bet.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AlertDialogBuilder owner;
    public final int kind;

    public DialogCancelListener(AlertDialogBuilder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Any other kind does nothing on cancel. Kinds 0 and 2 need their callback set, since they
        // call it without a null check.
        switch (kind) {
            case 0:
                owner.removeAllCallback.onNo();
                break;
            case 2:
                owner.confirmCallback.onNo();
                break;
            default:
                break;
        }
    }
}
